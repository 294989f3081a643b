/*
 * Retrofit interface for the report history screens. Homework reports and in-class exam reports
 * are paged lists whose paging filters travel in a posted body. Enhanced training reports take
 * page and pageSize as query strings instead. Three GET calls return summary counts: EnhancedCount
 * from enhanced/train/count, and TrainCount from userTrainNotes/count and from exam/train/count.
 */
package com.welrarel.pthxxzs.train.request;

import com.welrarel.pthxxzs.common.bean.Result;
import com.welrarel.pthxxzs.common.bean.train.EnhancedCount;
import com.welrarel.pthxxzs.common.bean.train.EnhancedReport;
import com.welrarel.pthxxzs.common.bean.train.ExamTrain;
import com.welrarel.pthxxzs.common.bean.train.TrainCount;
import com.welrarel.pthxxzs.common.bean.train.TrainReport;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TrainReportListRe {

    /**
     *  获取作业报告列表信息：
     */
    @POST("userTrainNotes/page")
    Observable<Result<TrainReport>> userTrainNotes(@Body RequestBody body);

    /**
     *  获取随堂考试报告:
     */
    @POST("exam/train/page")
    Observable<Result<ExamTrain>> examTrain(@Body RequestBody body);

    /**
     *  获取增强训练报告:
     */
    @GET("enhanced/train/page")
    Observable<Result<EnhancedReport>> enhancedTrain(@Query("page") String page,
                                                     @Query("pageSize") String pageSize);

    // 获取增强统计信息
    @GET("enhanced/train/count")
    Observable<Result<EnhancedCount>> getEnhancedCount();



    // 获取作业报告数量
    @GET("userTrainNotes/count")
    Observable<Result<TrainCount>> getTestCount();
    // 获取随堂考试报告数量
    @GET("exam/train/count")
    Observable<Result<TrainCount>> getTrainCount();

}
