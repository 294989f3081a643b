/*
 * Drives a screen whose header switches between a logged-out prompt and the stored user's avatar
 * and name, and which shows a count from MineVM in tvTime. onResume and onHiddenChanged both
 * re-run that switch, so the header catches up with login changes made on other screens. Taps on
 * the menu rows end in onClick. It lets About Us through at once and sends every other row to the
 * login route while no user is logged in.
 */
package com.welrarel.pthxxzs.user.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.welrarel.pthxxzs.common.bean.user.UserInfo;
import com.welrarel.pthxxzs.common.core.RAFragment;
import com.welrarel.pthxxzs.common.util.UserManager;
import com.welrarel.pthxxzs.common.util.dialog.ServiceDialog;
import com.welrarel.pthxxzs.common.util.logger.LogUtil;
import com.welrarel.pthxxzs.user.R;
import com.welrarel.pthxxzs.user.databinding.FrMineBinding;
import com.welrarel.pthxxzs.user.vm.MineVM;

public class MineFr extends RAFragment<MineVM, FrMineBinding> implements View.OnClickListener {



    @Override
    protected MineVM initFragViewModel() {
        return new MineVM();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fr_mine;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setListener();
        // The observer is tied to the fragment's lifecycle. A value of 5 is shown as 5次, and a
        // null value would show as null次.
        viewModel.count.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.tvTime.setText( integer+ "次");
            }
        });

    }
    @Override
    public void onHiddenChanged(boolean hidden){
        // Runs both when the fragment is hidden and when it is shown, so the header is refreshed
        // in both cases.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        super.onHiddenChanged(hidden);
        if (!UserManager.isLogined()) {
            notLoginData();
            return;
        }
        setUserInfo();
    }

    /**
     * Logged-out header: placeholder avatar, prompt text and hidden level, with a tap on the name
     * starting the login action.
     */
    private void notLoginData() {
        Glide.with(this).load(R.mipmap.ic_head).into(binding.ivHead);
        binding.tvName.setText("点击登录");
        binding.tvLevel.setVisibility(View.GONE);
        // Replaces any listener the binding put on tvName; whichever listener is set last is the
        // one that runs.
        binding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.toLogin();
            }
        });
    }

    private void setUserInfo() {
         UserInfo userInfo= UserManager.getUserInfo();
        // TextUtils.isEmpty treats both null and "" as empty, and either one falls back to the
        // bundled ic_head image.
        Glide.with(this).
                load(!TextUtils.isEmpty(userInfo.getUserAvatar()) ?userInfo.getUserAvatar() : R.mipmap.ic_head)
                .into(binding.ivHead);
        binding.tvName.setText(userInfo.getUserName());
        binding.tvLevel.setVisibility(View.VISIBLE);
        // Called on every refresh of the logged-in header, which includes each onResume.
        viewModel.getTimes();
        // An empty listener replaces the login action, so a tap on the name does nothing while
        // logged in.
        binding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
    @Override
    public void onResume() {
        // Refreshes each time the fragment resumes, so a login or logout finished elsewhere shows
        // up on return.
        super.onResume();
        LogUtil.e("是否重新打开onResume");
        if (UserManager.isLogined()) {
            setUserInfo();
        }else{
            notLoginData();
        }

    }
    /**
     * The method references at the end overwrite the anonymous listeners on every view except
     * tvContactus, so only onClick and the contact dialog end up handling taps.
     */
    private void setListener() {
        binding.tvTrainRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNotLogin();
                viewModel.toReport();
            }
        });
        binding.tvMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNotLogin();
                viewModel.toSetting();

            }
        });
        binding.tvMySetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNotLogin();
                viewModel.toSetting();

            }
        });
        binding.tvUserFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNotLogin();
                viewModel.toUserFeedBack();
            }
        });

        binding.tvAboutas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNotLogin();
                viewModel.toAboutUs();
            }
        });
        binding.tvMySetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNotLogin();
                viewModel.toSetting();
            }
        });
        binding.tvMyCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNotLogin();
                viewModel.toMyCourse();
            }
        });
        binding.tvContactus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the service dialog with no login check, passing this fragment along with
                // its context.
                new ServiceDialog(getContext(),MineFr.this).showDialog();
            }
        });
        // These replace the listeners set above on the same views.
        binding.tvTrainRecord.setOnClickListener(this::onClick);
        binding.tvMyOrder.setOnClickListener(this::onClick);
        binding.tvMyCourse.setOnClickListener(this::onClick);
        binding.tvUserFeedback.setOnClickListener(this::onClick);
        binding.tvAboutas.setOnClickListener(this::onClick);
        binding.tvMySetting.setOnClickListener(this::onClick);
        // btnBuy has no listener other than onClick.
        binding.btnBuy.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        // About-us opens whatever the login state.
        if (R.id.tv_aboutas == v.getId()) {
            viewModel.toAboutUs();
            return;
        }
        if (!UserManager.isLogined()) {
            showNotLogin();
            return;
        }

        if (R.id.tv_train_record == v.getId()) {
            viewModel.toReport();
        }
        if (R.id.tv_my_order == v.getId()) {
            viewModel.toMyOrder();
        }
        if (R.id.tv_my_course == v.getId()) {
            viewModel.toMyCourse();
        }
        if (R.id.tv_user_feedback == v.getId()) {
            viewModel.toUserFeedBack();
        }
        if (R.id.tv_my_setting == v.getId()) {
            viewModel.toSetting();
        }
        if (R.id.btn_buy == v.getId()){
            viewModel.toPayCenter();
        }

    }

    /**
     * Does nothing when a user is logged in; otherwise it passes the login route path to
     * intentByRouter.
     */
    private void showNotLogin() {
        if (UserManager.isLogined()) {
            return;
        }
        intentByRouter("/login/LoginAc");

    }

}
