/*
 * Declares Retrofit endpoints for a course: GET its detail by id, POST an order, and PUT watch
 * progress for a course file. Each emits a Result wrapper through an RxJava Observable, and the
 * body calls take a prebuilt JSON RequestBody.
 */
package com.welrarel.pthxxzs.learn.request;

import com.welrarel.pthxxzs.common.bean.Result;
import com.welrarel.pthxxzs.common.bean.learn.CourseDetail;
import com.welrarel.pthxxzs.common.bean.user.Order;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface LearnDetailRe {
    //getCourseDetail
    @GET("courseInfo/getCourse")
    Observable<Result<CourseDetail>> getCourse(@Query("id") int id);

    //placeOrder
    @POST("order/place")
    Observable<Result<Order>> place(@Body RequestBody json);

    //watchTo
    @PUT("courseInfo/watch/to")
    Observable<Result<Order>> watchTo(@Body RequestBody json);
}
