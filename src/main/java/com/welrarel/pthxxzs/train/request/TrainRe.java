/*
 * Retrofit interface for the practice training flow. It decreases and reads the training count,
 * lists subjects for a specialId, and posts a result to userTrainNotes/parseResult for a
 * TrainReport entry. Its list and parse endpoints share paths with TrainListRe and AssignRe.
 */
package com.welrarel.pthxxzs.train.request;

import com.welrarel.pthxxzs.common.bean.EmptyBean;
import com.welrarel.pthxxzs.common.bean.Result;
import com.welrarel.pthxxzs.common.bean.train.TrainList;
import com.welrarel.pthxxzs.common.bean.train.TrainReport;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface TrainRe {

    //更新训练次数
    @PUT("user/decrease/train/count")
    Observable<Result<EmptyBean>> decreaseCount(@Body RequestBody body);

    // 查看剩余训练次数
    @GET("user/train/count")
    Observable<Result<Integer>> userTrain();
    /**
     *  作业列表
     */
    @GET("subjectInfo/getListBySpecialId")
    Observable<Result<List<TrainList>>> train(@Query("specialId") String specialId);


    /**更新训练结果并获取解析结果
     */
    @POST("userTrainNotes/parseResult")
    Observable<Result<TrainReport.DataBean>> parseResult(@Body RequestBody body);
}
