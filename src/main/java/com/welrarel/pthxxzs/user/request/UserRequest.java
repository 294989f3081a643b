/*
 * Retrofit service for logging in by phone, loading a user by id and reading the training count.
 * The paths are the same ones used in MySettingRe and PayCenterRe.
 */
package com.welrarel.pthxxzs.user.request;

import com.welrarel.pthxxzs.common.bean.Result;
import com.welrarel.pthxxzs.common.bean.user.UserInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserRequest {
    @GET("user/train/count")
    Observable<Result<Integer>>userTrain();


    @GET("user/{id}")
    Observable<Result<UserInfo>> getUserInfo(@Path("id") String id) ;

    /**
     * The login body is sent exactly as the caller built it.
     */
    @POST("pla/account/login_phone")
    Observable<Result<UserInfo>> login_phone(@Body RequestBody params);
}
