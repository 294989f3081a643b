/*
 * Fetches the list of training subjects for a special id sent as the specialId query parameter;
 * TrainRe.train calls the same path.
 */
package com.welrarel.pthxxzs.train.request;

import com.welrarel.pthxxzs.common.bean.Result;
import com.welrarel.pthxxzs.common.bean.train.TrainList;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TrainListRe {

    /**
     *  作业列表
     */
    @GET("subjectInfo/getListBySpecialId")
    Observable<Result<List<TrainList>>> trainList(@Query("specialId") String specialId);
}
