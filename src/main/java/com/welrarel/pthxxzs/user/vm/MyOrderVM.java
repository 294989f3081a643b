/*
 * Loads the user's orders one page at a time, using the same page counter and in-flight guard as
 * the course list. Each page's order list is posted to myOrder, and the first page is fetched on
 * create.
 */
package com.welrarel.pthxxzs.user.vm;

import androidx.lifecycle.MutableLiveData;

import com.welrarel.pthxxzs.common.bean.user.MyOrder;
import com.welrarel.pthxxzs.common.core.DataCall;
import com.welrarel.pthxxzs.common.core.RAViewModel;
import com.welrarel.pthxxzs.common.core.exception.ApiException;
import com.welrarel.pthxxzs.user.request.MyOrderRe;

import java.util.List;

public class MyOrderVM extends RAViewModel<MyOrderRe> {

    public MutableLiveData<List<MyOrder.DataBean>> myOrder = new MutableLiveData<>();


    public Integer circlePage = 1;
    public Integer pageSize = 20;

    private boolean circleRunning;

    @Override
    protected void create() {
        super.create();
        orderPage(true);
    }

    public void orderPage(Boolean refresh) {
        // The dialog flag is cleared before the in-flight check, so it is reset even when the call
        // is dropped.
        dialog.setValue(false);
        if (circleRunning)
            return;
        if (refresh) {
            circlePage = 1;
        } else {
            circlePage++;
        }
        circleRunning = true;
        request(iRequest.orderPage(circlePage, pageSize), new DataCall<MyOrder>() {
            @Override
            public void success(MyOrder result) {
                // Only the data list of this page is posted. Observers receive each page's list on
                // its own, not a combined list.
                myOrder.setValue(result.getData());
                dialog.setValue(false);
                circleRunning = false;
            }

            @Override
            public void fail(ApiException e) {
                circleRunning = false;
                if (!refresh) {
                    circlePage--;
                }
                // An error code equal to the string "1000" also sets the inherited isFail flag.
                // Every failure rolls back a load-more and shows a toast.
                if ("1000".equals(e.getCode())) {
                    isFail.setValue(true);
                }
                setToastFail(e);
            }
        });
    }

    public int getCirclePage() {
        return circlePage;
    }

    public boolean isCircleRunning() {
        return circleRunning;
    }
}
