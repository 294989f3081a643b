/*
 * Retrofit service with two calls: a GET for the user's training count and a PUT to
 * user/cancellation.
 */
package com.welrarel.pthxxzs.user.request;

import com.welrarel.pthxxzs.common.bean.Result;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.PUT;

public interface MySettingRe {

    @GET("user/train/count")
    Observable<Result<Integer>>userTrain();


    @PUT("user/cancellation")
    Observable<Result<String>>cancellation();
}
