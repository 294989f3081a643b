/*
 * Fetches one enhanced-training report, placing the id in the URL path: id "42" requests
 * enhanced/train/42.
 */
package com.welrarel.pthxxzs.train.request;

import com.welrarel.pthxxzs.common.bean.Result;
import com.welrarel.pthxxzs.common.bean.train.EnhancedReport;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface EnhancedReportRe {
    @GET("enhanced/train/{id}")
    Observable<Result<EnhancedReport.DataBean>> enhancedTrain(@Path("id") String trainId);
}
