/*
 * Declares the binding contract for the ac_register layout. It exposes the confirm button, the
 * back button and three edit boxes as final fields, and holds the RegisterVM variable. The static
 * inflate and bind factories all delegate to ViewDataBinding with R.layout.ac_register, using
 * DataBindingUtil's default component unless one is given. RegisterAc reads btnConfirm and btnLeft
 * from here to attach its click handlers.
 */
package com.welrarel.pthxxzs.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarel.pthxxzs.login.R;
import com.welrarel.pthxxzs.login.vm.RegisterVM;

public abstract class AcRegisterBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnConfirm;
    @NonNull
    public final ImageButton btnLeft;
    @NonNull
    public final EditText etPsd;
    @NonNull
    public final EditText etPsdNew;
    @NonNull
    public final EditText etUser;
    /**
     * Set only through setVm and read back by getVm.
     */
    @Bindable
    protected RegisterVM mVm;

    /**
     * The views are passed in already looked up and stored unchanged. _localFieldCount is handed
     * straight to the base class.
     */
    protected AcRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnConfirm, ImageButton btnLeft, EditText etPsd, EditText etPsdNew, EditText etUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnLeft = btnLeft;
        this.etPsd = etPsd;
        this.etPsdNew = etPsdNew;
        this.etUser = etUser;
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted.
     */
    public abstract void setVm(@Nullable RegisterVM vm);

    @Nullable
    public RegisterVM getVm() {
        return mVm;
    }

    /**
     * Delegates to the four-argument form with the default component.
     */
    @NonNull
    public static AcRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcRegisterBinding>inflateInternal(inflater, R.layout.ac_register, root, attachToRoot, component);
    }

    @NonNull
    public static AcRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent and not attached, so the caller must add the
        // returned root itself.
        return ViewDataBinding.<AcRegisterBinding>inflateInternal(inflater, R.layout.ac_register, null, false, component);
    }

    /**
     * The view should be the root of an inflated ac_register layout; the result is cast to this
     * type.
     */
    public static AcRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcRegisterBinding)bind(component, view, R.layout.ac_register);
    }
}
