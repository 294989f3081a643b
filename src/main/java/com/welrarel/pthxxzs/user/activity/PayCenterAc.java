/*
 * Payment screen. The view model's evaluationList fills a horizontal package list, and whichever
 * package is chosen is held in viewModel.evaluationPackage, which drives the price text and the
 * pay button. Pressing pay calls viewModel.place. Its answer arrives through viewModel.order as an
 * order string. That string is handed to the Alipay PayTask on a background thread, and the result
 * returns through mHandler to the main thread. There a status of "9000" closes the screen, and any
 * other status shows the memo. productType comes from the injected bundle and stays 0 when the
 * bundle is absent.
 */
package com.welrarel.pthxxzs.user.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.welrarel.pthxxzs.common.adapter.user.EvaluationPackageAdapter;
import com.welrarel.pthxxzs.common.bean.user.AliPayResult;
import com.welrarel.pthxxzs.common.bean.user.EvaluationPackage;
import com.welrarel.pthxxzs.common.core.RAActivity;
import com.welrarel.pthxxzs.common.util.ToastUtil;
import com.welrarel.pthxxzs.common.util.ui.TitleBarView;
import com.welrarel.pthxxzs.common.util.ui.UIUtils;
import com.welrarel.pthxxzs.user.R;
import com.welrarel.pthxxzs.user.databinding.AcPayCenterBinding;
import com.welrarel.pthxxzs.user.vm.PayCenterVM;

import java.util.List;
import java.util.Map;

/**
 * @descrption 付费中心
 */
@Route(path = "/user/PayCenterAc")
public class PayCenterAc extends RAActivity<PayCenterVM, AcPayCenterBinding> {


    /**
     * Item positions reported by this adapter are used as indexes into viewModel.evaluationList,
     * so its contents must match that list.
     */
    private EvaluationPackageAdapter adapter = new EvaluationPackageAdapter();
    /**
     * Package-private so that PayCenterAc$$ARouter$$Autowired can assign it from the intent's
     * "bundle" extra.
     */
    Bundle bundle;

    /**
     * Only ever set to 0 at the end of initView, so every order placed here passes 0.
     */
    private int paymentType;

    private int productType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_pay_center;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // With no bundle, productType keeps its default of 0.
        if (bundle != null) {
            productType = bundle.getInt("productType");
        }
        binding.tbTitle.setTitleTxt("付费中心");
        binding.tbTitle.setTitleBarListener(new TitleBarView.BtnClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightTvClick() {

            }

            @Override
            public void rightClick() {

            }
        });
        viewModel.order.observe(this, orderContentBaseResponse -> {
            // The response data is the order string passed unchanged to PayTask.payV2.
            final String orderInfo = orderContentBaseResponse.getResponseData();   // 订单信息

            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(PayCenterAc.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    // The result map goes through mHandler, so the toast and finish() run on the
                    // thread that created the handler, not on this pay thread.
                    mHandler.sendMessage(msg);
                }
            };

            // 在子线程中发起支付
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        });
        viewModel.evaluationList.observe(this, new Observer<List<EvaluationPackage.DataBean>>() {
            @Override
            public void onChanged(List<EvaluationPackage.DataBean> dataBeans) {
                // The layout manager and adapter are set again on every emission of the list.
                binding.rvList.setLayoutManager(new LinearLayoutManager(UIUtils.getContext(), LinearLayoutManager.HORIZONTAL, false));
                binding.rvList.setAdapter(adapter);
                adapter.addAll(dataBeans);
                // Index 1 is preselected; a list of one package preselects that one, and an empty
                // list preselects none.
                int def = Math.min(1, dataBeans.size() - 1);
                // Worked example: 3 packages give def = min(1, 2) = 1, and 0 packages give def =
                // -1, which skips selection and leaves evaluationPackage unchanged.
                if (def >= 0) {
                    viewModel.evaluationPackage.setValue(dataBeans.get(def));
                    adapter.setDefSelect(def);
                }
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.evaluationPackage.observe(this, new Observer<EvaluationPackage.DataBean>() {
            @Override
            public void onChanged(EvaluationPackage.DataBean dataBean) {
                // Appending "" makes the price a String, so setText shows it as text instead of
                // treating a number as a resource id.
                binding.tvPrice.setText(viewModel.evaluationPackage.getValue().getPrice() + "");
                binding.tvNumber.setText("已有" + viewModel.evaluationPackage.getValue().getSalesNumber() + "人选择该套餐");
                // The listener is replaced on each selection, and it reads evaluationPackage at
                // click time. The button gets no listener from this code until a package has been
                // selected.
                binding.btnPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.place(viewModel.evaluationPackage.getValue().getPrice(), paymentType, viewModel.evaluationPackage.getValue().getId(), productType);
                    }
                });
            }
        });
        adapter.setOnItemClickListener((view, position) -> {
            adapter.setDefSelect(position);
            // Setting evaluationPackage runs the observer above, which refreshes the price, the
            // count and the pay action.
            viewModel.evaluationPackage.setValue(viewModel.evaluationList.getValue().get(position));
        });
        binding.rgPay.getCheckedRadioButtonId();
        // The checked radio button id is read but discarded, so the payment type is fixed at 0
        // regardless of the radio group.
        paymentType = 0;
    }

    /**
     * Tags messages from the pay thread so handleMessage can tell them apart from others.
     */
    private int SDK_PAY_FLAG = 1111;

    /**
     * Created while the activity is constructed, so the no-argument Handler binds to that thread's
     * looper.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtil.showLongToast("支付成功");
                    // A successful payment closes the payment center.
                    finish();
                } else {
                    // 判断resultStatus 为非9000则代表可能支付失败
                    ToastUtil.showLongToast(payResult.getMemo());
                }
            }

        };
    };
}
