/*
 * Spaces fixed-width RecyclerView grid items evenly across the given width and puts half of space
 * above and below each item. Items in the first column, first row and last row lose their outer
 * offsets. Each call to getItemOffsets recomputes the offsets from the child's adapter position
 * and the current item count.
 */
package com.welrarel.pthxxzs.common.util.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class InnerItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = "InnerItemDecoration";

    //每项上下之间的距离
    private int space;
    //列数
    private int columns;
    //RecyclerView 宽
    private int width;

    private int height;

    private int itemHeight;

    private int itemWidth;


    /**
     * 传入每项的宽高
     *
     * @param itemWidth
     * @param columns   列数
     */
    public InnerItemDecoration(int space, int height, int width, int itemHeight, int itemWidth, int columns) {
        this.space = space;
        this.columns = columns;
        this.width = width;
        this.height = height;
        this.itemHeight = itemHeight;
        this.itemWidth = itemWidth;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int childNum = parent.getAdapter().getItemCount();


        // Each item takes half the space on top and bottom, so two neighbouring rows add up to the
        // full space.
        outRect.top = space / 2;
        outRect.bottom = space / 2;

        //计算间距
        double spacing = (width - itemWidth * columns) / (double) (columns - 1);

        // 如果是第一列
        if (position % columns == 0) {
            outRect.left = 0;
        } else {
            outRect.left = (int) spacing;
        }

        // 如果是第一行
        if (position < columns) {
            outRect.top = 0;
        }

        // 如果是最后一行
        double rowNum = Math.ceil((double) childNum / columns);
        // Example: 7 items in 3 columns make 3 rows, so firstBottomNum is 6 and only position 6
        // loses its bottom offset.
        int firstBottomNum = (int) (rowNum * columns) - columns;

        if (position >= firstBottomNum) {
            outRect.bottom = 0;
        }
    }
}
