/*
 * Holds the state for the training-report list screens: three count fetches, three paged list
 * loads and a selected-tab string. Each load goes through the inherited request with a DataCall
 * whose success publishes to one LiveData and whose failure shows a toast. The three paged loads
 * share one page counter and one in-flight flag. So only one of them can run at a time, and a
 * non-reset call continues from whatever page the last load reached, whichever list that was. The
 * tab string starts as "rule" and is switched by three setter methods.
 */
package com.welrarel.pthxxzs.train.vm;

import androidx.lifecycle.MutableLiveData;

import com.welrarel.pthxxzs.common.bean.train.EnhancedCount;
import com.welrarel.pthxxzs.common.bean.train.EnhancedReport;
import com.welrarel.pthxxzs.common.bean.train.ExamTrain;
import com.welrarel.pthxxzs.common.bean.train.TrainCount;
import com.welrarel.pthxxzs.common.bean.train.TrainReport;
import com.welrarel.pthxxzs.common.core.DataCall;
import com.welrarel.pthxxzs.common.core.RAViewModel;
import com.welrarel.pthxxzs.common.core.exception.ApiException;
import com.welrarel.pthxxzs.common.core.http.NetworkManager;
import com.welrarel.pthxxzs.common.util.UserManager;
import com.welrarel.pthxxzs.train.request.TrainReportListRe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class TrainReportListVM extends RAViewModel<TrainReportListRe> {
    public MutableLiveData<TrainCount> testCount = new MutableLiveData<>();
    public MutableLiveData<TrainCount> trainCount = new MutableLiveData<>();
    public MutableLiveData<EnhancedCount> enhancedCount = new MutableLiveData<>();
    public MutableLiveData<List<TrainReport.DataBean>> reportContents = new MutableLiveData<>();
    public MutableLiveData<List<ExamTrain.DataBean>> examTrains = new MutableLiveData<>();

    public MutableLiveData<List<EnhancedReport.DataBean>> enhancedContents = new MutableLiveData<>();
    public MutableLiveData<String> type = new MutableLiveData<>();
    /**
     * Set true before any paged request and false in both of its callbacks; while it is true,
     * every paged load returns at once without touching the page.
     */
    private boolean circleRunning;
    /**
     * Page of the most recent paged request, starting at 1, shared by examTrain, userTrainNotes
     * and enhancedTrain; switching lists without reSet therefore asks for the next page of the
     * previous list's count.
     */
    public Integer circlePage = 1;
    /**
     * Rows asked for per page, sent with each paged request.
     */
    public Integer pageSize = 20;


    @Override
    protected void create() {
        super.create();
        type.setValue("rule");
    }


    public void getTestCount() {
        // The dialog flag is raised here and lowered in either callback; getTrainCount and
        // getEnhancedCount follow the same pattern with their own endpoint and LiveData.
        dialog.setValue(true);
        request(iRequest.getTestCount(), new DataCall<TrainCount>() {
            @Override
            public void success(TrainCount result) {
                testCount.setValue(result);
                dialog.setValue(false);
            }

            @Override
            public void fail(ApiException e) {
                dialog.setValue(false);
                setToastFail(e);
            }
        });
    }

    public void getTrainCount() {
        dialog.setValue(true);
        request(iRequest.getTrainCount(), new DataCall<TrainCount>() {
            @Override
            public void success(TrainCount result) {
                trainCount.setValue(result);
                dialog.setValue(false);
            }

            @Override
            public void fail(ApiException e) {
                dialog.setValue(false);
                setToastFail(e);
            }
        });
    }

    public void getEnhancedCount() {
        dialog.setValue(true);
        request(iRequest.getEnhancedCount(), new DataCall<EnhancedCount>() {
            @Override
            public void success(EnhancedCount result) {
                enhancedCount.setValue(result);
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
     * reSet true restarts at page 1 and false moves to the next page; reSet must be non-null
     * because it is unboxed here and again in the failure callback. The type parameter shadows the
     * type LiveData field, so the request carries the argument, not the selected tab.
     */
    public void examTrain(Boolean reSet, String type) {
        // A call made while any paged load is in flight is dropped rather than queued.
        if (circleRunning) return;
        // Example: after a reset the page is 1 and a load-more makes it 2; a failed reset leaves
        // it at 1, because only non-reset failures roll back.
        if (reSet) {
            circlePage = 1;
        } else {
            // On failure the page is rolled back, so the next non-reset call asks for the page
            // that failed again.
            circlePage++;
        }
        circleRunning = true;
        Map<String, Object> maps = new HashMap<>();
        maps.put("userInfoId", UserManager.getUserInfo().getId());
        maps.put("pageType", type);
        maps.put("page", circlePage);
        maps.put("pageSize", pageSize);
        RequestBody requestBody = NetworkManager.convertJsonBody(maps);
        request(iRequest.examTrain(requestBody), new DataCall<ExamTrain>() {
            @Override
            public void success(ExamTrain result) {
                // The page's rows replace the LiveData value rather than being added to it, so
                // observers receive one page at a time.
                examTrains.setValue(result.getData());
                dialog.setValue(false);
                circleRunning = false;
            }

            @Override
            public void fail(ApiException e) {
                circleRunning = false;
                if (!reSet) {
                    circlePage--;
                }
                // Only network-error failures raise isFail; other failures just show a toast.
                if (ApiException.NETWORK_ERROR.equals(e.getCode())) {
                    isFail.setValue(true);
                }
                setToastFail(e);
            }
        });
    }

    //用户训练报告列表
    public void userTrainNotes(Boolean reSet) {
        // Same paging and failure handling as examTrain, for the user's training-report list, with
        // no pageType sent.
        if (circleRunning) return;
        if (reSet) {
            circlePage = 1;
        } else {
            circlePage++;
        }
        circleRunning = true;

        Map<String, Object> maps = new HashMap<>();
        maps.put("userInfoId", UserManager.getUserInfo().getId());
        maps.put("page", circlePage);
        maps.put("pageSize", pageSize);
        RequestBody requestBody = NetworkManager.convertJsonBody(maps);
        request(iRequest.userTrainNotes(requestBody), new DataCall<TrainReport>() {
            @Override
            public void success(TrainReport result) {
                reportContents.setValue(result.getData());
                dialog.setValue(false);
                circleRunning = false;
            }

            @Override
            public void fail(ApiException e) {
                circleRunning = false;
                if (!reSet) {
                    circlePage--;
                }
                if (ApiException.NETWORK_ERROR.equals(e.getCode())) {
                    isFail.setValue(true);
                }
                setToastFail(e);
            }
        });
    }

    public void enhancedTrain(Boolean reSet) {
        if (circleRunning) return;
        if (reSet) {
            circlePage = 1;
        } else {
            circlePage++;
        }
        circleRunning = true;
        // Same paging again, but page and size are passed as string arguments instead of a JSON
        // body; for example, page 3 with size 20 is sent as "3" and "20".
        request(iRequest.enhancedTrain(circlePage + "", pageSize + ""), new DataCall<EnhancedReport>() {
            @Override
            public void success(EnhancedReport result) {
                enhancedContents.setValue(result.getData());
                dialog.setValue(false);
                circleRunning = false;
            }

            @Override
            public void fail(ApiException e) {
                circleRunning = false;
                if (!reSet) {
                    circlePage--;
                }
                if (ApiException.NETWORK_ERROR.equals(e.getCode())) {
                    isFail.setValue(true);
                }
                setToastFail(e);
            }
        });
    }


    public void rule() {
        type.setValue("rule");
    }

    public void level() {
        type.setValue("level");
    }

    public void reinforcement() {
        // The stored value is "enhanced", not the method's name, so observers must compare against
        // that string.
        type.setValue("enhanced");
    }

    public int getCirclePage() {
        return circlePage;
    }


    /**
     * Lets callers check the in-flight flag before asking for another page, since a paged call
     * made while it is true is ignored.
     */
    public boolean isCircleRunning() {
        return circleRunning;
    }
}
