/*
 * Sizes a GridView's cells from a target item width in dp. On the first call after the grid has a
 * width, it works out the column count, sets the spacings and caches the count as a tag on the
 * grid. Each item view then gets its width, and its height too when square, from that cached
 * count. Calls made while the grid width is still 0 change nothing.
 */
package com.welrarel.pthxxzs.common.util.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

//子项等比(宽,高)
public class GridViewUtils {

    /**
     * Tag key: on the grid it holds the cached column count, and a non-null value under it on an
     * item view makes the method skip that item.
     */
    public static int GRIDVIEW_ITEM = 0x20123456;

    public static void setGridViewItemWith(View view, ViewGroup viewGroup, int w, int horizontalSpace, int verticalSpace, boolean isSquare) {

        if (viewGroup instanceof GridView) {

            if (view.getTag(GRIDVIEW_ITEM) != null) {
                return;
            }

            // A zero width means the grid is not laid out yet, so no column count can be found and
            // the call returns.
            if (viewGroup.getWidth() == 0) {
                return;
            }

            GridView mGridView = (GridView) viewGroup;
            Context context = mGridView.getContext();
            float density = context.getResources().getDisplayMetrics().density;

            if (mGridView.getTag(GRIDVIEW_ITEM) == null) {
                // Example: content width 1080 px, w 100, horizontalSpace 8, density 3 gives 1080 /
                // 324 = 3.33, so 3 columns.
                int columns = (int) ((mGridView.getWidth() - mGridView.getPaddingLeft() - mGridView.getPaddingRight()) / ((horizontalSpace + w) * density));

                mGridView.setVerticalSpacing((int) (verticalSpace * density));
                mGridView.setHorizontalSpacing((int) (horizontalSpace * density));

                // A target wider than the grid gives 0 columns; clamping to 1 keeps setNumColumns
                // and the division below valid.
                if (columns <= 0) {
                    columns = 1;
                }
                mGridView.setNumColumns(columns);
                mGridView.setTag(GRIDVIEW_ITEM, columns);
            }

            if (view.getTag(GRIDVIEW_ITEM) == null) {
                int rootW = mGridView.getWidth() - mGridView.getPaddingLeft() - mGridView.getPaddingRight();
                int columns = (int) mGridView.getTag(GRIDVIEW_ITEM);
                // Continuing the example: (1080 − 24 × 2) / 3 = 344 px, so the items fill the
                // width exactly apart from the gaps.
                int itemW = (int) ((rootW - (horizontalSpace * density) * (columns - 1)) / columns);

                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = itemW;
                if (isSquare) layoutParams.height = itemW;
                view.setLayoutParams(layoutParams);
            }
        }
    }
}
