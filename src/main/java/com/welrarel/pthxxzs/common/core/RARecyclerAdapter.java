/*
 * Backs a RecyclerView with a list of items that each subclass binds through data binding.
 * onCreateViewHolder inflates getLayoutId into a binding, and onBindViewHolder fetches that
 * binding again from the item view and hands it, with the item and position, to bindView before
 * attaching the click listener. The list changes through add, addAll, remove and clear, and none
 * of them notify the RecyclerView, so callers must notify after changing it.
 */
package com.welrarel.pthxxzs.common.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

public abstract class RARecyclerAdapter<T> extends RecyclerView.Adapter<RARecyclerAdapter.MyHodler> {
    /**
     * Returned as is by getList, so changes made through that reference are not announced to the
     * RecyclerView either.
     */
    protected List<T> mList = new ArrayList<>();

    private final String TAG = RARecyclerAdapter.class.getSimpleName();

    private OnItemClickListener onItemClickListener;

    public void addAll(List<T> list) {
        if (list != null) {
            mList.addAll(list);
        }
    }

    public void clear() {
        mList.clear();
    }

    public void add(T model) {
        // Null items are dropped, so positions count only the non-null entries that were added.
        if (model != null) {
            mList.add(model);
        }
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    public void remove(T t) {
        mList.remove(t);
    }

    @NonNull
    @Override
    public MyHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false);
        initBindingField(parent, binding);
        return new MyHodler(binding.getRoot());
    }

    protected void initBindingField(@NonNull ViewGroup parent, ViewDataBinding binding) {
    }

    @Override
    public void onBindViewHolder(@NonNull MyHodler holder, int position) {
        // Returns the binding already attached to the view when it was created, so rebinding a
        // recycled row inflates nothing new.
        ViewDataBinding bind = DataBindingUtil.bind(holder.itemView);
        bindView(bind, getItem(position), position);
        bindOnItemClickListener(holder, position);
    }

    protected abstract void bindView(ViewDataBinding binding, T t, int position);

    protected abstract int getLayoutId();

    public List<T> getList() {
        return mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    void onItemClick(View view, int position) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class MyHodler extends RecyclerView.ViewHolder {

        public MyHodler(@NonNull View itemView) {
            super(itemView);
        }

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * The position is captured at bind time. A row bound while no listener is set keeps whatever
     * click handler its recycled view had before, and a listener set later only reaches rows bound
     * after that.
     */
    protected void bindOnItemClickListener(@NonNull MyHodler holder, final int position) {
        if (onItemClickListener != null) {
            //设置 item点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(view, position);
                }
            });
        }
    }

    /**
     * adapter中跳转
     */
    public void intentByRouter(String path, Bundle bundle) {
        // Opens the routed page with the bundle under the key "bundle", navigating from the
        // application context rather than from a view's context.
        ARouter.getInstance().build(path).withBundle("bundle", bundle)
                .navigation(RAApplication.getContext());
    }
}
