/*
 * Declares the Retrofit endpoints for the learn tab, each returning an RxJava Observable of a
 * Result wrapper, with the page number and page size sent as query strings.
 */
package com.welrarel.pthxxzs.main.request;

import com.welrarel.pthxxzs.common.bean.Result;
import com.welrarel.pthxxzs.common.bean.learn.Banner;
import com.welrarel.pthxxzs.common.bean.learn.CourseInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LearnRequest {

    @GET("adPoster/getPage")
    Observable<Result<List<Banner>>> getBanner(@Query("page") String page, @Query("pageSize") String pagesize);

    @GET("courseInfo/getPage")
    Observable<Result<CourseInfo>> getCourseInfo(@Query("page") String page, @Query("pageSize") String pagesize);
}
