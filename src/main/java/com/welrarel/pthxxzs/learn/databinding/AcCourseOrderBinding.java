/*
 * Holds typed references to the views of the course order layout and a nullable view-model slot,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each inflate and bind overload without a component argument passes DataBindingUtil's
 * default component to the overload that takes one, and that overload hands
 * R.layout.ac_course_order to ViewDataBinding. The concrete subclass supplies setVm; this class
 * only keeps the model in mVm and returns it from getVm.
 */
package com.welrarel.pthxxzs.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarel.pthxxzs.common.util.ui.TitleBarView;
import com.welrarel.pthxxzs.learn.R;
import com.welrarel.pthxxzs.learn.vm.CourseOrderVM;

public abstract class AcCourseOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final RadioGroup rgPay;

  @NonNull
  public final TitleBarView tbTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOrder;

  @NonNull
  public final TextView tvRmb;

  @Bindable
  protected CourseOrderVM mVm;

  /**
   * Views arrive in a fixed order that the subclass constructor must follow exactly, since
   * same-typed neighbours such as the four trailing TextViews would be swapped without any error
   * by a misordered call.
   */
  protected AcCourseOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, ImageView ivImg, LinearLayout llContent, RadioButton rbAlipay,
      RadioButton rbWechat, RadioGroup rgPay, TitleBarView tbTitle, TextView tvContent,
      TextView tvCourseTitle, TextView tvPrice, TextView tvPriceOrder, TextView tvRmb) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.ivImg = ivImg;
    this.llContent = llContent;
    this.rbAlipay = rbAlipay;
    this.rbWechat = rbWechat;
    this.rgPay = rgPay;
    this.tbTitle = tbTitle;
    this.tvContent = tvContent;
    this.tvCourseTitle = tvCourseTitle;
    this.tvPrice = tvPrice;
    this.tvPriceOrder = tvPriceOrder;
    this.tvRmb = tvRmb;
  }

  public abstract void setVm(@Nullable CourseOrderVM vm);

  @Nullable
  public CourseOrderVM getVm() {
    return mVm;
  }

  @NonNull
  public static AcCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component here keeps all component handling in the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ac_course_order, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AcCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ac_course_order and returns its binding; with attachToRoot true the
    // new view is also added to root.
    return ViewDataBinding.<AcCourseOrderBinding>inflateInternal(inflater, R.layout.ac_course_order, root, attachToRoot, component);
  }

  @NonNull
  public static AcCourseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the two-argument overload inflates with a null root and
    // attachToRoot false, and the view must be added to a parent by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ac_course_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AcCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcCourseOrderBinding>inflateInternal(inflater, R.layout.ac_course_order, null, false, component);
  }

  /**
   * For a view already inflated from ac_course_order, such as an activity's content view, this
   * returns its binding instead of inflating a new one.
   */
  public static AcCourseOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AcCourseOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from ac_course_order, which is the layout id passed along.
    return (AcCourseOrderBinding)bind(component, view, R.layout.ac_course_order);
  }
}
