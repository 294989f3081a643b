/*
 * Declares typed handles to 24 views of the ac_learn_item layout plus two bindable variables, a
 * LearnDetailVM and a CourseDetail, whose setters a subclass must supply. The constructor receives
 * views a subclass has already located and keeps each in a final public field, so callers reach
 * views without findViewById. The inflate overloads build the view tree from
 * R.layout.ac_learn_item, and bind wraps an existing view of that layout. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.welrarel.pthxxzs.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrarel.pthxxzs.learn.R;

public abstract class AcLearnItemBinding extends ViewDataBinding {
    /**
     * Every view field is assigned exactly once, in the constructor, and is never reassigned
     * afterwards.
     */
    @NonNull
    public final android.widget.Button btnPay;
    @NonNull
    public final android.widget.TextView btnPayTry;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitle;
    @NonNull
    public final com.welrarel.pthxxzs.learn.player.ItemGSYVideoPlayer detailPlayer;
    @NonNull
    public final android.widget.ImageView ivImg;
    @NonNull
    public final android.widget.LinearLayout llIntroductory;
    @NonNull
    public final android.widget.LinearLayout llPay;
    @NonNull
    public final android.widget.LinearLayout llTry;
    @NonNull
    public final androidx.core.widget.NestedScrollView nvContent;
    @NonNull
    public final android.widget.RadioButton rbCatalogue;
    @NonNull
    public final android.widget.RadioButton rbIntroductory;
    @NonNull
    public final android.widget.RadioGroup rgItem;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final com.welrarel.pthxxzs.common.util.ui.TitleBarView tbTitle;
    @NonNull
    public final android.widget.TextView tvContentTitle;
    @NonNull
    public final android.widget.TextView tvLittleTitle;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvPayPrice;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvPriceOld;
    @NonNull
    public final android.widget.TextView tvPriceTry;
    @NonNull
    public final android.widget.TextView tvRmb;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.webkit.WebView wvContent;
    @Bindable
    protected com.welrarel.pthxxzs.learn.vm.LearnDetailVM mVm;
    @Bindable
    protected com.welrarel.pthxxzs.common.bean.learn.CourseDetail mCourseDetail;

    /**
     * Parameter order is a contract with the subclass, which passes views cast from its bindings
     * array in exactly this sequence. _localFieldCount is the number of observable fields the
     * subclass tracks.
     */
    protected AcLearnItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnPay
        , android.widget.TextView btnPayTry
        , androidx.constraintlayout.widget.ConstraintLayout clTitle
        , com.welrarel.pthxxzs.learn.player.ItemGSYVideoPlayer detailPlayer
        , android.widget.ImageView ivImg
        , android.widget.LinearLayout llIntroductory
        , android.widget.LinearLayout llPay
        , android.widget.LinearLayout llTry
        , androidx.core.widget.NestedScrollView nvContent
        , android.widget.RadioButton rbCatalogue
        , android.widget.RadioButton rbIntroductory
        , android.widget.RadioGroup rgItem
        , androidx.recyclerview.widget.RecyclerView rvList
        , com.welrarel.pthxxzs.common.util.ui.TitleBarView tbTitle
        , android.widget.TextView tvContentTitle
        , android.widget.TextView tvLittleTitle
        , android.widget.TextView tvNum
        , android.widget.TextView tvPayPrice
        , android.widget.TextView tvPrice
        , android.widget.TextView tvPriceOld
        , android.widget.TextView tvPriceTry
        , android.widget.TextView tvRmb
        , android.widget.TextView tvTitle
        , android.webkit.WebView wvContent
    ) {
        // The superclass is initialised first with the root view, and only then are the view
        // references kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.btnPayTry = btnPayTry;
        this.clTitle = clTitle;
        this.detailPlayer = detailPlayer;
        this.ivImg = ivImg;
        this.llIntroductory = llIntroductory;
        this.llPay = llPay;
        this.llTry = llTry;
        this.nvContent = nvContent;
        this.rbCatalogue = rbCatalogue;
        this.rbIntroductory = rbIntroductory;
        this.rgItem = rgItem;
        this.rvList = rvList;
        this.tbTitle = tbTitle;
        this.tvContentTitle = tvContentTitle;
        this.tvLittleTitle = tvLittleTitle;
        this.tvNum = tvNum;
        this.tvPayPrice = tvPayPrice;
        this.tvPrice = tvPrice;
        this.tvPriceOld = tvPriceOld;
        this.tvPriceTry = tvPriceTry;
        this.tvRmb = tvRmb;
        this.tvTitle = tvTitle;
        this.wvContent = wvContent;
    }
    /**
     * Abstract so the concrete binding decides what storing the VM also triggers.
     */
    public abstract void setVm(@Nullable com.welrarel.pthxxzs.learn.vm.LearnDetailVM Vm);
    @Nullable
    public com.welrarel.pthxxzs.learn.vm.LearnDetailVM getVm() {
        // Returns the stored reference, or null if none has been set.
        return mVm;
    }
    public abstract void setCourseDetail(@Nullable com.welrarel.pthxxzs.common.bean.learn.CourseDetail CourseDetail);
    @Nullable
    public com.welrarel.pthxxzs.common.bean.learn.CourseDetail getCourseDetail() {
        return mCourseDetail;
    }
    @NonNull
    public static AcLearnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is true, the inflated tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcLearnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout resource and returns its binding, cast to this
        // type. The parent, if given, supplies the layout params.
        return androidx.databinding.ViewDataBinding.<AcLearnItemBinding>inflateInternal(inflater, R.layout.ac_learn_item, root, attachToRoot, component);
    }
    @NonNull
    public static AcLearnItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcLearnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the new view is detached, and the caller must add
        // it to a hierarchy.
        return androidx.databinding.ViewDataBinding.<AcLearnItemBinding>inflateInternal(inflater, R.layout.ac_learn_item, null, false, component);
    }
    public static AcLearnItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from ac_learn_item, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcLearnItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the view under the fixed layout id and casts it to
        // this type.
        return (AcLearnItemBinding)bind(component, view, R.layout.ac_learn_item);
    }
}
