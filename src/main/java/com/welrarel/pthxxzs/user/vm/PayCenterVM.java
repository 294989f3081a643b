/*
 * Drives the checkout screen. On create it loads the package list for the fixed argument "1" into
 * evaluationList. place submits an order for the chosen product and posts the parsed payment
 * parameters to order, which observers use to start payment.
 */
package com.welrarel.pthxxzs.user.vm;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrarel.pthxxzs.common.bean.user.EvaluationPackage;
import com.welrarel.pthxxzs.common.bean.user.Order;
import com.welrarel.pthxxzs.common.bean.user.OrderContent;
import com.welrarel.pthxxzs.common.core.DataCall;
import com.welrarel.pthxxzs.common.core.RAViewModel;
import com.welrarel.pthxxzs.common.core.exception.ApiException;
import com.welrarel.pthxxzs.common.core.http.NetworkManager;
import com.welrarel.pthxxzs.common.util.StringUtils;
import com.welrarel.pthxxzs.common.util.logger.LogUtil;
import com.welrarel.pthxxzs.user.request.PayCenterRe;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class PayCenterVM extends RAViewModel<PayCenterRe> {

    public MutableLiveData<List<EvaluationPackage.DataBean>> evaluationList = new MutableLiveData<>();

    public MutableLiveData<EvaluationPackage.DataBean> evaluationPackage = new MutableLiveData<>();

    public MutableLiveData<OrderContent> order = new MutableLiveData<>();

    @Override
    protected void create() {
        super.create();
        evaluationList();
    }

    /**
     * Each of the four arguments goes into the body map under its own name. A null argument is
     * still put into the HashMap, and how it is written out is left to
     * NetworkManager.convertJsonBody.
     */
    public void place(Double paymentAmount, Integer paymentType, Integer productId, Integer productType) {
        dialog.setValue(true);
        Map<String, Object> map = new HashMap<>();
        map.put("paymentAmount", paymentAmount);
        map.put("paymentType", paymentType);
        map.put("productId", productId);
        map.put("productType", productType);
        RequestBody requestBody = NetworkManager.convertJsonBody(map);
        request(iRequest.place(requestBody), new DataCall<Order>() {
            @Override
            public void success(Order o) {
                // The payment parameters arrive as a JSON string nested inside the order. That
                // string is first passed through StringUtils.clearJson, then parsed on its own
                // with Gson into an OrderContent. If the string is malformed, Gson throws inside
                // this callback before order or the dialog flag is updated.
                String pullUpPaymentJson = StringUtils.clearJson(o.getPullUpPaymentJson());
                Type type = new TypeToken<OrderContent>() {}.getType();
                Gson gson = new Gson();
                OrderContent orderContent = gson.fromJson(pullUpPaymentJson, type);
                order.setValue(orderContent);
                dialog.setValue(false);
            }

            @Override
            public void fail(ApiException e) {
                dialog.setValue(false);
                setToastFail(e);
                // After the toast, the raw result carried by the exception is also logged.
                LogUtil.e("報錯result--->>>"+e.getResult());
            }
        });
    }

    //获取测评套餐列表
    private void evaluationList() {
        dialog.setValue(true);
        request(iRequest.evaluationList("1"), new DataCall<EvaluationPackage>() {
            @Override
            public void success(EvaluationPackage ep) {
                // Only the package list inside the response is posted. Observers of evaluationList
                // never see the outer EvaluationPackage object.
                evaluationList.setValue(ep.getData());
                dialog.setValue(false);
            }

            @Override
            public void fail(ApiException e) {
                dialog.setValue(false);
                setToastFail(e);
            }
        });
    }

}
