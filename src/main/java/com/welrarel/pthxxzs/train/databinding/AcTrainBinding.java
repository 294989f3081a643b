/*
 * Holds typed references to the eighteen named views of the ac_train layout and the TrainVM
 * variable. It also offers static factories that inflate or bind that layout and cast the result.
 * The concrete subclass fills the view fields through the protected constructor and implements
 * setVm. Overloads without a component argument pass DataBindingUtil's default component. The
 * inflate variants without a parent pass a null root and attachToRoot false, so the caller must
 * add the returned root view to a hierarchy itself.
 */
package com.welrarel.pthxxzs.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welrarel.pthxxzs.common.util.ui.TitleBarView;
import com.welrarel.pthxxzs.train.R;

import jaygoo.widget.wlv.WaveLineView;

public abstract class AcTrainBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Despite the btn prefix, btnCommit is a TextView and btnPlay is an ImageView. Code that
     * changes these views must use those types, not Button.
     */
    public final android.widget.TextView btnCommit;
    public final android.widget.Button btnNext;
    public final android.widget.ImageView btnPlay;
    public final android.widget.Button btnPrevious;
    public final android.widget.ImageButton btnRecord;
    public final android.widget.LinearLayout llCommit;
    public final android.widget.LinearLayout llPlay;
    public final android.widget.LinearLayout llSb;
    public final androidx.recyclerview.widget.RecyclerView rvContent;
    public final android.widget.SeekBar sbSeekBar;
    public final com.welrarel.pthxxzs.common.util.ui.TitleBarView tbTitle;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvCountDown;
    public final android.widget.TextView tvLeftPlay;
    public final android.widget.TextView tvReminder;
    public final android.widget.TextView tvRightPlay;
    public final android.widget.TextView tvTime;
    public final jaygoo.widget.wlv.WaveLineView wvRecord;
    /**
     * The Bindable annotation exposes the variable to the binding library. Subclasses store it
     * through setVm, and getVm reads it back, returning null until something is set.
     */
    @Bindable
    protected com.welrarel.pthxxzs.train.vm.TrainVM mVm;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it
     * tracks. Each view argument must already be cast to its declared type, in this parameter
     * order.
     */
    protected AcTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnCommit, Button btnNext, ImageView btnPlay, Button btnPrevious,
        ImageButton btnRecord, LinearLayout llCommit, LinearLayout llPlay, LinearLayout llSb,
        RecyclerView rvContent, SeekBar sbSeekBar, TitleBarView tbTitle, TextView tvContent,
        TextView tvCountDown, TextView tvLeftPlay, TextView tvReminder, TextView tvRightPlay,
        TextView tvTime, WaveLineView wvRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.btnNext = btnNext;
        this.btnPlay = btnPlay;
        this.btnPrevious = btnPrevious;
        this.btnRecord = btnRecord;
        this.llCommit = llCommit;
        this.llPlay = llPlay;
        this.llSb = llSb;
        this.rvContent = rvContent;
        this.sbSeekBar = sbSeekBar;
        this.tbTitle = tbTitle;
        this.tvContent = tvContent;
        this.tvCountDown = tvCountDown;
        this.tvLeftPlay = tvLeftPlay;
        this.tvReminder = tvReminder;
        this.tvRightPlay = tvRightPlay;
        this.tvTime = tvTime;
        this.wvRecord = wvRecord;
    }

    public abstract void setVm(com.welrarel.pthxxzs.train.vm.TrainVM vm);

    public com.welrarel.pthxxzs.train.vm.TrainVM getVm() {
        return mVm;
    }

    public static AcTrainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of inflateInternal for R.layout.ac_train. When attachToRoot is true, the
     * new root is added to the given parent.
     */
    @Deprecated
    public static AcTrainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AcTrainBinding)inflateInternal(inflater, R.layout.ac_train, root, attachToRoot, component);
    }
    public static AcTrainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcTrainBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false means no layout params come from a parent and the
        // view stays detached.
        return (AcTrainBinding)inflateInternal(inflater, R.layout.ac_train, null, false, component);
    }
    /**
     * Wraps a view already inflated from ac_train instead of inflating a new one.
     */
    public static AcTrainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcTrainBinding bind(View view, Object component) {
        // The cast assumes the view really comes from ac_train. The layout id lets the library
        // pick the matching binding class.
        return (AcTrainBinding)bind(component, view, R.layout.ac_train);
    }
}
