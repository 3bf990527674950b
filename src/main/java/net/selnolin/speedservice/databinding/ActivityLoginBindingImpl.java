/*
 * Gives the login screen two-way binding between its phone and password EditTexts and LoginVM's
 * mUserPhone and mUserPwd fields, and routes three buttons to forgetPwd, userLogin and
 * userRegister. Edits flow back through two inverse-binding listeners that write the typed text
 * into the fields. Field and view-model changes set bits in a shared dirty mask under the object's
 * lock. executeBindings then takes and clears the mask and copies the field values back into the
 * EditTexts. Click and inverse handlers read mLoginVM when they fire and do nothing while it or
 * its field is null.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import net.selnolin.speedservice.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements net.selnolin.speedservice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions, so they take the fixed slots 6 to 12.
        // Slots 0 to 5 come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_iv_icon_top, 6);
        sViewsWithIds.put(R.id.id_ll_phone_login, 7);
        sViewsWithIds.put(R.id.id_v_line_phone, 8);
        sViewsWithIds.put(R.id.id_ll_pwd_login, 9);
        sViewsWithIds.put(R.id.id_v_line_pwd, 10);
        sViewsWithIds.put(R.id.iv_select, 11);
        sViewsWithIds.put(R.id.m_tv_clause, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener idEtPhoneLoginandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginVM.mUserPhone.get()
            //         is loginVM.mUserPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(idEtPhoneLogin);
            // loginVM.mUserPhone
            android.databinding.ObservableField<java.lang.String> loginVMMUserPhone = null;
            // loginVM != null
            boolean loginVMJavaLangObjectNull = false;
            // loginVM.mUserPhone != null
            boolean loginVMMUserPhoneJavaLangObjectNull = false;
            // loginVM
            net.selnolin.speedservice.ui.viewmodel.activity.loginregister.LoginVM loginVM = mLoginVM;



            loginVMJavaLangObjectNull = (loginVM) != (null);
            if (loginVMJavaLangObjectNull) {


                loginVMMUserPhone = loginVM.mUserPhone;

                loginVMMUserPhoneJavaLangObjectNull = (loginVMMUserPhone) != (null);
                if (loginVMMUserPhoneJavaLangObjectNull) {




                    loginVMMUserPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the phone listener, but for the password field and loginVM.mUserPwd. An edit is
     * dropped while the view model or its field is null.
     */
    private android.databinding.InverseBindingListener idEtPwdLoginandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginVM.mUserPwd.get()
            //         is loginVM.mUserPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(idEtPwdLogin);
            // loginVM != null
            boolean loginVMJavaLangObjectNull = false;
            // loginVM.mUserPwd
            android.databinding.ObservableField<java.lang.String> loginVMMUserPwd = null;
            // loginVM.mUserPwd != null
            boolean loginVMMUserPwdJavaLangObjectNull = false;
            // loginVM
            net.selnolin.speedservice.ui.viewmodel.activity.loginregister.LoginVM loginVM = mLoginVM;



            loginVMJavaLangObjectNull = (loginVM) != (null);
            if (loginVMJavaLangObjectNull) {


                loginVMMUserPwd = loginVM.mUserPwd;

                loginVMMUserPwdJavaLangObjectNull = (loginVMMUserPwd) != (null);
                if (loginVMMUserPwdJavaLangObjectNull) {




                    loginVMMUserPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 is the root, 1 to 5 are the bound views and 6 to 12 are the id-only
        // views listed above. The private constructor casts each index to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for mUserPwd and 1 for mUserPhone, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.idBtnLogin.setTag(null);
        this.idBtnRegister.setTag(null);
        this.idEtPhoneLogin.setTag(null);
        this.idEtPwdLogin.setTag(null);
        this.idTvForgetPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 3);
        mCallback87 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 1);
        mCallback88 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask in executeBindings, so this single bit forces a
                // full refresh, attaching the listeners and text watchers. Assigning it also
                // replaces the all-ones initial value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is this layout's variable id for the view model. Any other id is rejected with false.
        if (6 == variableId) {
            setLoginVM((net.selnolin.speedservice.ui.viewmodel.activity.loginregister.LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginVM(@Nullable net.selnolin.speedservice.ui.viewmodel.activity.loginregister.LoginVM LoginVM) {
        this.mLoginVM = LoginVM;
        synchronized(this) {
            // 0x4 marks a replaced view model. It is inside both 0xd and 0xe, so both fields are
            // re-read and both listener slots are re-pointed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginVMMUserPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginVMMUserPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 (password) is covered by 0xd. A password-only change therefore gives 0x1, which
     * refreshes idEtPwdLogin and skips the phone branch.
     */
    private boolean onChangeLoginVMMUserPwd(android.databinding.ObservableField<java.lang.String> LoginVMMUserPwd, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginVMMUserPhone(android.databinding.ObservableField<java.lang.String> LoginVMMUserPhone, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot-and-clear under the lock keeps changes that arrive mid-pass, including
        // those made by the inverse listeners, for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginVMMUserPwdGet = null;
        java.lang.String loginVMMUserPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> loginVMMUserPwd = null;
        net.selnolin.speedservice.ui.viewmodel.activity.loginregister.LoginVM loginVM = mLoginVM;
        android.databinding.ObservableField<java.lang.String> loginVMMUserPhone = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (loginVM != null) {
                        // read loginVM.mUserPwd
                        loginVMMUserPwd = loginVM.mUserPwd;
                    }
                    // With a null view model this registers null for slot 0, dropping the old
                    // listener, and the password text is set to null.
                    updateRegistration(0, loginVMMUserPwd);


                    if (loginVMMUserPwd != null) {
                        // read loginVM.mUserPwd.get()
                        loginVMMUserPwdGet = loginVMMUserPwd.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (loginVM != null) {
                        // read loginVM.mUserPhone
                        loginVMMUserPhone = loginVM.mUserPhone;
                    }
                    updateRegistration(1, loginVMMUserPhone);


                    if (loginVMMUserPhone != null) {
                        // read loginVM.mUserPhone.get()
                        loginVMMUserPhoneGet = loginVMMUserPhone.get();
                    }
            }
        }
        // Watchers and click listeners read mLoginVM at event time, so they are installed only
        // once per full refresh rather than on every view-model change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.idBtnLogin.setOnClickListener(mCallback88);
            this.idBtnRegister.setOnClickListener(mCallback89);
            // Only the inverse listener is passed; the null before, on and after callbacks mean no
            // other hook runs on text change.
            TextViewBindingAdapter.setTextWatcher(this.idEtPhoneLogin, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, idEtPhoneLoginandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.idEtPwdLogin, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, idEtPwdLoginandroidTextAttrChanged);
            this.idTvForgetPwd.setOnClickListener(mCallback87);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.idEtPhoneLogin, loginVMMUserPhoneGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.idEtPwdLogin, loginVMMUserPwdGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mLoginVM at tap time and ignores the tap when it is null. For example,
        // tapping idBtnRegister fires mCallback89 with id 3, which calls userRegister.
        switch(sourceId) {
            case 1: {
                // loginVM
                net.selnolin.speedservice.ui.viewmodel.activity.loginregister.LoginVM loginVM = mLoginVM;
                // loginVM != null
                boolean loginVMJavaLangObjectNull = false;



                loginVMJavaLangObjectNull = (loginVM) != (null);
                if (loginVMJavaLangObjectNull) {



                    loginVM.forgetPwd();
                }
                break;
            }
            case 2: {
                // loginVM != null
                boolean loginVMJavaLangObjectNull = false;
                // loginVM
                net.selnolin.speedservice.ui.viewmodel.activity.loginregister.LoginVM loginVM = mLoginVM;



                loginVMJavaLangObjectNull = (loginVM) != (null);
                if (loginVMJavaLangObjectNull) {



                    loginVM.userLogin();
                }
                break;
            }
            case 3: {
                // loginVM
                net.selnolin.speedservice.ui.viewmodel.activity.loginregister.LoginVM loginVM = mLoginVM;
                // loginVM != null
                boolean loginVMJavaLangObjectNull = false;



                loginVMJavaLangObjectNull = (loginVM) != (null);
                if (loginVMJavaLangObjectNull) {



                    loginVM.userRegister();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
