/*
 * Retrofit interface for an enhanced training session. It posts a body for parsing into an
 * EnhancedResultBean and posts the finished training. It checks, adds and removes a word in the
 * collected-words book, and fetches collected or error word details. The two detail lists share
 * their paths with ENhancedRe but filter by wordsNumber instead of createdTime.
 */
package com.welrarel.pthxxzs.train.request;

import com.welrarel.pthxxzs.common.bean.EmptyBean;
import com.welrarel.pthxxzs.common.bean.Result;
import com.welrarel.pthxxzs.common.bean.train.EnhancedResultBean;
import com.welrarel.pthxxzs.common.bean.train.WordTrainBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ENhancedTrainRe {

    // 讯飞解析
    @POST("xf/parsing")
    Observable<Result<EnhancedResultBean>> parsing(@Body RequestBody body);

    /**
     * Submits a training body and receives a single Integer in the Result rather than a bean.
     */
    @POST("enhanced/train")
    Observable<Result<Integer>> enhancedTrain(@Body RequestBody body);

    // 生词本详情
    @GET("collected/words/list")
    Observable<Result<List<WordTrainBean>>> collectedList(@Query("wordsNumber") String wordsNumber);

    // 是否已采集
    @POST("collected/words/check")
    Observable<Result<Boolean>> collectedCheck(@Body RequestBody body);

    // 采集
    @POST("collected/words")
    Observable<Result<EmptyBean>> collected(@Body RequestBody body);

    // 错词本详情
    @GET("error/words/list")
    Observable<Result<List<WordTrainBean>>> errorList(@Query("wordsNumber") String wordsNumber);

    // 取消采集
    @POST("collected/words/cancel")
    Observable<Result<EmptyBean>> collectedDelete(@Body RequestBody body);

}
