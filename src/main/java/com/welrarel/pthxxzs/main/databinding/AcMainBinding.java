/*
 * Base binding type for the ac_main layout. It holds the content frame, the tab group and its
 * three buttons as fields, plus the bindable MainVM. Subclasses implement setVm, and the static
 * inflate and bind helpers use the default component and cast the result to this type.
 */
package com.welrarel.pthxxzs.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarel.pthxxzs.main.R;
import com.welrarel.pthxxzs.main.vm.MainVM;

public abstract class AcMainBinding extends ViewDataBinding {
    public final FrameLayout flContent;
    public final RadioButton rbLearn;
    public final RadioButton rbMine;
    public final RadioButton rbTrain;
    public final RadioGroup rgTab;
    /**
     * Set through setVm. The implementation uses it to pick the checked-change listener for rgTab.
     */
    @Bindable
    protected MainVM mVm;

    protected AcMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flContent, RadioButton rbLearn, RadioButton rbMine, RadioButton rbTrain, RadioGroup rgTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.rbLearn = rbLearn;
        this.rbMine = rbMine;
        this.rbTrain = rbTrain;
        this.rgTab = rgTab;
    }

    public abstract void setVm(MainVM vm);

    public MainVM getVm() {
        return mVm;
    }

    public static AcMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (AcMainBinding) inflateInternal(inflater, R.layout.ac_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AcMainBinding bind(View view) {
        // A view whose tag does not match "layout/ac_main_0" makes the module's mapper throw
        // instead of binding.
        return (AcMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ac_main);
    }
}
