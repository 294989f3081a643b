/*
 * Centered text view with a fixed no-data message; setting the text after super replaces any text
 * from XML attributes.
 */
package com.welrarel.pthxxzs.common.util.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 布局中的提示：暂无数据
 */
public class EmptyView extends AppCompatTextView {
    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("暂无数据");
    }
}
