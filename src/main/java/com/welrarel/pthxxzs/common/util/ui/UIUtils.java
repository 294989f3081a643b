/*
 * Static helpers that read colors, drawables and display metrics through the application context
 * from RAApplication, so callers need no context of their own.
 */
package com.welrarel.pthxxzs.common.util.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.welrarel.pthxxzs.common.core.RAApplication;

/**
 * 资源与尺寸工具
 */
public class UIUtils {
    public static Context getContext() {
        return RAApplication.getContext();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }

    public static int dip2px(float dp) {
        // Rounds to the nearest pixel for positive values: 10 dp at density 2.75 is 27.5, plus 0.5
        // is 28.0, truncated to 28.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getPhoneWidthPixels() {
        return getResources().getDisplayMetrics().widthPixels;
    }
}
