/*
 * Holds typed references to the views of the learn detail layout, among them a ListGSYVideoPlayer,
 * an AGVideo view, a WebView, a RecyclerView and a RadioGroup with two RadioButtons, plus two
 * bindable slots for a LearnDetailVM and a CourseDetail. Static inflate and bind overloads create
 * the binding or attach it to a view already inflated from ac_learn_detail, and those without a
 * component argument forward DataBindingUtil's default component to the ones that take it. setVm
 * and setCourseDetail are left to the concrete subclass, while the getters here return whatever it
 * stored in mVm and mCourseDetail, which may be null.
 */
package com.welrarel.pthxxzs.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrarel.pthxxzs.common.bean.learn.CourseDetail;
import com.welrarel.pthxxzs.common.util.player.AGVideo;
import com.welrarel.pthxxzs.common.util.ui.TitleBarView;
import com.welrarel.pthxxzs.learn.R;
import com.welrarel.pthxxzs.learn.vm.LearnDetailVM;
import com.shuyu.gsyvideoplayer.video.ListGSYVideoPlayer;

public abstract class AcLearnDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ListGSYVideoPlayer detailPlayer;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final AGVideo jzVideo;

  @NonNull
  public final LinearLayout llIntroductory;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final NestedScrollView nvContent;

  @NonNull
  public final RadioButton rbCatalogue;

  @NonNull
  public final RadioButton rbIntroductory;

  @NonNull
  public final RadioGroup rgItem;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBarView tbTitle;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvLittleTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvContent;

  @Bindable
  protected LearnDetailVM mVm;

  /**
   * Also bindable, but the subclass only stores it and no binding expression here reads it, so
   * setting it alone changes no view.
   */
  @Bindable
  protected CourseDetail mCourseDetail;

  /**
   * The subclass must pass views in exactly this order, for instance rbCatalogue before
   * rbIntroductory and the eight TextViews from tvContentTitle to tvTitle, because a misordered
   * call between same-typed views compiles and runs but wires the wrong views.
   */
  protected AcLearnDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, ConstraintLayout clTitle, ListGSYVideoPlayer detailPlayer, ImageView ivImg,
      AGVideo jzVideo, LinearLayout llIntroductory, LinearLayout llPay, NestedScrollView nvContent,
      RadioButton rbCatalogue, RadioButton rbIntroductory, RadioGroup rgItem, RecyclerView rvList,
      TitleBarView tbTitle, TextView tvContentTitle, TextView tvLittleTitle, TextView tvNum,
      TextView tvPayPrice, TextView tvPrice, TextView tvPriceOld, TextView tvRmb, TextView tvTitle,
      WebView wvContent) {
    // The base constructor receives the component, the root view and how many observable fields
    // are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.clTitle = clTitle;
    this.detailPlayer = detailPlayer;
    this.ivImg = ivImg;
    this.jzVideo = jzVideo;
    this.llIntroductory = llIntroductory;
    this.llPay = llPay;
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
    this.tvRmb = tvRmb;
    this.tvTitle = tvTitle;
    this.wvContent = wvContent;
  }

  /**
   * Abstract so the subclass decides whether setting vm records a dirty flag and requests a
   * rebind.
   */
  public abstract void setVm(@Nullable LearnDetailVM vm);

  @Nullable
  public LearnDetailVM getVm() {
    return mVm;
  }

  /**
   * Abstract for the same reason; callers should not assume a rebind follows.
   */
  public abstract void setCourseDetail(@Nullable CourseDetail courseDetail);

  @Nullable
  public CourseDetail getCourseDetail() {
    return mCourseDetail;
  }

  @NonNull
  public static AcLearnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component keeps component handling in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ac_learn_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AcLearnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ac_learn_detail and returns its binding, adding the view to root
    // only when attachToRoot is true.
    return ViewDataBinding.<AcLearnDetailBinding>inflateInternal(inflater, R.layout.ac_learn_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AcLearnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ac_learn_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AcLearnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcLearnDetailBinding>inflateInternal(inflater, R.layout.ac_learn_detail, null, false, component);
  }

  public static AcLearnDetailBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from ac_learn_detail rather than inflating
    // anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AcLearnDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from ac_learn_detail, the layout id passed
    // along.
    return (AcLearnDetailBinding)bind(component, view, R.layout.ac_learn_detail);
  }
}
