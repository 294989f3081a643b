/*
 * Places a course purchase order and publishes the resulting payment content. buyCourse fixes the
 * payment and product type codes and calls place, which sends a JSON body through the inherited
 * request helper and the CourseOrderRe endpoint. On success the order's embedded payment JSON is
 * parsed into OrderContent for the order LiveData. The inherited dialog flag is raised before
 * sending and lowered in both callbacks.
 */
package com.welrarel.pthxxzs.learn.vm;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrarel.pthxxzs.common.bean.learn.CourseDetail;
import com.welrarel.pthxxzs.common.bean.user.Order;
import com.welrarel.pthxxzs.common.bean.user.OrderContent;
import com.welrarel.pthxxzs.common.core.DataCall;
import com.welrarel.pthxxzs.common.core.RAViewModel;
import com.welrarel.pthxxzs.common.core.exception.ApiException;
import com.welrarel.pthxxzs.common.core.http.NetworkManager;
import com.welrarel.pthxxzs.common.util.StringUtils;
import com.welrarel.pthxxzs.common.util.logger.LogUtil;
import com.welrarel.pthxxzs.learn.request.CourseOrderRe;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class CourseOrderVM extends RAViewModel<CourseOrderRe> {

    public MutableLiveData<CourseDetail> courseDetail = new MutableLiveData<>();
    /**
     * Gets parsed payment content after each successful order; a failed request leaves it
     * unchanged.
     */
    public MutableLiveData<OrderContent> order = new MutableLiveData<>();

    public void buyCourse(Double paymentAmount, int productId) {
        // Example: buyCourse(99.0, 12) sends paymentAmount 99.0, paymentType 0, productId 12,
        // productType 1.
        place(paymentAmount, 0, productId, 1);
    }

    //placeOrder
    private void place(Double paymentAmount, Integer paymentType, Integer productId, Integer productType) {
        dialog.setValue(true);
        Map<String, Object> map = new HashMap<>();
        map.put("paymentAmount", paymentAmount);
        map.put("paymentType", paymentType);
        map.put("productId", productId);
        map.put("productType", productType);
        RequestBody json = NetworkManager.convertJsonBody(map);

        request(iRequest.place(json), new DataCall<Order>() {
            /**
             * 任务成功
             *
             * @param response 结果
             */
            @Override
            public void success(Order response) {
                // Payment data comes as a JSON string inside the order; StringUtils.clearJson
                // processes it before Gson parses it.
                String json = StringUtils.clearJson(response.getPullUpPaymentJson());
                Type orderContent = new TypeToken<OrderContent>() {
                }.getType();
                OrderContent goodsBean = new Gson().fromJson(json, orderContent);
                order.setValue(goodsBean);
                dialog.setValue(false);
            }

            /**
             * 任务报错
             *
             * @param e 错误原因
             */
            @Override
            public void fail(ApiException e) {
                dialog.setValue(false);
                setToastFail(e);
                // Logs the raw result held by the exception, after the toast.
                LogUtil.e("報錯result--->>>" + e.getResult());
            }
        });
    }

}
