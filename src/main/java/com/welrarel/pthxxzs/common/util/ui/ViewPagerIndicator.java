/*
 * Draws one dot per page, centered horizontally, and repaints whenever the registered page
 * callback selects a page. Until setViewPager runs, count is 0 and nothing is drawn.
 */
package com.welrarel.pthxxzs.common.util.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * 轮播图下方的圆点指示器
 */
public class ViewPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int current;

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager2 viewPager, int count) {
        this.count = count;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // 无限轮播时首尾各多一页
                boolean loop = viewPager.getAdapter() != null && viewPager.getAdapter().getItemCount() > count;
                // In loop mode there is one extra page at each end: with count 3, positions 0 to 4
                // map to 2, 0, 1, 2, 0.
                current = count == 0 ? 0 : loop ? (position - 1 + count) % count : position;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f, step = r * 4;
        // The radius is half the height and centers are 4 radii apart: height 20, width 200 and
        // count 3 give centers at 60, 100 and 140.
        float x = (getWidth() - step * (count - 1)) / 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(x + i * step, r, r, paint);
        }
    }
}
