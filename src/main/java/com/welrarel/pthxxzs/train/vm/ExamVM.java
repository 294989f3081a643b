/*
 * Loads exam papers for an exam screen as soon as the view model is created. One request lists the
 * papers into list. A second request fetches the user's last training report into trainReport and
 * then decides which paper to open in exam. If the report has a training id, its paper is opened;
 * otherwise the first paper of a fresh list request is opened. It also offers a random index
 * helper, the user's training count and a deduction request that reports true or false.
 */
package com.welrarel.pthxxzs.train.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.welrarel.pthxxzs.common.bean.EmptyBean;
import com.welrarel.pthxxzs.common.bean.train.Exam;
import com.welrarel.pthxxzs.common.bean.train.ExamTrainReport;
import com.welrarel.pthxxzs.common.core.DataCall;
import com.welrarel.pthxxzs.common.core.RAViewModel;
import com.welrarel.pthxxzs.common.core.exception.ApiException;
import com.welrarel.pthxxzs.common.core.http.NetworkManager;
import com.welrarel.pthxxzs.common.util.UserManager;
import com.welrarel.pthxxzs.train.request.ExamRe;

import java.util.List;
import java.util.Random;

import okhttp3.RequestBody;

public class ExamVM extends RAViewModel<ExamRe> {
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> score = new ObservableField<>();
    public MutableLiveData<List<Exam.DataBean>> list = new MutableLiveData<>();
    public MutableLiveData<Exam.DataBean> exam = new MutableLiveData<>();
    public MutableLiveData<Integer> count = new MutableLiveData<>();
    public MutableLiveData<ExamTrainReport> trainReport = new MutableLiveData<>();
    public MutableLiveData<Boolean> decreaseCount = new MutableLiveData<>();

    @Override
    protected void create() {
        // Both requests start together and neither waits for the other, so list and exam can be
        // filled in either order.
        super.create();
        getList();
        getLastTrainInfo();
    }

    public void getList() {
        // The exam list is requested with an empty JSON body built from two empty arrays.
        RequestBody requestBody = NetworkManager.convertJsonBody(new String[]{}, new String[]{});
        request(iRequest.examList(requestBody), new DataCall<Exam>() {
            @Override
            public void success(Exam result) {
                list.setValue(result.getData());
            }

            @Override
            public void fail(ApiException e) {
                dialog.setValue(false);
                setToastFail(e);
            }
        });
    }

    /**
     * Requests the paper list again and opens the paper whose id comes first in the result, using
     * getExam. It does not publish the list itself.
     */
    public void getExamList() {
        RequestBody requestBody = NetworkManager.convertJsonBody(new String[]{}, new String[]{});
        request(iRequest.examList(requestBody), new DataCall<Exam>() {
            @Override
            public void success(Exam result) {
                getExam(result.getData().get(0).getId() + "");
            }

            @Override
            public void fail(ApiException e) {
                dialog.setValue(false);
                setToastFail(e);
            }
        });
    }

    /**
     * Publishes the full paper for the id on exam; failures only produce a toast.
     */
    public void getExam(String id) {
        request(iRequest.exam(id), new DataCall<Exam.DataBean>() {
            @Override
            public void success(Exam.DataBean result) {
                exam.setValue(result);
            }

            @Override
            public void fail(ApiException e) {
                setToastFail(e);
            }
        });
    }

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
     * Reads the current user's id from UserManager for the request. A training id of 0 means there
     * is no earlier training, so the first listed paper is opened. Otherwise the paper referenced
     * by examinationPaperInfoId is opened.
     */
    private void getLastTrainInfo() {
        request(iRequest.getLastTrainInfo(UserManager.getUserInfo().getId() + ""), new DataCall<ExamTrainReport>() {
            @Override
            public void success(ExamTrainReport result) {
                trainReport.setValue(result);

                if (result.getTrainInfo().getId() != 0) {
                    getExam(result.getTrainInfo().getExaminationPaperInfoId() + "");
                } else {
                    getExamList();
                }
            }

            @Override
            public void fail(ApiException e) {
                dialog.setValue(false);
                setToastFail(e);
            }
        });
    }

    /**
     * Returns a value from 0 to max minus 1 using a new Random each call. max must be positive, or
     * Random.nextInt throws IllegalArgumentException.
     */
    public int getRandNum(int max) {
        return new Random().nextInt(max);
    }

    /**
     * Stores the user's training count in count. Unlike the userTrain methods in other view
     * models, it does not raise the dialog flag first.
     */
    public void getCount() {
        request(iRequest.userTrain(), new DataCall<Integer>() {
            @Override
            public void success(Integer result) {
                count.setValue(result);
            }

            @Override
            public void fail(ApiException e) {
                dialog.setValue(false);
                setToastFail(e);
            }
        });
    }

}
