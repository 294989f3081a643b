/*
 * Loads the learn tab's banners and a paged course list through LearnRequest and publishes them as
 * LiveData. create() starts one banner request and one refreshing course request, and later pages
 * come from getCourseInfo(false). circlePage and circleRunning are shared paging state, so only
 * one course load runs at a time.
 */
package com.welrarel.pthxxzs.main.vm;

import androidx.lifecycle.MutableLiveData;

import com.welrarel.pthxxzs.common.bean.learn.Banner;
import com.welrarel.pthxxzs.common.bean.learn.CourseInfo;
import com.welrarel.pthxxzs.common.core.DataCall;
import com.welrarel.pthxxzs.common.core.RAFragViewModel;
import com.welrarel.pthxxzs.common.core.exception.ApiException;
import com.welrarel.pthxxzs.main.request.LearnRequest;

import java.util.List;

public class LearnVM extends RAFragViewModel<LearnRequest> {
    public Integer circlePage = 1;
    public Integer pageSize = 20;
    /**
     * True while a course request is in flight; getCourseInfo returns at once while it is true, so
     * a second refresh or next-page call made during loading is dropped, not queued.
     */
    private boolean circleRunning;

    public MutableLiveData<List<Banner>> bannerList = new MutableLiveData<>();
    public MutableLiveData<List<CourseInfo.DataBean>> courseInfoList = new MutableLiveData<>();

    @Override
    protected void create() {
        super.create();
        getBanner();
        getCourseInfo(true);
    }

    public void getBanner() {
        // Asks for page 1 with a size of 100 in one request, so banners are not paged.
        request(iRequest.getBanner("1", "100"),
                new DataCall<List<Banner>>() {
                    @Override
                    public void success(List<Banner> result) {
                        bannerList.setValue(result);
                    }

                    @Override
                    public void fail(ApiException e) {
                        setToastFail(e);
                    }
                });
    }


    public void getCourseInfo(Boolean refresh) {
        if (circleRunning)
            return;
        if (refresh) {
            circlePage = 1;
        } else {
            // The page is raised before the request and rolled back on failure, so the next load
            // asks for the failed page again.
            circlePage++;
        }
        circleRunning = true;
        request(iRequest.getCourseInfo(circlePage + "", pageSize + ""),
                new DataCall<CourseInfo>() {
                    @Override
                    public void success(CourseInfo result) {
                        circleRunning = false;
                        // Replaces the LiveData value with this page's data alone; for example, a
                        // next-page call made from page 1 requests page 2 with size 20, and
                        // observers then see only page 2's items.
                        courseInfoList.setValue(result.getData());
                    }

                    @Override
                    public void fail(ApiException e) {
                        circleRunning = false;
                        if (!refresh)
                            circlePage--;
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
