/*
 * Runs an RxJava request off the main thread and sends its outcome to a DataCall. request
 * subscribes on the IO scheduler, observes on the main thread, and passes each emitted Result to
 * the consumer built by getConsumer. A thrown error is converted by ApiException.handleException
 * and passed to fail. The dialog is also the XRecyclerView loading listener for refresh and
 * load-more events.
 */
package com.welrarel.pthxxzs.train.dialog;

import androidx.fragment.app.DialogFragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welrarel.pthxxzs.common.bean.Result;
import com.welrarel.pthxxzs.common.core.DataCall;
import com.welrarel.pthxxzs.common.core.exception.ApiException;
import com.welrarel.pthxxzs.common.core.http.NetworkManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 考试列表弹窗
 */
public class ExamListDialog extends DialogFragment implements XRecyclerView.LoadingListener {

    private void getList(){
        NetworkManager.convertJsonBody(new String[0], new String[0]);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }


    /**
     * 发起请求
     */
    public Disposable request(Observable observable, DataCall dataCall) {
        // The returned Disposable lets the caller cancel the subscription.
        return observable
                .subscribeOn(Schedulers.io())   // 在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())      // 回到主线程去处理请求结果
                .subscribe(getConsumer(dataCall), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dataCall.fail(ApiException.handleException(throwable));
                    }
                });
    }

    /**
     * 成功时回调数据，否则回调错误
     */
    protected Consumer getConsumer(DataCall dataCall) {
        return new Consumer<Result>() {
            @Override
            public void accept(Result result) throws Exception {
                // 100000 is the only code treated as success. Any other code, for example 400,
                // becomes an ApiException whose code text is "400", along with the server message.
                if (result.getCode() == 100000) {
                    dataCall.success(result.getData());
                } else {
                    dataCall.fail(new ApiException(String.valueOf(result.getCode()), result.getMessage()));
                }
            }
        };
    }

}
