/*
 * Watches every global layout of the activity's first content child. When the visible window
 * height changes and more than a quarter of the root is hidden, it sets the child's height to the
 * visible height; otherwise it resets the child to the full root height. The registered listener
 * keeps the instance alive, so assistActivity stores nothing.
 */
package com.welrarel.pthxxzs.common.util.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 全屏模式下软键盘弹出时，按可见区域调整内容高度
 */
public class AndroidBug5497Workaround {

    private final View mChildOfContent;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        // Must run after the content view is set, because it takes the content frame's first
        // child.
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Example: root 2000 and visible 1200 differ by 800, which is over 500, so the height
            // is 1200; visible 1900 differs by 100, so the height is 2000.
            mChildOfContent.getLayoutParams().height = heightDifference > usableHeightSansKeyboard / 4 ? usableHeightSansKeyboard - heightDifference : usableHeightSansKeyboard;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
