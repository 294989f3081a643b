/*
 * Holds typed references to the eleven named views of the ac_train_report layout and the
 * TrainReportVM variable. Static factories inflate or bind that layout and cast the result.
 * Overloads without a component fall back to DataBindingUtil's default component. The parentless
 * inflate passes a null root and never attaches, so the caller places the returned view. The
 * subclass fills the fields through the protected constructor and implements setVm.
 */
package com.welrarel.pthxxzs.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welrarel.pthxxzs.common.util.ui.TitleBarView;
import com.welrarel.pthxxzs.train.R;

public abstract class AcTrainReportBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Although both names start with cv, cvBootom is a CardView and cvTop is a ConstraintLayout,
     * so code that reaches into them must use those types.
     */
    public final androidx.cardview.widget.CardView cvBootom;
    public final androidx.constraintlayout.widget.ConstraintLayout cvTop;
    public final android.widget.LinearLayout llCenter;
    public final androidx.recyclerview.widget.RecyclerView rvContent;
    public final com.welrarel.pthxxzs.common.util.ui.TitleBarView tbTitle;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvRemind;
    public final android.widget.TextView tvRemindOrange;
    public final android.widget.TextView tvScore;
    public final android.widget.TextView tvScoreLast;
    public final android.widget.TextView tvTime;
    /**
     * The Bindable annotation exposes the variable to the binding library. It stays null until
     * setVm stores a value, and getVm returns it unchanged.
     */
    @Bindable
    protected com.welrarel.pthxxzs.train.vm.TrainReportVM mVm;

    /**
     * The views must arrive already cast, in this parameter order. _localFieldCount goes unchanged
     * to ViewDataBinding.
     */
    protected AcTrainReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvBootom, ConstraintLayout cvTop, LinearLayout llCenter, RecyclerView rvContent,
        TitleBarView tbTitle, TextView tvContent, TextView tvRemind, TextView tvRemindOrange,
        TextView tvScore, TextView tvScoreLast, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvBootom = cvBootom;
        this.cvTop = cvTop;
        this.llCenter = llCenter;
        this.rvContent = rvContent;
        this.tbTitle = tbTitle;
        this.tvContent = tvContent;
        this.tvRemind = tvRemind;
        this.tvRemindOrange = tvRemindOrange;
        this.tvScore = tvScore;
        this.tvScoreLast = tvScoreLast;
        this.tvTime = tvTime;
    }

    public abstract void setVm(com.welrarel.pthxxzs.train.vm.TrainReportVM vm);

    public com.welrarel.pthxxzs.train.vm.TrainReportVM getVm() {
        return mVm;
    }

    public static AcTrainReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcTrainReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the new root is added to the given parent. Otherwise the parent
        // only supplies layout params.
        return (AcTrainReportBinding)inflateInternal(inflater, R.layout.ac_train_report, root, attachToRoot, component);
    }
    public static AcTrainReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcTrainReportBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent means the inflated root gets no parent layout params and stays detached.
        return (AcTrainReportBinding)inflateInternal(inflater, R.layout.ac_train_report, null, false, component);
    }
    public static AcTrainReportBinding bind(View view) {
        // Wraps an existing view from ac_train_report instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcTrainReportBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from ac_train_report.
        return (AcTrainReportBinding)bind(component, view, R.layout.ac_train_report);
    }
}
