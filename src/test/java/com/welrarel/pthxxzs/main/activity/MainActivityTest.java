/*
 * Checks that MainActivity opens on the Learn tab and that tapping the Train button shows TrainFr
 * while the Learn fragment stays attached but hidden.
 */
package com.welrarel.pthxxzs.main.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.welrarel.pthxxzs.TestSupport;
import com.welrarel.pthxxzs.main.R;
import com.welrarel.pthxxzs.main.fragment.LearnFr;
import com.welrarel.pthxxzs.main.fragment.TrainFr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsOnTheLearnTabAndSwitchesTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment learn = fragment(activity, LearnFr.class);
        assertTrue(learn.isVisible());

        activity.findViewById(R.id.rb_train).performClick();
        // TrainFr is added only after the click, so the wait polls until the fragment manager
        // holds it.
        TestSupport.waitFor(() -> fragment(activity, TrainFr.class) != null);
        assertTrue(fragment(activity, TrainFr.class).isVisible());
        // The same LearnFr instance is checked again: it is still in the manager but no longer
        // visible.
        assertFalse(learn.isVisible());
    }

    private static Fragment fragment(MainActivity activity, Class<?> type) {
        // Returns the first attached fragment of the given type, or null while there is none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }
}
