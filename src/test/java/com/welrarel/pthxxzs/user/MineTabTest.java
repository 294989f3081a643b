/*
 * Robolectric tests for the Mine tab, using TabsTest helpers to open MainActivity on a tab and to
 * check which screen each tap starts. Logged in, the tab shows the user's name and the count of 3,
 * opens the training records, and its contact dialog closes on OK. Logged out, it shows "点击登录",
 * the order entry leads to login and about-us still opens, and each tap starts only one screen.
 */
package com.welrarel.pthxxzs.user;

import static com.welrarel.pthxxzs.main.TabsTest.next;
import static com.welrarel.pthxxzs.main.TabsTest.opened;
import static com.welrarel.pthxxzs.main.TabsTest.start;
import static com.welrarel.pthxxzs.main.TabsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;

import com.welrarel.pthxxzs.TestSupport;
import com.welrarel.pthxxzs.login.activity.LoginAc;
import com.welrarel.pthxxzs.train.activity.TrainReportListAc;
import com.welrarel.pthxxzs.user.activity.AboutUsAc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @Test
    public void mineTabShowsTheUserAndOpensRecordsAndContact() throws Exception {
        String name = TestSupport.login().getUserName();
        View main = start(R.id.rb_mine);
        // The count arrives after the tab opens, so the test waits for "3次" before checking the
        // name.
        TestSupport.waitFor(() -> "3次".equals(text(main, R.id.tv_time)));
        assertEquals(name, text(main, R.id.tv_name));
        main.findViewById(R.id.tv_train_record).performClick();
        opened(TrainReportListAc.class);
        main.findViewById(R.id.tv_contactus).performClick();
        // The contact entry shows a dialog, not a new screen, so it is read through ShadowDialog.
        Dialog contact = ShadowDialog.getLatestDialog();
        contact.findViewById(R.id.tv_ok).performClick();
        assertFalse(contact.isShowing());
    }

    @Test
    public void loggedOutEntriesAskToLogIn() {
        View main = start(R.id.rb_mine);
        assertEquals("点击登录", text(main, R.id.tv_name));
        main.findViewById(R.id.tv_my_order).performClick();
        opened(LoginAc.class);
        // next returning null means the tap started only the login screen.
        assertNull(next());
        main.findViewById(R.id.tv_aboutas).performClick();
        opened(AboutUsAc.class);
        assertNull(next());
    }
}
