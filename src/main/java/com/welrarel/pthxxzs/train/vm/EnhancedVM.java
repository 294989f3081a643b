/*
 * Holds the state for a screen of error words and collected words, published through LiveData
 * fields that observers read after each request returns. Count requests fill errorWordcount and
 * collectWordCount. errorWord and collectList load paged word lists and share one page counter and
 * one in-flight flag. errorWordList and collectWordList fetch words for a createdTime and reorder
 * them with getTypeList. decreaseCount and userTrain report a deduction result and the user's
 * training count, and error and collect switch the type value between 1 and 2.
 */
package com.welrarel.pthxxzs.train.vm;

import androidx.lifecycle.MutableLiveData;

import com.welrarel.pthxxzs.common.bean.EmptyBean;
import com.welrarel.pthxxzs.common.bean.train.WordBean;
import com.welrarel.pthxxzs.common.bean.train.WordTrainBean;
import com.welrarel.pthxxzs.common.core.DataCall;
import com.welrarel.pthxxzs.common.core.RAViewModel;
import com.welrarel.pthxxzs.common.core.exception.ApiException;
import com.welrarel.pthxxzs.common.core.http.NetworkManager;
import com.welrarel.pthxxzs.train.request.ENhancedRe;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class EnhancedVM extends RAViewModel<ENhancedRe> {
    public MutableLiveData<Integer> type = new MutableLiveData<>();
    public MutableLiveData<Integer> errorWordcount = new MutableLiveData<>();
    public MutableLiveData<Integer> collectWordCount = new MutableLiveData<>();
    public MutableLiveData<List<WordBean.DataBean>> errorList = new MutableLiveData<>();
    public MutableLiveData<List<WordBean.DataBean>> collectList = new MutableLiveData<>();
    public MutableLiveData<List<WordTrainBean>> errorWordList = new MutableLiveData<>();
    public MutableLiveData<List<WordTrainBean>> collectWordList = new MutableLiveData<>();
    public MutableLiveData<Integer> count = new MutableLiveData<>();
    public MutableLiveData<Boolean> decreaseCount = new MutableLiveData<>();
    private List<WordBean.DataBean> errors;
    private List<WordBean.DataBean> collects;
    /**
     * Page number for whichever paged list was loaded last. errorWord and collectList both use it,
     * so a call with pageFist false after switching lists continues from the other list's page
     * number.
     */
    public Integer circlePage = 1;
    public Integer pageSize = 20;
    /**
     * One guard for both errorWord and collectList. While either request is in flight, a further
     * call to either returns at once with the page unchanged. Each success and fail callback sets
     * it back to false, so a request that never calls back leaves both loaders blocked.
     */
    private boolean circleRunning = false;

    public void getErrorCount() {
        request(iRequest.errorCount(), new DataCall<Integer>() {
            @Override
            public void success(Integer result) {
                errorWordcount.setValue(result);
            }

            @Override
            public void fail(ApiException e) {
                setToastFail(e);
            }
        });
    }

    public void getCollectCount() {
        request(iRequest.collectedCount(), new DataCall<Integer>() {
            @Override
            public void success(Integer result) {
                collectWordCount.setValue(result);
            }

            @Override
            public void fail(ApiException e) {
                setToastFail(e);
            }
        });
    }

    /**
     * Loads one page of pageSize error words into errorList. pageFist true restarts at page 1;
     * false moves on one page. For example, after page 3 a call with false asks for page 4, and if
     * that fails circlePage is 3 again. A failed first page is not rolled back because it is
     * already 1.
     */
    public void errorWord(Boolean pageFist) {
        if (circleRunning) return;
        if (pageFist) {
            circlePage = 1;
        } else {
            // The page is advanced before the request and rolled back on failure, so a retry asks
            // for the page that failed.
            circlePage++;
        }
        circleRunning = true;
        request(iRequest.errorPage(circlePage + "", pageSize + ""), new DataCall<WordBean>() {
            @Override
            public void success(WordBean result) {
                errorList.setValue(result.getData());
                dialog.setValue(false);
                circleRunning = false;
            }

            @Override
            public void fail(ApiException e) {
                circleRunning = false;
                if (!pageFist) {
                    circlePage--;
                }
                // Only a network error sets isFail; any other failure only reaches setToastFail.
                if (ApiException.NETWORK_ERROR.equals(e.getCode())) {
                    isFail.setValue(true);
                }
                setToastFail(e);
            }
        });
    }

    /**
     * Fetches the error words stored for the given createdTime and publishes them to errorWordList
     * after getTypeList has reordered them.
     */
    public void errorWordList(String createdTime) {
        request(iRequest.errorList(createdTime), new DataCall<List<WordTrainBean>>() {
            @Override
            public void success(List<WordTrainBean> result) {
                errorWordList.setValue(getTypeList(result));
            }

            @Override
            public void fail(ApiException e) {
                dialog.setValue(false);
                setToastFail(e);
            }
        });
    }

    /**
     * Same as errorWordList but for collected words, published to collectWordList.
     */
    public void collectWordList(String createdTime) {
        request(iRequest.collectedList(createdTime), new DataCall<List<WordTrainBean>>() {
            @Override
            public void success(List<WordTrainBean> result) {
                collectWordList.setValue(getTypeList(result));
            }

            @Override
            public void fail(ApiException e) {
                setToastFail(e);
            }
        });
    }


    // Words of type 1 come first, the rest keep their order after them.
    private List<WordTrainBean> getTypeList(List<WordTrainBean> data) {
        // Two separate buckets keep each group in input order. For words A, B, C, D with types 2,
        // 1, 3, 1, the result is B, D, A, C.
        List<WordTrainBean> typeOneWords = new ArrayList<>();
        List<WordTrainBean> otherWords = new ArrayList<>();
        for (WordTrainBean word : data) {
            if (word.getType() == 1) {
                typeOneWords.add(word);
            } else {
                otherWords.add(word);
            }
        }
        List<WordTrainBean> sortedWords = new ArrayList<>();
        sortedWords.addAll(typeOneWords);
        sortedWords.addAll(otherWords);

        return sortedWords;
    }

    /**
     * Sends a JSON body with the single key type. The outcome goes to decreaseCount as true or
     * false, so observers get a value on both paths.
     */
    public void decreaseCount(String type) {
        RequestBody requestBody = NetworkManager.convertJsonBody(new String[]{"type"}, new String[]{type});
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
     * Raises the dialog flag, fetches the user's training count into count, and lowers the flag
     * again whether the request succeeds or fails.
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

    /**
     * Works like errorWord for collected words and fills collectList. It shares the same
     * circlePage, the same guard and the same rollback of the page on a failed next-page request.
     */
    public void collectList(Boolean pageFist) {
        if (circleRunning) return;
        if (pageFist) {
            circlePage = 1;
        } else {
            circlePage++;
        }
        circleRunning = true;
        request(iRequest.collectedPage(circlePage + "", pageSize + ""), new DataCall<WordBean>() {
            @Override
            public void success(WordBean result) {
                collectList.setValue(result.getData());
                dialog.setValue(false);
                circleRunning = false;
            }

            @Override
            public void fail(ApiException e) {
                circleRunning = false;
                if (!pageFist) {
                    circlePage--;
                }
                if (ApiException.NETWORK_ERROR.equals(e.getCode())) {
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

    /**
     * error sets type to 1 and collect sets it to 2. Nothing else in this class reads type.
     */
    public void error() {
        type.setValue(1);
    }

    public void collect() {
        type.setValue(2);
    }
}
