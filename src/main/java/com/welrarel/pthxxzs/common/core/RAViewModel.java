/*
 * Wires an API interface to the network layer and turns RxJava responses into DataCall success or
 * fail callbacks. The constructor reads the subclass's type argument and, unless it is Void,
 * builds iRequest through NetworkManager with getRequestType. Each request method subscribes on
 * the io scheduler, delivers on the main thread and picks a consumer that checks the response's
 * own status field before calling success. Failures reach DataCall.fail as ApiException or
 * CustomException. The LiveData fields carry dialog, finish, result and shared-message signals to
 * the owning screen and to any attached fragment view model.
 */
package com.welrarel.pthxxzs.common.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.welrarel.pthxxzs.common.ShopResult;
import com.welrarel.pthxxzs.common.bean.BDResult;
import com.welrarel.pthxxzs.common.bean.Result;
import com.welrarel.pthxxzs.common.bean.StringResult;
import com.welrarel.pthxxzs.common.bean.user.UserInfo;
import com.welrarel.pthxxzs.common.core.exception.ApiException;
import com.welrarel.pthxxzs.common.core.exception.CustomException;
import com.welrarel.pthxxzs.common.core.exception.ResponseTransformer;
import com.welrarel.pthxxzs.common.core.http.NetworkManager;
import com.welrarel.pthxxzs.common.util.ToastUtil;
import com.welrarel.pthxxzs.common.util.logger.LogUtil;
import com.welrarel.pthxxzs.common.util.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class RAViewModel<R> extends ViewModel implements LifecycleObserver {
    private final Logger logger = Logger.createLogger(getClass());
    /**
     * Stays null when the type argument is Void or cannot be read, so subclasses must not use it
     * in those cases.
     */
    protected R iRequest;


    /**
     * The same four LiveData objects go to each fragment view model passed to addFragViewModel, so
     * a post from either side reaches the same observers.
     */
    public MutableLiveData<Boolean> dialog = new MutableLiveData<>();
    public MutableLiveData<Void> finish = new MutableLiveData<>();
    public MutableLiveData<Void> forResult = new MutableLiveData<>();
    public MutableLiveData<Message> fragDataShare = new MutableLiveData<>();
    public MutableLiveData<Boolean> isFail = new MutableLiveData<>();

    protected UserInfo LOGIN_USER;

    public RAViewModel() {
        Class<R> rClass = getTClass();
        if (rClass != null && !rClass.equals(Void.class)) {
            // getRequestType runs here during base construction, before subclass fields are set,
            // so an override must not depend on those fields.
            iRequest = NetworkManager.instance().create(getRequestType(), rClass);
        }
    }

    //添加vm
    public void addFragViewModel(RAFragViewModel viewModel) {
        if (viewModel == null) {
            return;
        }

        viewModel.init(dialog, finish, forResult, fragDataShare);
    }
    //网络错误时设置失败状态
    public void setFail(ApiException apiException) {
        // Only network and HTTP errors set isFail; any other code is ignored without a message.
        if (ApiException.NETWORK_ERROR.equals(apiException.getCode()) || ApiException.HTTP_ERROR.equals(apiException.getCode())) {
            isFail.setValue(true);
            return;
        }
    }
    //网络错误时设置失败状态，否则提示错误信息
    public void setFailToast(ApiException apiException) {
        if (ApiException.NETWORK_ERROR.equals(apiException.getCode()) || ApiException.HTTP_ERROR.equals(apiException.getCode())) {
            isFail.setValue(true);
            return;
        }
        setToastFail(apiException);
    }
    // 根据返回的状态码进行指定操作
    public void setToastFail(ApiException apiException) {
        // Network and HTTP errors set isFail as setFail does and also show a fixed message; other
        // codes show getDisplayMessage.
        if (ApiException.NETWORK_ERROR.equals(apiException.getCode()) || ApiException.HTTP_ERROR.equals(apiException.getCode())) {
            isFail.setValue(true);
            LogUtil.e("打印了网络错误");
            ToastUtil.showLongToastCenter("网络错误，请打开网络后重试");
        } else {
            LogUtil.e("打印了getDisplayMessage");
            ToastUtil.showLongToastCenter(apiException.getDisplayMessage());
        }

    }

    /**
     * Passed to NetworkManager.create as the request type; a subclass chooses one by overriding
     * getRequestType.
     */
    public static final int REQUEST_TYPE_DEFAULT = 0;
    public static final int REQUEST_TYPE_APP_ORDER = 1;
    public static final int REQUEST_TYPE_APP_AD = 2;

    public static final int REQUEST_TYPE_SDK_BD = 100;

    /**
     * Checked in getConsumer, where RESPONSE_TYPE_SDK_BD reads each emission as BDResult and any
     * other value reads it as Result.
     */
    public static final int RESPONSE_TYPE_DEFAULT = 0;
    public static final int RESPONSE_TYPE_SDK_BD = 100;

    // activity 生命周期
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected void create() {
        logger.i("Activity-VM create");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void start() {
        logger.i("Activity-VM start");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected void resume() {
        logger.i("Activity-VM resume");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    protected void pause() {
        logger.i("Activity-VM pause");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected void stop() {
        logger.i("Activity-VM stop");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void destroy() {
        logger.i("Activity-VM destroy");
    }

    //跳转
    public void intentByRouter(String path) {
        ARouter.getInstance().build(path)
                .navigation();
    }

    //跳转 清空当前activity栈
    public void intentByRouterFlag(String path) {
        ARouter.getInstance().build(path)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }

    //跳转传值
    public void intentByRouter(String path, Bundle bundle) {
        ARouter.getInstance().build(path).withBundle("bundle", bundle)
                .navigation();
    }

    public void finish() {
        // Posts null because only the event matters, so observers must not read the value;
        // setValue must be called on the main thread.
        finish.setValue(null);
    }

    /**
     * 获取父类第一个泛型参数的class，作为请求接口类型
     */
    private Class<R> getTClass() {
        Class rClass = null;
        Type genericSuperclass = getClass().getGenericSuperclass();
        if (genericSuperclass instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) genericSuperclass;
            Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
            // Only the direct superclass is read. For a class VM extends RAViewModel<Api>, rClass
            // is Api.class, but a subclass of VM sees a non-parameterized superclass and gets
            // null. The argument must be a plain class for the cast to succeed.
            rClass = (Class) actualTypeArguments[0];
        }

        return rClass;
    }

    /**
     * 请求接口返回自定义为result<T>泛型数据
     *
     * @param requestBodyObservable
     * @param dataCall
     * @return
     */
    public Disposable request(Observable requestBodyObservable, DataCall dataCall) {
        // The call runs on an io thread and both callbacks run on the main thread, so DataCall
        // implementations may touch views. Disposing the returned Disposable stops delivery.
        return requestBodyObservable.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(getConsumer(dataCall), error -> {
                    // Transport and parsing errors arrive here and are mapped by
                    // ApiException.handleException, while failures reported in the response body
                    // go through the consumer instead.
                    dataCall.fail(ApiException.handleException((Throwable) error));
                });
    }

    //成功回调
    protected Consumer getConsumer(DataCall dataCall) {
        Consumer consumer;
        // The response type decides how each emission is cast, so getResponseType must match the
        // body class the interface returns.
        if (getResponseType() == RESPONSE_TYPE_SDK_BD) {
            consumer = result->{
                BDResult bd = (BDResult) result;
                // Only the status string "0000" counts as success, with the payload taken from
                // getResult; any other status becomes an ApiException that carries that status and
                // the message.
                if (bd.getStatus().equals("0000")) {
                    dataCall.success(bd.getResult());
                } else {
                    LogUtil.e("错误信息---" + bd.getMessage());
                    dataCall.fail(new ApiException(bd.getStatus(), bd.getMessage()));
                }
            };
        } else {
            consumer = (Consumer<Result>) result->{
                // Success is exactly code 100000. Any other code, for example 200, goes to fail
                // with the code turned into the string "200".
                if (result.getCode() == 100000) {
                    dataCall.success(result.getData());
                } else {
                    LogUtil.e("错误信息---"+ result.getCode() + result.getMessage());
                    dataCall.fail(new ApiException(String.valueOf(result.getCode()), result.getMessage()));
                }
            };
        }
        return consumer;
    }

    //请求类型
    protected int getRequestType() {
        return REQUEST_TYPE_DEFAULT;
    }

    protected int getResponseType() {
        return RESPONSE_TYPE_DEFAULT;
    }

    //商家平台请求
    public Disposable requestShop(Observable requestBodyObservable, DataCall dataCall) {
        // Threading matches request. doOnError logs the throwable before the subscriber's error
        // handler maps it through ApiException.
        return requestBodyObservable.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e("错误信息ShopThrowable---" + throwable.getMessage() + throwable.getLocalizedMessage());
                    }
                }).subscribe(getShopConsumer(dataCall), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dataCall.fail(ApiException.handleException(throwable));
                    }
                });
    }

    public Disposable requestShopThrowable(Observable requestBodyObservable, DataCall dataCall) {
        // ResponseTransformer.handleResult is applied before the switch to the main thread, so its
        // operators run on the io thread. Errors here are mapped by CustomException rather than
        // ApiException.
        return requestBodyObservable.subscribeOn(Schedulers.io())
                .compose(ResponseTransformer.handleResult())
                .compose(observable -> observable.
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()))
                .subscribe(result -> {
                    // Receives whatever handleResult emits, with no further status check here.
                    dataCall.success(result);
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dataCall.fail(CustomException.handleException(throwable));
                    }
                });
    }

    //商家平台
    protected Consumer getShopConsumer(DataCall dataCall) {
        return (Consumer<ShopResult>) result -> {
            // Success needs both the success flag and code 200; for example, success true with
            // code 500 still fails.
            if (result.getSuccess() && result.getCode() == 200) {
                dataCall.success(result.getResult());
            } else {
                // With an empty message and no code, the ApiException gets the string "null" as
                // its code, because String.valueOf of a null reference returns that.
                if (TextUtils.isEmpty(result.getMessage()) && result.getCode() == null) {
                    LogUtil.e("错误信息ShopnoCode---" + result.getMessage());
                    dataCall.fail(new ApiException(String.valueOf(result.getCode()), result.getMessage(),result.getMessage()));
                }else {
                    LogUtil.gson("错误信息Shop---" + result.getCode(),result);
                    // When a failed response still carries a result, Gson serializes it to JSON
                    // and it is passed as the fourth ApiException argument.
                    if (result.getResult()!=null){
                        dataCall.fail(new ApiException(String.valueOf(result.getCode()),result.getMessage(),result.getMessage(),new Gson().toJson(result.getResult())));
                    }else {
                        dataCall.fail(new ApiException(String.valueOf(result.getCode()),result.getMessage(),result.getMessage()));
                    }
                }
            }
        };
    }

    //请求接口返回String字符串
    public Disposable requestString(Observable requestBodyObservable, DataCall dataCall) {
        return requestBodyObservable.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(getStringConsumer(dataCall), error -> {
                    dataCall.fail(ApiException.handleException((Throwable) error));
                });
    }

    //请求接口返回任意Json字符串
    public Disposable requestJson(Observable requestBodyObservable, DataCall dataCall) {
        return requestBodyObservable.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(getJsonConsumer(dataCall), error -> {
                    dataCall.fail(ApiException.handleException((Throwable) error));
                });
    }

    //成功回调
    protected Consumer getJsonConsumer(DataCall dataCall) {
        // Passes the raw emission on without checking any code.
        return result-> dataCall.success(result);
    }

    //成功回调
    protected Consumer getStringConsumer(DataCall dataCall) {
        Consumer<StringResult> consumer;
        consumer = result->{
            // The success rule matches the Result consumer, applied to StringResult, whose data is
            // passed on to success.
            if (result.getCode() == 100000) {
                dataCall.success(result.getData());
            } else {
                LogUtil.e("错误信息---" + result.getCode() + result.getMessage());
                dataCall.fail(new ApiException(String.valueOf(result.getCode()), result.getMessage()));
            }
        };
        return consumer;
    }

    //dialog为true开启  为false关闭
    public MutableLiveData<Boolean> getDialog() {
        return dialog;
    }
}
