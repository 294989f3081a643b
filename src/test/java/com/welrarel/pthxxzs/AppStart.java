/*
 * Starts the app's launcher activity under Robolectric and lets its main looper run for about
 * three seconds. It then prints the text of every visible TextView and draws the window into a
 * PNG. The activity comes from the package manager's launch intent, so the result follows
 * whichever activity the manifest marks as launcher. Native graphics mode lets the bitmap hold
 * real pixels.
 */
package com.welrarel.pthxxzs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrarel.pthxxzs.common.core.RAApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Not a test: `bash .ci/start` runs the app from its manifest, prints the screen and saves target/start.png. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RAApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent names the activity class; if the package has no launcher activity,
        // launch is null and this line fails.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the lifecycle up to resumed, and visible attaches the window so the decor
        // view is laid out and can be drawn.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();
        long end = System.currentTimeMillis() + 3000;
        // Real time passes between idles, so work that background threads post to the main looper
        // gets run before the screen is read.
        while (System.currentTimeMillis() < end) {
            shadowOf(activity.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
        print(root);
        // Sized from the laid-out decor view; a zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: target/start.png");
    }

    /**
     * Walks depth-first in child order; a view that is GONE or INVISIBLE is skipped together with
     * its whole subtree, and empty texts are left out.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
