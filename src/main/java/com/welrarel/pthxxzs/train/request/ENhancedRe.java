/*
 * Retrofit interface behind the enhanced-training overview. It decreases and reads the remaining
 * training count, and reads the sizes of the collected-words and error-words books. Each book can
 * be listed filtered by a createdTime query, or paged. Paging takes page and pageSize as strings,
 * so collectedPage("1", "20") sends page=1&pageSize=20. The count endpoints repeat paths declared
 * in other interfaces of this package, so a path change must be made in each.
 */
package com.welrarel.pthxxzs.train.request;

import com.welrarel.pthxxzs.common.bean.EmptyBean;
import com.welrarel.pthxxzs.common.bean.Result;
import com.welrarel.pthxxzs.common.bean.train.WordBean;
import com.welrarel.pthxxzs.common.bean.train.WordTrainBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface ENhancedRe {

    //更新训练次数
    @PUT("user/decrease/train/count")
    Observable<Result<EmptyBean>> decreaseCount(@Body RequestBody body);

    // 查看剩余训练次数
    @GET("user/train/count")
    Observable<Result<Integer>> userTrain();

    // 生词本数量
    @GET("collected/words/count")
    Observable<Result<Integer>> collectedCount();

    // 错词本数量
    @GET("error/words/count")
    Observable<Result<Integer>> errorCount();

    // 生词本列表
    @GET("collected/words/list")
    Observable<Result<List<WordTrainBean>>> collectedList(@Query("createdTime") String createdTime);

    // 生词本分页
    @GET("collected/words/page")
    Observable<Result<WordBean>> collectedPage(@Query("page") String page,
                                               @Query("pageSize") String pageSize);

    // 错词本列表
    @GET("error/words/list")
    Observable<Result<List<WordTrainBean>>> errorList(@Query("createdTime") String createdTime);

    // 错词本分页
    @GET("error/words/page")
    Observable<Result<WordBean>> errorPage(@Query("page") String page,
                                           @Query("pageSize") String pageSize);

}
