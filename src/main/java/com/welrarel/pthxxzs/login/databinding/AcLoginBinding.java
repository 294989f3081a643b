/*
 * Declares the binding contract for the ac_login layout. It exposes the layout's views as final
 * typed fields, holds the LoginVM variable, and offers static inflate and bind factories. Every
 * factory passes R.layout.ac_login to ViewDataBinding. The no-component overloads fill in
 * DataBindingUtil's default component. The concrete subclass supplies setVm and the logic that
 * keeps views and view model in step.
 */
package com.welrarel.pthxxzs.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarel.pthxxzs.login.R;
import com.welrarel.pthxxzs.login.vm.LoginVM;

public abstract class AcLoginBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPsd;
    @NonNull
    public final EditText etUser;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final CheckBox loginRemPas;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final TextView tvUserAgree;
    @NonNull
    public final TextView tvYu;
    @NonNull
    public final TextView tvYuedu;
    /**
     * Read by getVm and by the subclass's listeners and bindings. It changes only through setVm.
     */
    @Bindable
    protected LoginVM mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; AcLoginBindingImpl
     * passes 3. The views arrive already looked up and are stored unchanged.
     */
    protected AcLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCode, EditText etPsd, EditText etUser, ImageView ivImg, CheckBox loginRemPas, TextView tvChange, TextView tvCode, TextView tvLogin, TextView tvPrivacy, TextView tvUserAgree, TextView tvYu, TextView tvYuedu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPsd = etPsd;
        this.etUser = etUser;
        this.ivImg = ivImg;
        this.loginRemPas = loginRemPas;
        this.tvChange = tvChange;
        this.tvCode = tvCode;
        this.tvLogin = tvLogin;
        this.tvPrivacy = tvPrivacy;
        this.tvUserAgree = tvUserAgree;
        this.tvYu = tvYu;
        this.tvYuedu = tvYuedu;
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted.
     */
    public abstract void setVm(@Nullable LoginVM vm);

    @Nullable
    public LoginVM getVm() {
        return mVm;
    }

    @NonNull
    public static AcLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcLoginBinding>inflateInternal(inflater, R.layout.ac_login, root, attachToRoot, component);
    }

    @NonNull
    public static AcLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and not attached, so the caller must add the
        // returned root itself.
        return ViewDataBinding.<AcLoginBinding>inflateInternal(inflater, R.layout.ac_login, null, false, component);
    }

    /**
     * The view should be the root of an inflated ac_login layout; the result is cast to this type.
     */
    public static AcLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcLoginBinding)bind(component, view, R.layout.ac_login);
    }
}
