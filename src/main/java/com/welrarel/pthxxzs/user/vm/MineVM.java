/*
 * Backs the user's own screen: it refreshes the stored profile, loads the user's training count
 * into count, and routes to the other user screens. getUserInfo reads the current id from
 * UserManager, so a user must already be stored before it is called. On success the fresh profile
 * replaces the stored one, and then the page is finished.
 */
package com.welrarel.pthxxzs.user.vm;

import androidx.lifecycle.MutableLiveData;

import com.welrarel.pthxxzs.common.bean.user.UserInfo;
import com.welrarel.pthxxzs.common.core.DataCall;
import com.welrarel.pthxxzs.common.core.RAFragViewModel;
import com.welrarel.pthxxzs.common.core.exception.ApiException;
import com.welrarel.pthxxzs.common.util.UserManager;
import com.welrarel.pthxxzs.common.util.logger.LogUtil;
import com.welrarel.pthxxzs.user.request.UserRequest;

public class MineVM extends RAFragViewModel<UserRequest> {

    /**
     * Holds the latest training count from getTimes. It stays unset until the first successful
     * response.
     */
    public MutableLiveData<Integer> count = new MutableLiveData<>();

    /**
     * 获取最新用户信息 保存后结束当前页面
     */
    public void getUserInfo() {
        dialog.setValue(true);
        UserInfo userInfo = UserManager.getUserInfo();
        // The id is sent as a string, built by joining it to an empty string.
        request(iRequest.getUserInfo("" + userInfo.getId()), new DataCall<UserInfo>() {
            @Override
            public void success(UserInfo result) {
                // The result is stored only on success, and finish runs only then. A failed
                // refresh leaves the old profile stored and the page open, with just an error
                // toast.
                UserManager.saveUserInfo(result);
                dialog.setValue(false);
                finish();
            }

            @Override
            public void fail(ApiException e) {
                dialog.setValue(false);
                setToastFail(e);
            }
        });
    }

    @Override
    protected void resume() {
        super.resume();
    }

    //显示用户培训数量
    public void getTimes() {
        // Unlike getUserInfo, this call never sets the dialog flag. On failure count keeps its
        // previous value, and the only effects are a log line and a toast.
        request(iRequest.userTrain(), new DataCall<Integer>() {
            @Override
            public void success(Integer result) {
                count.setValue(result);
            }

            @Override
            public void fail(ApiException e) {
                LogUtil.e("错误信息Fr---认证失败zzzzzzzzzzzzzzz");
                setToastFail(e);
            }
        });

    }

    //跳转设置界面
    public void toSetting() {
        intentByRouter("/user/SettingAc");
    }

    //跳转订单界面
    public void toMyOrder() {
        intentByRouter("/user/MyOrderAc");
    }


    //跳转课程购买记录界面
    public void toMyCourse() {
        intentByRouter("/user/MyCourseAc");
    }

    //跳转用户反馈界面
    public void toUserFeedBack() {
        intentByRouter("/user/UserFeedBackAc");
    }

    //跳转关于我们界面
    public void toAboutUs() {
        intentByRouter("/user/AboutUsAc");
    }


    //跳转考试记录
    public void toReport() {
        intentByRouter("/train/TrainReportListAc");
    }

    //跳转登录
    public void toLogin() {
        intentByRouter("/login/LoginAc");
    }

    //跳转订单结算界面
    public void toPayCenter(){
        intentByRouter("/user/PayCenterAc");
    }


}
