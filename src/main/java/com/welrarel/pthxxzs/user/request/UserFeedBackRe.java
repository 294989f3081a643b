/*
 * Retrofit service that posts user feedback and expects an EmptyBean result.
 */
package com.welrarel.pthxxzs.user.request;

import com.welrarel.pthxxzs.common.bean.EmptyBean;
import com.welrarel.pthxxzs.common.bean.Result;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserFeedBackRe {


    /**
     * The caller's RequestBody sets the content type.
     */
    @POST("user/feedback")
    Observable<Result<EmptyBean>> feedback(@Body RequestBody params);
}
