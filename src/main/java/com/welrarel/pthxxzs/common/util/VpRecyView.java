/*
 * Extends RecyclerView so that taps and long presses on items are routed to two optional pager
 * listeners. Both constructors run init, which attaches one RecyclerItemClickListener whose
 * callbacks read the current listener fields at event time, so listeners may be set or replaced
 * after construction.
 */
package com.welrarel.pthxxzs.common.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class VpRecyView extends RecyclerView {

    private onPagerClickListener onpagerClickListener;
    private onPagerLongClickListener onpagerLongClickListener;

    public VpRecyView(Context context) {
        super(context);
        init();
    }

    public VpRecyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Run from each constructor, so the touch listener is attached whether the view is built in
     * code or inflated from XML.
     */
    private void init() {
        //设置item的监听事件
        addOnItemTouchListener(new RecyclerItemClickListener(
                getContext(),
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // With no listener set the event is simply dropped.
                        if (onpagerClickListener != null) {
                            onpagerClickListener.onPagerClick(view, position);
                        }
                    }

                    @Override
                    public void onLongClick(View view, int position) {
                        if (onpagerLongClickListener != null) {
                            onpagerLongClickListener.onPagerLongClick(view, position);
                        }
                    }
                }));
    }
    //添加click的监听器
    public void setOnPagerClickListener(onPagerClickListener onPagerClickListener) {
        // Only one listener is kept; a later call replaces the earlier one, and passing null turns
        // clicks off.
        this.onpagerClickListener = onPagerClickListener;
    }
    //添加长按监听器
    public void setOnPagerLongClickListener(onPagerLongClickListener onPagerLongClickListener){
        this.onpagerLongClickListener = onPagerLongClickListener;
    }

    /**
     * Declared without a modifier, so only classes in this package can implement it.
     */
    interface onPagerClickListener {
        void onPagerClick(View view, int position);
    }

    interface onPagerLongClickListener {
        void onPagerLongClick(View view, int position);
    }

}
