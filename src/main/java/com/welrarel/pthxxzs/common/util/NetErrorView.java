/*
 * Text view that centers a fixed network-error message. The two-argument constructor is the one
 * used when inflating from XML.
 */
package com.welrarel.pthxxzs.common.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 布局中的提示：网络错误，请检查网络后重试
 */
public class NetErrorView extends AppCompatTextView {
    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("网络错误，请检查网络后重试");
    }
}
