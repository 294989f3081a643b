/*
 * Retrofit interface with two GET calls. One fetches the exam instructions list. The other fetches
 * information for a type that is substituted into the URL path. Each emits a Result wrapper.
 */
package com.welrarel.pthxxzs.train.request;

import com.welrarel.pthxxzs.common.bean.Result;
import com.welrarel.pthxxzs.common.bean.train.Information;
import com.welrarel.pthxxzs.common.bean.train.Instructions;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ApplyRe {

    /**
     * 考试须知
     */
    @GET("pre/exam/instructions/list")
    Observable<Result<List<Instructions>>> instructions();

    /**
     * 报考信息
     */
    @GET("public/information/{type}")
    Observable<Result<Information>> information(@Path("type") String type);
}
