/*
 * Opens the in-app web page for one of five agreement or disclosure documents. Each method writes
 * a title and a page address into the shared bundle, then routes to "/user/WebViewAc" with that
 * bundle.
 */
package com.welrarel.pthxxzs.user.vm;

import android.os.Bundle;

import com.welrarel.pthxxzs.common.core.RAViewModel;
import com.welrarel.pthxxzs.user.request.AboutUsRe;

public class AboutUsVM extends RAViewModel<AboutUsRe> {
    /**
     * Every method reuses this one bundle. Each call overwrites both the "title" and "url" keys
     * before routing, so no value from an earlier call carries over.
     */
    Bundle bundle = new Bundle();

    public void toUser(){

        bundle.putString("title", "用户协议");
        bundle.putString("url", "https://edu.vendor.example/opt/agreement/APP_SERVICES_PROTOCOL.html");
        intentByRouter("/user/WebViewAc",bundle);
    }
    public void toPrivate(){
        bundle.putString("title", "隐私协议");
        bundle.putString("url", "https://edu.vendor.example/opt/agreement/APP_PRIVACY_AGREEMENT.html");

        intentByRouter("/user/WebViewAc",bundle);
    }
    public void toShare(){
        bundle.putString("title", "第三方SDK清单");
        bundle.putString("url", "https://edu.vendor.example/opt/agreement/SDKLIST.html");
        intentByRouter("/user/WebViewAc",bundle);
    }
    public void toPremiss(){
        bundle.putString("title", "权限清单");
        bundle.putString("url", "https://edu.vendor.example/opt/agreement/LIMITSLIST.html");
        intentByRouter("/user/WebViewAc",bundle);
    }
    public void toInfo(){
        bundle.putString("title", "个人信息收集清单");
        bundle.putString("url", "https://edu.vendor.example/opt/agreement/USERINFO.html");
        intentByRouter("/user/WebViewAc",bundle);
    }


}
