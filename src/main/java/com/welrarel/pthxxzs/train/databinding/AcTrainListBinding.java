/*
 * Holds typed references to the four named views of the ac_train_list layout (an EmptyView, a
 * NetErrorView, a RecyclerView and a TitleBarView) together with the TrainListVM variable. Static
 * factories inflate or bind that layout and cast the result to this type. Overloads without a
 * component use DataBindingUtil's default one, and the parentless inflate returns a detached root.
 * The subclass supplies the views through the constructor and implements setVm.
 */
package com.welrarel.pthxxzs.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welrarel.pthxxzs.common.util.NetErrorView;
import com.welrarel.pthxxzs.common.util.ui.EmptyView;
import com.welrarel.pthxxzs.common.util.ui.TitleBarView;
import com.welrarel.pthxxzs.train.R;

public abstract class AcTrainListBinding extends androidx.databinding.ViewDataBinding {
    public final com.welrarel.pthxxzs.common.util.ui.EmptyView evEmpty;
    public final com.welrarel.pthxxzs.common.util.NetErrorView nvError;
    public final androidx.recyclerview.widget.RecyclerView rvList;
    public final com.welrarel.pthxxzs.common.util.ui.TitleBarView tbTitle;
    @Bindable
    protected com.welrarel.pthxxzs.train.vm.TrainListVM mVm;

    /**
     * The views must arrive already cast, in this order. _localFieldCount is passed unchanged to
     * ViewDataBinding.
     */
    protected AcTrainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyView evEmpty, NetErrorView nvError, RecyclerView rvList, TitleBarView tbTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.evEmpty = evEmpty;
        this.nvError = nvError;
        this.rvList = rvList;
        this.tbTitle = tbTitle;
    }

    public abstract void setVm(com.welrarel.pthxxzs.train.vm.TrainListVM vm);

    /**
     * Returns whatever setVm last stored, or null before any call.
     */
    public com.welrarel.pthxxzs.train.vm.TrainListVM getVm() {
        return mVm;
    }

    public static AcTrainListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcTrainListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated root is added to the given parent before the
        // binding is returned.
        return (AcTrainListBinding)inflateInternal(inflater, R.layout.ac_train_list, root, attachToRoot, component);
    }
    public static AcTrainListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcTrainListBinding inflate(LayoutInflater inflater, Object component) {
        return (AcTrainListBinding)inflateInternal(inflater, R.layout.ac_train_list, null, false, component);
    }
    /**
     * Wraps an existing view inflated from ac_train_list rather than creating a new one.
     */
    public static AcTrainListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcTrainListBinding bind(View view, Object component) {
        return (AcTrainListBinding)bind(component, view, R.layout.ac_train_list);
    }
}
