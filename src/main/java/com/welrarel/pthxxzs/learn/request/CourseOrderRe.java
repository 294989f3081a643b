/*
 * Declares the Retrofit call that posts an order body to order/place and emits the wrapped Order
 * result as an RxJava Observable.
 */
package com.welrarel.pthxxzs.learn.request;

import com.welrarel.pthxxzs.common.bean.Result;
import com.welrarel.pthxxzs.common.bean.user.Order;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CourseOrderRe {
    //placeOrder
    @POST("order/place")
    Observable<Result<Order>> place(@Body RequestBody json);
}
