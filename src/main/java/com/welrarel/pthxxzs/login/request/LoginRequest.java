/*
 * Retrofit interface for the login endpoints. Each call posts form-encoded fields and returns an
 * RxJava Observable that emits the parsed response once it is subscribed.
 */
package com.welrarel.pthxxzs.login.request;

import com.welrarel.pthxxzs.common.bean.Result;
import com.welrarel.pthxxzs.common.bean.StringResult;
import com.welrarel.pthxxzs.common.bean.user.UserInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginRequest {
    @FormUrlEncoded
    @POST("user/code")
    Observable<StringResult> code(@Field("phone") String phone, @Field("type") String type);

    /**
     * Code login sends three form fields, and the vcode argument is posted under the field name
     * code.
     */
    @FormUrlEncoded
    @POST("user/codeLogin")
    Observable<Result<UserInfo>> codeLogin(@Field("code") String vcode, @Field("codeId") String codeId, @Field("phone") String phone);

    @FormUrlEncoded
    @POST("user/psdLogin")
    Observable<Result<UserInfo>> psdLogin(@Field("password") String pas, @Field("phone") String phone);
}
