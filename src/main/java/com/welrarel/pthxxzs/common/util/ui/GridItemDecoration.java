/*
 * Gives each RecyclerView item a right gap unless it ends a row, and a bottom gap unless it sits
 * in the last row while showLastLine is off. It then paints those gaps in one color. Only the
 * Builder creates instances; it reads gap sizes and color from resources, and values never set
 * stay 0.
 */
package com.welrarel.pthxxzs.common.util.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分割线：列间horizontalSpan，行间verticalSpan，showLastLine时最后一行下方也画线
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpan, verticalSpan;
    private final boolean showLastLine;
    private final Paint paint = new Paint();

    private GridItemDecoration(Builder b) {
        horizontalSpan = b.horizontalSpan;
        verticalSpan = b.verticalSpan;
        showLastLine = b.showLastLine;
        paint.setColor(b.color);
    }

    /**
     * Any layout other than GridLayoutManager counts as one column, so every item ends a row.
     */
    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int span = spanCount(parent), pos = parent.getChildAdapterPosition(view), count = state.getItemCount();
        // Assumes each item takes one span; with span 3, positions 2, 5 and 8 end their rows.
        boolean lastColumn = (pos + 1) % span == 0;
        // The last row starts at count minus the items in it. With count 7 and span 3, 7 % 3 = 1,
        // so only position 6 is in it; count 6 gives a full row, positions 3 to 5.
        boolean lastRow = pos >= count - (count % span == 0 ? span : count % span);
        outRect.set(0, 0, lastColumn ? 0 : horizontalSpan, lastRow && !showLastLine ? 0 : verticalSpan);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Rect r = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getItemOffsets(r, child, parent, state);
            // Recomputes each child's offsets, then fills the right gap down through the bottom
            // gap, covering the corner, and fills the strip under the child.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + r.right, child.getBottom() + r.bottom, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + r.bottom, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int horizontalSpan, verticalSpan, color;
        private boolean showLastLine;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHorizontalSpan(int dimenRes) {
            horizontalSpan = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setVerticalSpan(int dimenRes) {
            verticalSpan = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setColorResource(int colorRes) {
            color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            this.showLastLine = showLastLine;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
