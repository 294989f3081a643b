/*
 * Fetches one in-class exam training report, sending the note id as a query parameter, so id "7"
 * becomes trainNoteId=7.
 */
package com.welrarel.pthxxzs.train.request;

import com.welrarel.pthxxzs.common.bean.Result;
import com.welrarel.pthxxzs.common.bean.train.ExamTrainReport;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ExamReportRe {


    /**
     *  获取随堂考试报告:
     * @param trainNoteId id
     */
    @GET("exam/train/getTrainInfo")
    Observable<Result<ExamTrainReport>> getTrainInfo(@Query("trainNoteId") String trainNoteId);

}
