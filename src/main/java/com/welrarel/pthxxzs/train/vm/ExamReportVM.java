/*
 * Fetches a saved exam training report by id and publishes it on examTrainReport for observers.
 * Failures go only to setToastFail. The other LiveData fields are declared here but are not set by
 * the code in this class.
 */
package com.welrarel.pthxxzs.train.vm;

import androidx.lifecycle.MutableLiveData;

import com.welrarel.pthxxzs.common.bean.train.ExamParseContent;
import com.welrarel.pthxxzs.common.bean.train.ExamTrainReport;
import com.welrarel.pthxxzs.common.core.DataCall;
import com.welrarel.pthxxzs.common.core.RAViewModel;
import com.welrarel.pthxxzs.common.core.exception.ApiException;
import com.welrarel.pthxxzs.train.request.ExamReportRe;

import java.util.List;

public class ExamReportVM extends RAViewModel<ExamReportRe> {
    public MutableLiveData<List<ExamParseContent>> parseContentDuo = new MutableLiveData<>();
    public MutableLiveData<List<ExamParseContent>> parseContentDuan = new MutableLiveData<>();
    public MutableLiveData<List<ExamParseContent>> parseContentDan = new MutableLiveData<>();
    public MutableLiveData<List<ExamParseContent>> parseContentAssign = new MutableLiveData<>();
    public MutableLiveData<ExamTrainReport> examTrainReport = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    /**
     * The id is passed through unchanged to getTrainInfo on the request interface. The report
     * replaces any earlier value on examTrainReport.
     */
    public void getTrainInfo(String id) {
        request(iRequest.getTrainInfo(id), new DataCall<ExamTrainReport>() {
            @Override
            public void success(ExamTrainReport result) {
                examTrainReport.setValue(result);
            }

            @Override
            public void fail(ApiException e) {
                setToastFail(e);
            }
        });
    }
}
