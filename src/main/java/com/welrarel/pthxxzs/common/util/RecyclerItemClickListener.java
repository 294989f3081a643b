/*
 * Feeds every touch the RecyclerView passes through interception into a GestureDetector. Taps and
 * long presses are resolved to the child view under the finger and its adapter position, and then
 * sent to the listener.
 */
package com.welrarel.pthxxzs.common.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView的item点击、长按监听
 */
public class RecyclerItemClickListener extends RecyclerView.SimpleOnItemTouchListener {
    private final GestureDetector gestureDetector;
    private final OnItemClickListener listener;
    private RecyclerView recyclerView;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // recyclerView is the one saved by the latest onInterceptTouchEvent.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    // The position can be RecyclerView.NO_POSITION while the item is being removed
                    // or a layout is pending.
                    listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
                }
                // The tap counts as handled only when it hit an item.
                return child != null;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    listener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // The list is saved on every event, so one listener attached to several lists uses the one
        // being touched.
        recyclerView = rv;
        gestureDetector.onTouchEvent(e);
        // Returning false never takes over the gesture, so scrolling and clicks on child views
        // still work.
        return false;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onLongClick(View view, int position);
    }
}
