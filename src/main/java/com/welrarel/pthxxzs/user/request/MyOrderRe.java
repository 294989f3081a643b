/*
 * Retrofit service that fetches one page of orders, with the page number and page size sent as
 * integer query values.
 */
package com.welrarel.pthxxzs.user.request;

import com.welrarel.pthxxzs.common.bean.Result;
import com.welrarel.pthxxzs.common.bean.user.MyOrder;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MyOrderRe {

    /**
     * Retrofit leaves out a null page or pageSize.
     */
    @GET("order/page")
    Observable<Result<MyOrder>>orderPage(@Query("page") Integer page, @Query("pageSize")Integer rows);

}
