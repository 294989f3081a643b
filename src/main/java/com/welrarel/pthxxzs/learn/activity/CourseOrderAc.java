/*
 * Shows a course passed in the intent and lets the user pay for it. Pressing pay asks the view
 * model for an order. When the order arrives, the payment call runs on a new thread and its result
 * map returns through mHandler on the main thread. A "9000" status sets result Constant.PAY and
 * closes the screen; any other status shows the result memo.
 */
package com.welrarel.pthxxzs.learn.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.welrarel.pthxxzs.common.bean.learn.CourseDetail;
import com.welrarel.pthxxzs.common.bean.user.AliPayResult;
import com.welrarel.pthxxzs.common.core.RAActivity;
import com.welrarel.pthxxzs.common.util.Constant;
import com.welrarel.pthxxzs.common.util.ToastUtil;
import com.welrarel.pthxxzs.learn.R;
import com.welrarel.pthxxzs.learn.databinding.AcCourseOrderBinding;
import com.welrarel.pthxxzs.learn.vm.CourseOrderVM;

import java.util.Map;

/**
 * 课程订单
 */
@Route(path = "/learn/CourseOrderAc")
public class CourseOrderAc extends RAActivity<CourseOrderVM, AcCourseOrderBinding> {

    private static final int SDK_PAY_FLAG = 1111;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_course_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.tbTitle.setTitleTxt("确认订单");
        binding.tbTitle.setLeftListener(() -> finish());
        viewModel.courseDetail.observe(this, course -> {
            Glide.with(this).load(course.getPictureUrl()).into(binding.ivImg);
            binding.tvCourseTitle.setText(course.getCourseTitle());
            binding.tvContent.setText(course.getCourseNumber() + "课时");
            binding.tvPriceOrder.setText("¥" + course.getCoursePrice());
            binding.tvPrice.setText("" + course.getCoursePrice());
        });
        // Needs a bundle extra "bundle" holding a Serializable CourseDetail under "bean"; without
        // it this line throws.
        viewModel.courseDetail.setValue((CourseDetail) getIntent().getBundleExtra("bundle").getSerializable("bean"));
        // Price and id are read from the value set above at the moment of the click.
        binding.btnPay.setOnClickListener(v -> viewModel.buyCourse(viewModel.courseDetail.getValue().getCoursePrice(), viewModel.courseDetail.getValue().getId()));
        viewModel.order.observe(this, orderContent -> {
            String orderInfo = orderContent.getResponseData();
            // The payment call runs off the main thread; only the Message crosses back, carrying
            // the result map as obj.
            new Thread(() -> {
                Map<String, String> result = new PayTask(CourseOrderAc.this).payV2(orderInfo, true);
                mHandler.sendMessage(mHandler.obtainMessage(SDK_PAY_FLAG, result));
            }).start();
        });
    }

    /**
     * Bound to the main looper, so the toast, setResult and finish run on the UI thread whatever
     * thread sent the message.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    ToastUtil.showLongToast("支付成功");
                    setResult(Constant.PAY);
                    finish();
                } else {
                    ToastUtil.showLongToast(payResult.getMemo());
                }
            }
        }
    };
}
