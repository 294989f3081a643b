package com.welrarel.pthxxzs.common.util.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welrarel.pthxxzs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonDialogTest {
    @Test
    public void confirmShowsTheTextsRunsTheListenerAndCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        boolean[] certain = {false};
        CommonDialog dialog = new CommonDialog();
        dialog.setConfirm("重试");
        dialog.setContent("提示", "网络错误请打开网络后重试");
        dialog.setOnCertainButtonClickListener(() -> certain[0] = true);
        dialog.show(activity.getSupportFragmentManager(), "");
        shadowOf(Looper.getMainLooper()).idle();
        TextView confirm = dialog.getDialog().findViewById(R.id.tv_confirm);
        assertEquals("网络错误请打开网络后重试", ((TextView) dialog.getDialog().findViewById(R.id.tv_content)).getText().toString());
        assertEquals("重试", confirm.getText().toString());
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(certain[0]);
        assertFalse(dialog.isVisible());
    }
}
