/*
 * GridView that measures itself tall enough to show every row, so all its items are laid out at
 * once.
 */
package com.welrarel.pthxxzs.common.util.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class NoScrollGridView extends GridView {
    public NoScrollGridView(Context context) {
        super(context);

    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }


    // 以最大高度测量，使全部子项展开显示
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits the spec's size bits, because the
        // mode uses the top two bits.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                        MeasureSpec.AT_MOST));
    }


}
