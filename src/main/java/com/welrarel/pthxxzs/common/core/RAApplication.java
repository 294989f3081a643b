package com.welrarel.pthxxzs.common.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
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
        ARouter.init(this);
        // 路由表由arouter-compiler生成，启动时交给ARouter
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$pthxxzs().loadInto(groups);
        for (Class<? extends IRouteGroup> group : groups.values()) {
            try {
                ARouter.getInstance().addRouteGroup(group.newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static Context getContext() {
        return context;
    }

    public static SharedPreferences getShare() {
        return share;
    }

    //初始化讯飞语音
    public static void initializeMsc(Context context) {
        SpeechUtility.createUtility(context, "engine_mode=msc");
    }
}
