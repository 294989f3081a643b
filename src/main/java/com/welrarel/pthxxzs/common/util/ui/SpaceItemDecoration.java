/*
 * Adds a fixed horizontal gap around each RecyclerView item, with no leading gap on the first
 * item.
 */
package com.welrarel.pthxxzs.common.util.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        int mSpace;

        public SpaceItemDecoration(int space) {
            this.mSpace = space;
        }


        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.left = mSpace;
            outRect.right = mSpace;
            // Each neighbour adds mSpace on its side, so with mSpace 8 two items sit 16 apart
            // while the item at adapter position 0 starts at 0.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = 0;
            }
        }
    }
