/*
 * Retrofit interface used while taking an in-class exam. It adjusts and reads the training count,
 * and posts a body to exam/train/xfTrain for a TrainResult. It also posts to
 * exam/train/parseResult to save the result and get back an ExamTrainReport.
 */
package com.welrarel.pthxxzs.train.request;

import com.welrarel.pthxxzs.common.bean.EmptyBean;
import com.welrarel.pthxxzs.common.bean.Result;
import com.welrarel.pthxxzs.common.bean.train.ExamTrainReport;
import com.welrarel.pthxxzs.common.bean.train.TrainResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface ExamTrainRe {

    //更新训练次数
    @PUT("user/decrease/train/count")
    Observable<Result<EmptyBean>> decreaseCount(@Body RequestBody body);

    // 查看剩余训练次数
    @GET("user/train/count")
    Observable<Result<Integer>> userTrain();


    /**
     *  讯飞训练
     */
    @POST("exam/train/xfTrain")
    Observable<Result<TrainResult>> xfTrain(@Body RequestBody body);

    /**更新训练结果并获取解析结果
     */
    @POST("exam/train/parseResult")
    Observable<Result<ExamTrainReport>> parseResult(@Body RequestBody body);

}
