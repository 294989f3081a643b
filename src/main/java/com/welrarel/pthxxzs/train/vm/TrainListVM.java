/*
 * Loads the training list for one id and publishes it on trainLists, lowering the dialog flag when
 * the request ends. id is a LiveData that callers set before calling getList.
 */
package com.welrarel.pthxxzs.train.vm;

import androidx.lifecycle.MutableLiveData;

import com.welrarel.pthxxzs.common.bean.train.TrainList;
import com.welrarel.pthxxzs.common.core.DataCall;
import com.welrarel.pthxxzs.common.core.RAViewModel;
import com.welrarel.pthxxzs.common.core.exception.ApiException;
import com.welrarel.pthxxzs.train.request.TrainListRe;

import java.util.List;

public class TrainListVM extends RAViewModel<TrainListRe> {
    public MutableLiveData<Integer> id = new MutableLiveData<>();
    public MutableLiveData<List<TrainList>> trainLists = new MutableLiveData<>();

    /**
     * Reads id's current value at call time and turns it into text for the request. Setting id
     * later has no effect on a request already sent.
     */
    public void getList() {
        request(iRequest.trainList(id.getValue() + ""), new DataCall<List<TrainList>>() {
            @Override
            public void success(List<TrainList> result) {
                trainLists.setValue(result);
                dialog.setValue(false);
            }

            @Override
            public void fail(ApiException e) {
                dialog.setValue(false);
                setToastFail(e);
            }
        });
    }
}
