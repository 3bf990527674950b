/*
 * Declares the view references and the LoginVM variable for the activity_login layout, leaving
 * setLoginVM to the concrete subclass. The static inflate and bind factories all resolve the same
 * layout through ViewDataBinding. They either use DataBindingUtil's default component or take one
 * from the caller, and they cast the result to this type.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.viewmodel.activity.loginregister.LoginVM;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    // 登录按钮
    @NonNull
    public final Button idBtnLogin;
    // 注册
    @NonNull
    public final Button idBtnRegister;
    // 手机号
    @NonNull
    public final EditText idEtPhoneLogin;
    // 密码
    @NonNull
    public final EditText idEtPwdLogin;
    // 顶部logo
    @NonNull
    public final ImageView idIvIconTop;
    // 手机登录
    @NonNull
    public final LinearLayout idLlPhoneLogin;
    // 密码登录
    @NonNull
    public final LinearLayout idLlPwdLogin;
    // 忘记密码
    @NonNull
    public final TextView idTvForgetPwd;
    @NonNull
    public final View idVLinePhone;
    @NonNull
    public final View idVLinePwd;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView mTvClause;
    /**
     * Holds whatever the subclass's setLoginVM last stored. It is null until a view model is set,
     * and the getter returns it unchanged.
     */
    @Bindable
    protected LoginVM mLoginVM;

    /**
     * Receives views the subclass has already found in the inflated tree. _localFieldCount tells
     * the base class how many observable slots the subclass will register.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button idBtnLogin, Button idBtnRegister, EditText idEtPhoneLogin, EditText idEtPwdLogin, ImageView idIvIconTop, LinearLayout idLlPhoneLogin, LinearLayout idLlPwdLogin, TextView idTvForgetPwd, View idVLinePhone, View idVLinePwd, ImageView ivSelect, TextView mTvClause) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idBtnLogin = idBtnLogin;
        this.idBtnRegister = idBtnRegister;
        this.idEtPhoneLogin = idEtPhoneLogin;
        this.idEtPwdLogin = idEtPwdLogin;
        this.idIvIconTop = idIvIconTop;
        this.idLlPhoneLogin = idLlPhoneLogin;
        this.idLlPwdLogin = idLlPwdLogin;
        this.idTvForgetPwd = idTvForgetPwd;
        this.idVLinePhone = idVLinePhone;
        this.idVLinePwd = idVLinePwd;
        this.ivSelect = ivSelect;
        this.mTvClause = mTvClause;
    }

    @Nullable
    public LoginVM getLoginVM() {
        return mLoginVM;
    }

    public abstract void setLoginVM(@Nullable LoginVM loginVM);

    /**
     * Uses the default binding component. attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast holds only because activity_login is the layout bound to this type. Passing
        // another layout id here would fail with a ClassCastException.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, _bindingComponent);
    }

    /**
     * Binds a view that was already inflated from activity_login; the view must be that layout's
     * root.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityLoginBinding) bind(_bindingComponent, view, R.layout.activity_login);
    }
}
