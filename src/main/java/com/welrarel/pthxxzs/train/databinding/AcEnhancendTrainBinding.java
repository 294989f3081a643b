/*
 * Base binding type for the ac_enhancend_train layout. It exposes the layout's controls as public
 * final fields: the collect checkbox, play, pause, ready, retest and next controls, the record
 * row, a progress bar, the content list, the title bar and a WaveLineView. It also holds the
 * bindable EnhancedTrainVM. Subclasses implement setVm. Every static inflate and bind helper ends
 * in inflateInternal or bind with R.layout.ac_enhancend_train, and the non-deprecated ones fill in
 * the default component.
 */
package com.welrarel.pthxxzs.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welrarel.pthxxzs.common.util.ui.TitleBarView;
import com.welrarel.pthxxzs.train.R;

import jaygoo.widget.wlv.WaveLineView;

public abstract class AcEnhancendTrainBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and keeps the view found when the layout
     * was mapped.
     */
    public final android.widget.CheckBox cbCollect;
    public final android.widget.ImageView ivNext;
    public final android.widget.ImageView ivPause;
    public final android.widget.ImageView ivPlay;
    public final android.widget.ImageView ivReady;
    public final android.widget.ImageView ivRetest;
    public final android.widget.LinearLayout llControl;
    public final android.widget.LinearLayout llNext;
    public final android.widget.LinearLayout llPause;
    public final android.widget.LinearLayout llPlay;
    public final android.widget.LinearLayout llReady;
    public final android.widget.LinearLayout llRecord;
    public final android.widget.LinearLayout llRetest;
    public final android.widget.ProgressBar progressbar;
    public final androidx.recyclerview.widget.RecyclerView rvContent;
    public final com.welrarel.pthxxzs.common.util.ui.TitleBarView tbTitle;
    public final android.widget.TextView tvNext;
    public final android.widget.TextView tvPlay;
    public final android.widget.TextView tvStop;
    public final jaygoo.widget.wlv.WaveLineView wvRecord;
    /**
     * Protected so that a subclass's setVm can store it. getVm returns the last stored value, or
     * null before any is set.
     */
    @Bindable
    protected com.welrarel.pthxxzs.train.vm.EnhancedTrainVM mVm;

    /**
     * Twenty views arrive in this fixed order. Neighbouring parameters share types, so five
     * ImageViews or seven LinearLayouts passed in the wrong order compile and run but bind the
     * wrong views to fields.
     */
    protected AcEnhancendTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox cbCollect, ImageView ivNext, ImageView ivPause, ImageView ivPlay,
        ImageView ivReady, ImageView ivRetest, LinearLayout llControl, LinearLayout llNext,
        LinearLayout llPause, LinearLayout llPlay, LinearLayout llReady, LinearLayout llRecord,
        LinearLayout llRetest, ProgressBar progressbar, RecyclerView rvContent,
        TitleBarView tbTitle, TextView tvNext, TextView tvPlay, TextView tvStop,
        WaveLineView wvRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCollect = cbCollect;
        this.ivNext = ivNext;
        this.ivPause = ivPause;
        this.ivPlay = ivPlay;
        this.ivReady = ivReady;
        this.ivRetest = ivRetest;
        this.llControl = llControl;
        this.llNext = llNext;
        this.llPause = llPause;
        this.llPlay = llPlay;
        this.llReady = llReady;
        this.llRecord = llRecord;
        this.llRetest = llRetest;
        this.progressbar = progressbar;
        this.rvContent = rvContent;
        this.tbTitle = tbTitle;
        this.tvNext = tvNext;
        this.tvPlay = tvPlay;
        this.tvStop = tvStop;
        this.wvRecord = wvRecord;
    }

    public abstract void setVm(com.welrarel.pthxxzs.train.vm.EnhancedTrainVM vm);

    public com.welrarel.pthxxzs.train.vm.EnhancedTrainVM getVm() {
        return mVm;
    }

    public static AcEnhancendTrainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcEnhancendTrainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AcEnhancendTrainBinding)inflateInternal(inflater, R.layout.ac_enhancend_train, root, attachToRoot, component);
    }
    public static AcEnhancendTrainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcEnhancendTrainBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attachment, so the root element's layout params are not
        // resolved against a parent.
        return (AcEnhancendTrainBinding)inflateInternal(inflater, R.layout.ac_enhancend_train, null, false, component);
    }
    public static AcEnhancendTrainBinding bind(View view) {
        // Delegates with the default component. The view must already come from
        // ac_enhancend_train.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcEnhancendTrainBinding bind(View view, Object component) {
        // Casts whatever bind returns, so a null result passes through as null.
        return (AcEnhancendTrainBinding)bind(component, view, R.layout.ac_enhancend_train);
    }
}
