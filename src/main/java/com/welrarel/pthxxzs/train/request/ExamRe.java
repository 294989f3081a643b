/*
 * Retrofit interface for the exam screen. It decreases and reads the training count, and gets the
 * latest in-class exam training info for a user id sent as userInfoId. It enters one exam by an id
 * placed in the path, and gets a paged exam list whose filters travel in a posted request body.
 */
package com.welrarel.pthxxzs.train.request;

import com.welrarel.pthxxzs.common.bean.EmptyBean;
import com.welrarel.pthxxzs.common.bean.Result;
import com.welrarel.pthxxzs.common.bean.train.Exam;
import com.welrarel.pthxxzs.common.bean.train.ExamTrainReport;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ExamRe {

    //更新训练次数
    @PUT("user/decrease/train/count")
    Observable<Result<EmptyBean>> decreaseCount(@Body RequestBody body);

    // 查看剩余训练次数
    @GET("user/train/count")
    Observable<Result<Integer>> userTrain();

    //获取最近一次随堂考试信息
    @GET("exam/train/getLastTrainInfo")
    Observable<Result<ExamTrainReport>> getLastTrainInfo(@Query("userInfoId") String infoId);

    /**
     *  进入考试
     * @param trainId 考试id
     */
    @GET("exam/{id}")
    Observable<Result<Exam.DataBean>> exam(@Path("id") String trainId);

    /**
     *  获取考试列表
     */
    @POST("exam/page")
    Observable<Result<Exam>> examList(@Body RequestBody body);
}
