/*
 * Submits a finished exam training as a JSON body and publishes the returned report on
 * examTrainFinish. It also fetches the user's training count and sends deduction requests. Each
 * request runs independently. Those that raise the dialog flag lower it on both success and
 * failure, and decreaseCount reports its outcome as true or false.
 */
package com.welrarel.pthxxzs.train.vm;

import androidx.lifecycle.MutableLiveData;

import com.welrarel.pthxxzs.common.bean.EmptyBean;
import com.welrarel.pthxxzs.common.bean.train.ExamTrainReport;
import com.welrarel.pthxxzs.common.bean.train.ExamTrainRequest;
import com.welrarel.pthxxzs.common.core.DataCall;
import com.welrarel.pthxxzs.common.core.RAViewModel;
import com.welrarel.pthxxzs.common.core.exception.ApiException;
import com.welrarel.pthxxzs.common.core.http.NetworkManager;
import com.welrarel.pthxxzs.train.request.ExamTrainRe;

import okhttp3.RequestBody;

public class ExamTrainVM extends RAViewModel<ExamTrainRe> {

    public MutableLiveData<Integer> type = new MutableLiveData<>();
    public MutableLiveData<ExamTrainReport> examTrainFinish = new MutableLiveData<>();
    public MutableLiveData<Integer> count = new MutableLiveData<>();
    public MutableLiveData<Boolean> decreaseCount = new MutableLiveData<>();
    public MutableLiveData<Boolean> isTop = new MutableLiveData<>();


    /**
     * The whole ExamTrainRequest object is serialised into the request body. Observers of
     * examTrainFinish get the report only on success; on failure they get a toast and the dialog
     * flag is lowered.
     */
    public void examTrain(ExamTrainRequest examTrainRequest) {
        dialog.setValue(true);
        RequestBody requestBody = NetworkManager.convertJsonBody(examTrainRequest);
        request(iRequest.parseResult(requestBody), new DataCall<ExamTrainReport>() {
            @Override
            public void success(ExamTrainReport result) {
                examTrainFinish.setValue(result);
                dialog.setValue(false);
            }

            @Override
            public void fail(ApiException e) {
                dialog.setValue(false);
                setToastFail(e);
            }
        });
    }

    /**
     * Sends productTitle and type as a two-key JSON body. Observers see true on success and false
     * on failure, so they can tell both outcomes apart.
     */
    public void decreaseCount(String productTitle, String type) {
        RequestBody requestBody = NetworkManager.convertJsonBody(new String[]{"productTitle", "type"}, new String[]{productTitle, type});
        request(iRequest.decreaseCount(requestBody), new DataCall<EmptyBean>() {
            @Override
            public void success(EmptyBean result) {
                decreaseCount.setValue(true);
            }

            @Override
            public void fail(ApiException e) {
                decreaseCount.setValue(false);
                setToastFail(e);
            }
        });
    }

    /**
     * Raises the dialog flag, stores the training count from userTrain in count, and lowers the
     * flag on either outcome.
     */
    public void userTrain() {
        dialog.setValue(true);
        request(iRequest.userTrain(), new DataCall<Integer>() {
            @Override
            public void success(Integer result) {
                count.setValue(result);
                dialog.setValue(false);
            }

            @Override
            public void fail(ApiException e) {
                dialog.setValue(false);
                setToastFail(e);
            }
        });
    }

    @Override
    protected void create() {
        super.create();
    }
}
