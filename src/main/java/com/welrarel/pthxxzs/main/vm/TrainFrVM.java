/*
 * Backs the training tab. It fetches the training list, the user's last training report, practice
 * and word counts and the app version through TrainFrRe, and it publishes each result to its own
 * LiveData. It also opens the training screens by router path. resume() drives refreshing: the
 * list loads on every resume, while the counts and the last report load only when UserManager
 * reports a login. The requests are independent, and a failure calls setToastFail without touching
 * that LiveData's previous value.
 */
package com.welrarel.pthxxzs.main.vm;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.welrarel.pthxxzs.common.bean.main.Train;
import com.welrarel.pthxxzs.common.bean.train.ExamTrainReport;
import com.welrarel.pthxxzs.common.bean.user.Version;
import com.welrarel.pthxxzs.common.core.DataCall;
import com.welrarel.pthxxzs.common.core.RAApplication;
import com.welrarel.pthxxzs.common.core.RAFragViewModel;
import com.welrarel.pthxxzs.common.core.exception.ApiException;
import com.welrarel.pthxxzs.common.core.http.NetworkManager;
import com.welrarel.pthxxzs.common.util.UserManager;
import com.welrarel.pthxxzs.common.util.logger.LogUtil;
import com.welrarel.pthxxzs.main.request.TrainFrRe;

import java.util.List;

import okhttp3.RequestBody;

public class TrainFrVM extends RAFragViewModel<TrainFrRe> {
    public MutableLiveData<List<Train>> trainList = new MutableLiveData<>();
    public MutableLiveData<ExamTrainReport> trainReport = new MutableLiveData<>();
    public MutableLiveData<Integer> count = new MutableLiveData<>();
    public MutableLiveData<Integer> errorWordcount = new MutableLiveData<>();
    public MutableLiveData<Integer> collectWordCount = new MutableLiveData<>();
    public MutableLiveData<Version> version = new MutableLiveData<>();
    /**
     * Set to true when the server version string differs from the installed one and to false when
     * they match; version is set only in the true case.
     */
    public MutableLiveData<Boolean> update = new MutableLiveData<>();

    /**
     * Nothing in this class assigns it, so it stays 0 unless a caller sets it before toEnhanced().
     */
    public int type;


    public void getList() {
        // Filters the list with a JSON body whose single field status is "1".
        RequestBody requestBody = NetworkManager.convertJsonBody(new String[]{"status"}, new String[]{"1"});
        request(iRequest.trainList(requestBody),
                new DataCall<List<Train>>() {
            @Override
            public void success(List<Train> result) {
                trainList.setValue(result);
            }

            @Override
            public void fail(ApiException e) {
                setToastFail(e);
            }
        });
    }

    public void getLastTrainInfo() {
        // Reads the id from UserManager's user info; resume() calls this only after a login check.
        request(iRequest.getLastTrainInfo(UserManager.getUserInfo().getId() + ""),
                new DataCall<ExamTrainReport>() {
            @Override
            public void success(ExamTrainReport result) {
                trainReport.setValue(result);
            }

            @Override
            public void fail(ApiException e) {
                setToastFail(e);
            }
        });
    }

    public void getVersion() {
        request(iRequest.version("0"),
                new DataCall<Version>() {
                    @Override
                    public void success(final Version data) {
                        try {
                            String verName = getVersionName();
                            LogUtil.gson("time", data);
                            LogUtil.gson("timeverName", verName);
                            // Compares the two strings for equality only: an installed "1.0.2"
                            // against a server version that prints as "1.0.3" sets version and
                            // then update to true, while identical strings set update to false and
                            // leave version as it was.
                            if (!verName.equals(data.getVersion() + "")) {
                                version.setValue(data);
                                update.setValue(true);
                            } else {
                                update.setValue(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void fail(ApiException e) {
                        setToastFail(e);
                    }
                });

    }

    /**
     * Fires three separate requests with no ordering between them. Each fills its own LiveData on
     * success and calls setToastFail on its own failure.
     */
    public void getCount() {
        request(iRequest.times(),
                new DataCall<Integer>() {
                    @Override
                    public void success(Integer result) {
                        count.setValue(result);
                    }

                    @Override
                    public void fail(ApiException e) {
                        setToastFail(e);
                    }
                });
        request(iRequest.errorCount(),
                new DataCall<Integer>() {
                    @Override
                    public void success(Integer result) {
                        errorWordcount.setValue(result);
                    }

                    @Override
                    public void fail(ApiException e) {
                        setToastFail(e);
                    }
                });
        request(iRequest.collectedCount(),
                new DataCall<Integer>() {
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

    @Override
    protected void resume() {
        super.resume();
        getList();
        if (UserManager.isLogined()) {
            getCount();
            getLastTrainInfo();
        }
    }

    /**
     * Returns the installed app's versionName from PackageManager; getPackageInfo throws if the
     * package is not found, which getVersion catches.
     */
    private String getVersionName() throws Exception {
        // 获取packagemanager的实例
        PackageManager packageManager = RAApplication.getContext().getPackageManager();
        // 获取当前应用包名对应的包信息
        PackageInfo packInfo = packageManager.getPackageInfo(RAApplication.getContext().getPackageName(), 0);
        return packInfo.versionName;
    }

    /**
     * These navigation methods only open a router path; toEnhanced is the only one that passes
     * data.
     */
    public void toExamTrainReport() {
        intentByRouter("/train/ExamTrainAc");
    }

    public void toTrainReport() {
        intentByRouter("/train/TrainReportListAc");
    }

    public void toExam() {
        intentByRouter("/train/ExamAc");
    }

    public void toEnhanced() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intentByRouter("/train/EnhancedAc", bundle);
    }

}
