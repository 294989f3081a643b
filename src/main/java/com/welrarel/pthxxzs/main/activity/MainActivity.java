/*
 * Main screen that shows one of three fragments in fl_content, depending on which bottom radio
 * button is checked. Each cId change builds one transaction that adds the selected fragment on
 * first use, shows it, and hides the other fragments that are already added.
 */
package com.welrarel.pthxxzs.main.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrarel.pthxxzs.common.core.RAActivity;
import com.welrarel.pthxxzs.main.R;
import com.welrarel.pthxxzs.main.databinding.AcMainBinding;
import com.welrarel.pthxxzs.main.fragment.LearnFr;
import com.welrarel.pthxxzs.main.fragment.TrainFr;
import com.welrarel.pthxxzs.main.vm.MainVM;
import com.welrarel.pthxxzs.user.fragment.MineFr;

/**
 * 首页：底部学习、训练、我的三个tab切换Fragment
 */
@Route(path = "/main/MainActivity")
public class MainActivity extends RAActivity<MainVM, AcMainBinding> {
    /**
     * fragments and tabs are parallel arrays: tabs[i] selects fragments[i], so both must keep the
     * same order and length.
     */
    private final Fragment[] fragments = {new LearnFr(), new TrainFr(), new MineFr()};
    private final int[] tabs = {R.id.rb_learn, R.id.rb_train, R.id.rb_mine};

    @Override
    protected int getLayoutId() {
        return R.layout.ac_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewModel.cId.observe(this, checkedId -> {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < tabs.length; i++) {
                if (tabs[i] == checkedId) {
                    if (!fragments[i].isAdded()) {
                        transaction.add(R.id.fl_content, fragments[i]);
                    }
                    transaction.show(fragments[i]);
                } else if (fragments[i].isAdded()) {
                    transaction.hide(fragments[i]);
                }
            }
            // commitNow applies the change synchronously, so isAdded is already true when the next
            // checked id arrives.
            transaction.commitNow();
        });
        // Runs the bindings now rather than on the next frame, so a checked-change listener bound
        // to rgTab is attached before the check below.
        binding.executePendingBindings();
        binding.rgTab.check(R.id.rb_learn);
    }
}
