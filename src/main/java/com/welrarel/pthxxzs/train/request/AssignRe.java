/*
 * Retrofit interface for the assignment flow. It has a PUT that decreases the user's training
 * count, a POST that submits a body and returns a parsed TrainReport entry, and a GET for the
 * remaining count. Each returns an Observable of Result that runs only when subscribed.
 */
package com.welrarel.pthxxzs.train.request;

import com.welrarel.pthxxzs.common.bean.EmptyBean;
import com.welrarel.pthxxzs.common.bean.Result;
import com.welrarel.pthxxzs.common.bean.train.TrainReport;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface AssignRe {


    /**
     * The reply carries an EmptyBean, so callers learn only success or failure, through the
     * Result.
     */
    @PUT("user/decrease/train/count")
    Observable<Result<EmptyBean>> decreaseCount(@Body RequestBody body);

    /**更新训练结果并获取解析结果
     */
    @POST("userTrainNotes/parseResult")
    Observable<Result<TrainReport.DataBean>> parseResult(@Body RequestBody body);

    /**
     * 当前用户剩余训练次数
     */
    @GET("user/train/count")
    Observable<Result<Integer>> userTrain();

}
