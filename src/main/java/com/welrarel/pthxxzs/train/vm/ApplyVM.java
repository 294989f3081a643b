/*
 * Loads application information and instructions through the ApplyRe request and publishes them as
 * LiveData for the view. Each load raises the shared dialog flag before the call and lowers it in
 * both callbacks, so the dialog stays shown only while a request is pending. A failure also shows
 * a toast and leaves the data fields as they were.
 */
package com.welrarel.pthxxzs.train.vm;

import androidx.lifecycle.MutableLiveData;

import com.welrarel.pthxxzs.common.bean.train.Information;
import com.welrarel.pthxxzs.common.bean.train.Instructions;
import com.welrarel.pthxxzs.common.core.DataCall;
import com.welrarel.pthxxzs.common.core.RAViewModel;
import com.welrarel.pthxxzs.common.core.exception.ApiException;
import com.welrarel.pthxxzs.train.request.ApplyRe;

import java.util.ArrayList;
import java.util.List;

public class ApplyVM extends RAViewModel<ApplyRe> {

    public MutableLiveData<String > type=new MutableLiveData<>();
    public MutableLiveData<List<Information>> information=new MutableLiveData<>();
    public MutableLiveData<List<Instructions>> instructions=new MutableLiveData<>();

    public void getInformation(String type){
        dialog.setValue(true);
        request(iRequest.information(type), new DataCall<Information>() {
            @Override
            public void success(Information result) {
                // The single result is wrapped in a new one-element list, so after a successful
                // load information always holds a list of exactly one item.
                List<Information> informations=new ArrayList<>();
                informations.add(result);
                information.setValue(informations);
                dialog.setValue(false);
            }

            @Override
            public void fail(ApiException e) {
                dialog.setValue(false);
                setToastFail(e);
            }
        });
    }

    public void getInstructions(){
        dialog.setValue(true);
        request(iRequest.instructions(), new DataCall<List<Instructions>>() {
            @Override
            public void success(List<Instructions> result) {

                // The server's list is posted as it arrives, without the wrapping that
                // getInformation does.
                instructions.setValue(result);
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
