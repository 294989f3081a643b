/*
 * Retrofit interface for registration, which posts a caller-built RequestBody as the raw body. It
 * also has the same form-encoded password login as LoginRequest.
 */
package com.welrarel.pthxxzs.login.request;

import com.welrarel.pthxxzs.common.bean.Result;
import com.welrarel.pthxxzs.common.bean.user.UserInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RegisterRequest {
    @POST("user/register")
    Observable<Result<UserInfo>> register(@Body RequestBody params);

    @FormUrlEncoded
    @POST("user/psdLogin")
    Observable<Result<UserInfo>> psdLogin(@Field("password") String pas, @Field("phone") String phone);
}
