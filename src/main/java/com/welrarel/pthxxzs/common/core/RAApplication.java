/*
 * Application setup. It keeps the application context and a private SharedPreferences file named
 * "share" in static fields, registers the generated route groups of this app and of ARouter
 * itself, and then initializes ARouter. The static getters return null until onCreate has run.
 */
package com.welrarel.pthxxzs.common.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.alibaba.android.arouter.routes.ARouter$$Root$$pthxxzs;
import com.iflytek.cloud.SpeechUtility;

import java.util.HashMap;
import java.util.Map;

public class RAApplication extends Application {
    private static Context context;
    private static SharedPreferences share;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        share = getSharedPreferences("share", MODE_PRIVATE);
        // 路由表由arouter-compiler生成，连同ARouter自身的路由在初始化前交给ARouter
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        // Both roots fill one map keyed by group name, so a name present in both keeps the class
        // loaded last.
        new ARouter$$Root$$pthxxzs().loadInto(groups);
        new ARouter$$Root$$arouterapi().loadInto(groups);
        for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
            try {
                // Each group class is created by reflection. A failure aborts startup with an
                // IllegalStateException instead of leaving routes unregistered.
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        // ARouter is initialized only after every group has been added.
        ARouter.init(this);
    }

    public static Context getContext() {
        return context;
    }

    public static SharedPreferences getShare() {
        return share;
    }

    //初始化讯飞语音
    public static void initializeMsc(Context context) {
        // Creates the iFlytek speech utility in msc engine mode. onCreate does not call this, so
        // it runs only when a caller asks for it.
        SpeechUtility.createUtility(context, "engine_mode=msc");
    }
}
