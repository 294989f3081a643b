/*
 * Base class for activities that pair a data-binding layout with a ViewModel. onCreate builds the
 * binding from getLayoutId, creates the ViewModel named by the first type argument, exposes it to
 * the layout as vm and ties it to this lifecycle. It then observes the ViewModel's dialog and
 * finish LiveData, so the ViewModel can show or close the loading dialog and finish the screen
 * without holding the activity. Navigation calls are passed on to the ViewModel.
 */
package com.welrarel.pthxxzs.common.core;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrarel.pthxxzs.BR;
import com.welrarel.pthxxzs.common.util.ui.LoadingDialogUtil;

import java.lang.reflect.ParameterizedType;

/**
 * Activity基类：由getLayoutId生成binding，按第一个泛型参数创建ViewModel并绑定到布局的vm变量
 */
public abstract class RAActivity<VM extends RAViewModel, B extends ViewDataBinding> extends AppCompatActivity {
    protected VM viewModel;
    protected B binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first, so fields that ARouter fills from the launching intent are already
        // set when initView runs.
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // The ViewModel type is read from the runtime class's direct superclass. That class must
        // therefore extend RAActivity itself with concrete type arguments, or this cast fails.
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(vmClass);
        binding.setVariable(BR.vm, viewModel);
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.dialog.observe(this, show -> {
            // Boolean.TRUE.equals treats false and null alike, so only true shows the dialog.
            if (Boolean.TRUE.equals(show)) {
                LoadingDialogUtil.getInstance().showLoadingDialog(this, "");
            } else {
                LoadingDialogUtil.getInstance().closeLoadingDialog();
            }
        });
        viewModel.finish.observe(this, v -> finish());
        // This runs last, so subclasses can use both binding and viewModel.
        initView(savedInstanceState);
    }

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
