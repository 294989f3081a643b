/*
 * Retrofit service for paying: it lists evaluation packages, loads one user, and places an order.
 */
package com.welrarel.pthxxzs.user.request;

import com.welrarel.pthxxzs.common.bean.Result;
import com.welrarel.pthxxzs.common.bean.user.EvaluationPackage;
import com.welrarel.pthxxzs.common.bean.user.Order;
import com.welrarel.pthxxzs.common.bean.user.UserInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PayCenterRe {
    @GET("evaluation/package/list")
    Observable<Result<EvaluationPackage>> evaluationList(@Query("id")String id);


    /**
     * The id argument replaces {id} in the path, URL-encoded by Retrofit.
     */
    @GET("user/{id}")
    Observable<Result<UserInfo>> getUserInfo(@Path("id") String id);


    /**
     * The caller builds the RequestBody, so its content type and fields are set entirely by the
     * caller.
     */
    @POST("order/place")
    Observable<Result<Order>> place(@Body RequestBody params);


}
