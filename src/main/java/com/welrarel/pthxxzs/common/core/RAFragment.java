/*
 * Base class for fragments with a data-binding layout. onCreateView inflates the binding, takes
 * the ViewModel from initFragViewModel and hands it to the host activity's ViewModel when the host
 * is an RAActivity. It then binds the ViewModel as vm with this fragment as lifecycle owner, runs
 * initView and returns the root view.
 */
package com.welrarel.pthxxzs.common.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.welrarel.pthxxzs.BR;

/**
 * Fragment基类：由getLayoutId生成binding，ViewModel由initFragViewModel创建并交给所在Activity的ViewModel
 */
public abstract class RAFragment<VM extends RAFragViewModel, B extends ViewDataBinding> extends Fragment {
    protected VM viewModel;
    protected B binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewModel = initFragViewModel();
        // When the host is not an RAActivity, the ViewModel is not registered with any activity
        // ViewModel.
        if (getActivity() instanceof RAActivity) {
            ((RAActivity<?, ?>) getActivity()).viewModel.addFragViewModel(viewModel);
        }
        binding.setVariable(BR.vm, viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        initView(savedInstanceState);
        return binding.getRoot();
    }

    /**
     * This is called on every onCreateView, so a recreated view gets whatever it returns each
     * time.
     */
    protected abstract VM initFragViewModel();

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    //跳转
    public void intentByRouter(String path) {
        viewModel.intentByRouter(path);
    }

    //跳转传值
    public void intentByRouter(String path, Bundle bundle) {
        viewModel.intentByRouter(path, bundle);
    }
}
