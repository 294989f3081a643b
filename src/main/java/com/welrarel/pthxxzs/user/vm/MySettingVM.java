/*
 * Backs the settings screen: on create it fetches the user's training count into count.
 * cancellation closes the account on the server, then clears the stored user and routes to the
 * login screen. Both requests set the dialog flag before sending and clear it in each callback.
 */
package com.welrarel.pthxxzs.user.vm;

import androidx.lifecycle.MutableLiveData;

import com.welrarel.pthxxzs.common.core.DataCall;
import com.welrarel.pthxxzs.common.core.RAViewModel;
import com.welrarel.pthxxzs.common.core.exception.ApiException;
import com.welrarel.pthxxzs.common.util.ToastUtil;
import com.welrarel.pthxxzs.common.util.UserManager;
import com.welrarel.pthxxzs.user.request.MySettingRe;

public class MySettingVM extends RAViewModel<MySettingRe> {

    public MutableLiveData<Integer> count = new MutableLiveData<>();

    @Override
    protected void create() {
        super.create();
        userTrain();
    }

    //显示用户培训数量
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

    public void cancellation() {
        dialog.setValue(true);
        request(iRequest.cancellation(), new DataCall<String>() {
            @Override
            public void success(String result) {
                dialog.setValue(false);
                ToastUtil.showLongToastCenter("注销成功");
                // The stored user is reset only after the server confirms. A failed request leaves
                // the stored user untouched and shows only an error toast.
                UserManager.resetUserInfo();
                intentByRouter("/login/LoginAc");
            }

            @Override
            public void fail(ApiException e) {
                dialog.setValue(false);
                setToastFail(e);
            }
        });
    }

}
