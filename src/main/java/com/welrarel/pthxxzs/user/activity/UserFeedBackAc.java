/*
 * Routes "/user/UserFeedBackAc" to a screen inflated from ac_user_feedback. Only the left-button
 * listener is registered through setLeftListener, so the title bar's other buttons get no handler
 * from this class.
 */
package com.welrarel.pthxxzs.user.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import com.welrarel.pthxxzs.common.core.RAActivity;
import com.welrarel.pthxxzs.common.util.ui.TitleBarView;
import com.welrarel.pthxxzs.user.R;
import com.welrarel.pthxxzs.user.databinding.AcUserFeedbackBinding;
import com.welrarel.pthxxzs.user.vm.UserFeedBackVM;

/**
 * Feedback screen whose activity only sets its title and closes when the left title button is
 * pressed.
 */
@Route(path = "/user/UserFeedBackAc")
public class UserFeedBackAc extends RAActivity<UserFeedBackVM, AcUserFeedbackBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.ac_user_feedback;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.tbTitle.setTitleTxt("用户反馈");
        // Pressing the left title button finishes this activity and returns to the previous
        // screen.
        binding.tbTitle.setLeftListener(new TitleBarView.LeftBtnClickListener() {

            @Override
            public void leftClick() {
                finish();
            }
        });



    }
}
