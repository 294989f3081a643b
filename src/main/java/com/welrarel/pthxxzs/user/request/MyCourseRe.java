/*
 * Retrofit service that fetches one page of purchase records, with the page number and page size
 * sent as query strings.
 */
package com.welrarel.pthxxzs.user.request;

import com.welrarel.pthxxzs.common.bean.Result;
import com.welrarel.pthxxzs.common.bean.user.Purchase;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MyCourseRe {

    /**
     * Retrofit leaves out any query parameter whose value is null.
     */
    @GET("purchase/record/page")
    Observable<Result<Purchase>> purchasePage(@Query("page")String page, @Query("pageSize")String rows);
}
