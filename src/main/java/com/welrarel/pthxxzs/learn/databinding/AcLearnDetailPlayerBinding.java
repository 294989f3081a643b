/*
 * Holds typed references to the views of the learn detail player layout: unlike
 * AcLearnDetailBinding it has a ListItemGSYVideoPlayer, a try area made of llTry, tvPriceTry,
 * btnPayTry and tvTryFinish, a btnTest view and tvTitleIntroductory, alongside the pay bar,
 * WebView, RecyclerView and RadioGroup. It keeps a LearnDetailVM and a CourseDetail in bindable
 * fields whose setters the concrete subclass supplies, and the getters return them, possibly null.
 * Its static inflate and bind overloads create or attach the binding for ac_learn_detail_player,
 * those without a component passing DataBindingUtil's default component to the ones that take it.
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
import com.welrarel.pthxxzs.common.util.ui.TitleBarView;
import com.welrarel.pthxxzs.learn.R;
import com.welrarel.pthxxzs.learn.player.ListItemGSYVideoPlayer;
import com.welrarel.pthxxzs.learn.vm.LearnDetailVM;

public abstract class AcLearnDetailPlayerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  /**
   * Typed as TextView, not Button, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnPayTry;

  /**
   * Also a TextView despite its prefix.
   */
  @NonNull
  public final TextView btnTest;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * This field's type is ListItemGSYVideoPlayer from this module, not the ListGSYVideoPlayer of
   * AcLearnDetailBinding, so code using one holder's detailPlayer does not compile against the
   * other.
   */
  @NonNull
  public final ListItemGSYVideoPlayer detailPlayer;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llIntroductory;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llTry;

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
  public final TextView tvPriceTry;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvTitleIntroductory;

  @NonNull
  public final TextView tvTryFinish;

  @NonNull
  public final WebView wvContent;

  @Bindable
  protected LearnDetailVM mVm;

  /**
   * Bindable too; whether setting it triggers a rebind depends on the subclass.
   */
  @Bindable
  protected CourseDetail mCourseDetail;

  /**
   * The subclass must pass views in this exact order, e.g. btnPayTry before btnTest and the ten
   * TextViews from tvContentTitle to tvTryFinish, since a misordered call between same-typed views
   * compiles but wires the wrong views.
   */
  protected AcLearnDetailPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, TextView btnPayTry, TextView btnTest, ConstraintLayout clTitle,
      ListItemGSYVideoPlayer detailPlayer, ImageView ivImg, LinearLayout llIntroductory,
      LinearLayout llPay, LinearLayout llTry, NestedScrollView nvContent, RadioButton rbCatalogue,
      RadioButton rbIntroductory, RadioGroup rgItem, RecyclerView rvList, TitleBarView tbTitle,
      TextView tvContentTitle, TextView tvLittleTitle, TextView tvNum, TextView tvPayPrice,
      TextView tvPrice, TextView tvPriceOld, TextView tvPriceTry, TextView tvRmb,
      TextView tvTitleIntroductory, TextView tvTryFinish, WebView wvContent) {
    // The base constructor receives the component, the root view and how many observable fields
    // are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.btnPayTry = btnPayTry;
    this.btnTest = btnTest;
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
    this.tvTitleIntroductory = tvTitleIntroductory;
    this.tvTryFinish = tvTryFinish;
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
   * Abstract as well; callers should not assume that setting it updates any view.
   */
  public abstract void setCourseDetail(@Nullable CourseDetail courseDetail);

  @Nullable
  public CourseDetail getCourseDetail() {
    return mCourseDetail;
  }

  @NonNull
  public static AcLearnDetailPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component keeps component handling in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ac_learn_detail_player, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AcLearnDetailPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ac_learn_detail_player and returns its binding, adding the view to
    // root only when attachToRoot is true.
    return ViewDataBinding.<AcLearnDetailPlayerBinding>inflateInternal(inflater, R.layout.ac_learn_detail_player, root, attachToRoot, component);
  }

  @NonNull
  public static AcLearnDetailPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ac_learn_detail_player, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AcLearnDetailPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcLearnDetailPlayerBinding>inflateInternal(inflater, R.layout.ac_learn_detail_player, null, false, component);
  }

  public static AcLearnDetailPlayerBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from ac_learn_detail_player rather than
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AcLearnDetailPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from ac_learn_detail_player, the layout id passed
    // along.
    return (AcLearnDetailPlayerBinding)bind(component, view, R.layout.ac_learn_detail_player);
  }
}
