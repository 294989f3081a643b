/*
 * Sends training results for scoring, asks the server to decrease a count for a product, and reads
 * an integer from the userTrain endpoint. Each goes through the inherited request with a DataCall
 * that publishes the response to its own LiveData. Failures show a toast, and no method here
 * touches the dialog flag.
 */
package com.welrarel.pthxxzs.train.vm;

import androidx.lifecycle.MutableLiveData;

import com.welrarel.pthxxzs.common.bean.EmptyBean;
import com.welrarel.pthxxzs.common.bean.train.TrainList;
import com.welrarel.pthxxzs.common.bean.train.TrainReport;
import com.welrarel.pthxxzs.common.core.DataCall;
import com.welrarel.pthxxzs.common.core.RAViewModel;
import com.welrarel.pthxxzs.common.core.exception.ApiException;
import com.welrarel.pthxxzs.common.core.http.NetworkManager;
import com.welrarel.pthxxzs.train.request.TrainRe;

import okhttp3.RequestBody;

public class TrainVM extends RAViewModel<TrainRe> {
    public MutableLiveData<Boolean> isContent = new MutableLiveData<>();
    public MutableLiveData<TrainReport.DataBean> trainResult = new MutableLiveData<>();
    public MutableLiveData<TrainList> train = new MutableLiveData<>();
    public MutableLiveData<Integer> count = new MutableLiveData<>();
    public MutableLiveData<Boolean> decreaseCount = new MutableLiveData<>();

    //解析判分
    public void parseResult(String subjectInfoId, String trainResults) {
        // The keys and values are paired by position in one JSON body: subjectInfoId with the
        // first argument and trainResult with the second.
        RequestBody requestBody = NetworkManager.convertJsonBody(new String[]{"subjectInfoId", "trainResult"}, new String[]{subjectInfoId, trainResults});
        request(iRequest.parseResult(requestBody), new DataCall<TrainReport.DataBean>() {
            @Override
            public void success(TrainReport.DataBean result) {
                trainResult.setValue(result);
            }

            @Override
            public void fail(ApiException e) {
                setToastFail(e);
            }
        });
    }

    //扣减次数
    public void decreaseCount(String productTitle, String type) {
        // Publishes true on success and false on failure, so an observer learns both outcomes,
        // unlike the other two methods here, which publish only on success.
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

    public void userTrain(){
        // A failure leaves count unchanged and only shows a toast.
        request(iRequest.userTrain(), new DataCall<Integer>() {
            @Override
            public void success(Integer result) {
                count.setValue(result);
            }

            @Override
            public void fail(ApiException e) {
                setToastFail(e);
            }
        });
    }



}
