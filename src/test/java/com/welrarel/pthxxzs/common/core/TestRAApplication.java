package com.welrarel.pthxxzs.common.core;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrarel.pthxxzs.common.util.UserManager;

import java.lang.reflect.Field;

/**
 * The tests' application: Robolectric keeps static state between the tests of a run, while ARouter starts once
 * per process and UserManager keeps the first application's preferences; each test's application starts ARouter
 * anew with itself as the context, and with nobody logged in.
 */
public class TestRAApplication extends RAApplication {
    @Override
    public void onCreate() {
        try {
            // Both the public and the internal router keep a hasInit flag. Clearing both lets
            // super.onCreate start ARouter again with this application.
            for (Class<?> router : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
                Field hasInit = router.getDeclaredField("hasInit");
                hasInit.setAccessible(true);
                hasInit.setBoolean(null, false);
            }
        } catch (ReflectiveOperationException e) {
            // If either field is renamed, every test fails here at startup.
            throw new IllegalStateException(e);
        }
        super.onCreate();
        // Runs after super.onCreate, so each test starts with nobody logged in.
        UserManager.resetUserInfo();
    }
}
