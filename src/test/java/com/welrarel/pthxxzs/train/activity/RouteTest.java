/*
 * Checks that intentByRouter starts TrainListAc for its path and that the bundle passed along
 * reaches the activity's bundle field.
 */
package com.welrarel.pthxxzs.train.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.welrarel.pthxxzs.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteTest {
    @Test
    public void routedBundleReachesTheAutowiredField() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putInt("id", 7);
        main.intentByRouter("/train/TrainListAc", bundle);

        // The router starts the activity from MainActivity, so the intent is read from that
        // activity's shadow.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TrainListAc.class.getName(), intent.getComponent().getClassName());
        // Only create() is run, so the field is already set once onCreate has finished.
        TrainListAc list = Robolectric.buildActivity(TrainListAc.class, intent).create().get();
        assertEquals(7, list.bundle.getInt("id"));
    }
}
