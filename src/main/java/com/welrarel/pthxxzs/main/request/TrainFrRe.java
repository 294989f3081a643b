/*
 * Declares the Retrofit endpoints behind the training tab, each delivered as an RxJava Observable
 * of a Result wrapper; TrainFrVM calls them and publishes the unwrapped data.
 */
package com.welrarel.pthxxzs.main.request;

import com.welrarel.pthxxzs.common.bean.Result;
import com.welrarel.pthxxzs.common.bean.main.Train;
import com.welrarel.pthxxzs.common.bean.train.ExamTrainReport;
import com.welrarel.pthxxzs.common.bean.user.Version;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TrainFrRe {
    /**
     * Takes a prebuilt JSON body, so callers choose the filter fields; TrainFrVM sends status set
     * to 1.
     */
    @POST("subjectSpecial/list")
    Observable<Result<List<Train>>> trainList(@Body RequestBody requestBody);

    @GET("exam/train/getLastTrainInfo")
    Observable<Result<ExamTrainReport>> getLastTrainInfo(@Query("userInfoId") String userInfoId);


    /**
     * The type is a path segment; TrainFrVM passes "0".
     */
    @GET("client/version/{type}")
    Observable<Result<Version>> version(@Path("type") String type);


    @GET("collected/words/count")
    Observable<Result<Integer>> collectedCount();

    @GET("error/words/count")
    Observable<Result<Integer>> errorCount();

    @GET("exam/train/times")
    Observable<Result<Integer>> times();
}
