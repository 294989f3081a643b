/*
 * Fetches the questions of one homework report, with the note id inserted into the path: "5"
 * requests userTrainNotes/5.
 */
package com.welrarel.pthxxzs.train.request;

import com.welrarel.pthxxzs.common.bean.Result;
import com.welrarel.pthxxzs.common.bean.train.TrainReportContent;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface TrainReportRe {

    /**
     *  获取作业报告题目:
     */
    @GET("userTrainNotes/{id}")
    Observable<Result<TrainReportContent>> userTrainNotes(@Path("id") String trainId);
}
