/*
 * Loads the user's course purchase records one page at a time, twenty per page, and posts each
 * page to purchase. Page one is requested as soon as the view model is created.
 */
package com.welrarel.pthxxzs.user.vm;

import androidx.lifecycle.MutableLiveData;

import com.welrarel.pthxxzs.common.bean.user.Purchase;
import com.welrarel.pthxxzs.common.core.DataCall;
import com.welrarel.pthxxzs.common.core.RAViewModel;
import com.welrarel.pthxxzs.common.core.exception.ApiException;
import com.welrarel.pthxxzs.user.request.MyCourseRe;

public class MyCourseVM extends RAViewModel<MyCourseRe> {

    public MutableLiveData<Purchase> purchase = new MutableLiveData<>();

    public Integer circlePage = 1;
    public Integer pageSize = 20;

    private boolean circleRunning;

    @Override
    protected void create() {
        super.create();
        getList(true);
    }

    public void getList(Boolean refresh) {
        // Calls made while a request is in flight are dropped. This keeps rapid load-more calls
        // from requesting the same page twice or skipping a page.
        if (circleRunning)
            return;
        if (refresh) {
            circlePage = 1;
        } else {
            circlePage ++;
        }
        circleRunning = true;
        request(iRequest.purchasePage(""+circlePage,""+pageSize), new DataCall<Purchase>() {
            @Override
            public void success(Purchase purchase) {
                circleRunning = false;
                MyCourseVM.this.purchase.setValue(purchase);
                dialog.setValue(false);
            }

            @Override
            public void fail(ApiException e) {
                dialog.setValue(false);
                circleRunning = false;
                // Rolls back the increment after a failed load-more. From page 3, a load-more asks
                // for page 4; on failure circlePage returns to 3, so the next try asks for 4
                // again.
                if (!refresh)
                    circlePage --;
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
