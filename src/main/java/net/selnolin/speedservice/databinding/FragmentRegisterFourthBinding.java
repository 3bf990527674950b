/*
 * Declares the abstract binding for the fourth registration layout. It exposes public final
 * references to that layout's edit fields, icons, round images, labels and the included toolbar
 * binding, plus the bindable RegisterFourthVM held in mRegFourthVM. The inflate and bind factories
 * all resolve R.layout.fragment_register_fourth through ViewDataBinding and cast the result to
 * this type. setRegFourthVM is left to a concrete subclass.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import net.selnolin.mobile.lib_common.widget.view.RoundImageView;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM;

public abstract class FragmentRegisterFourthBinding extends ViewDataBinding {

    /**
     * Only read here, by getRegFourthVM; this class never assigns it, so it is null unless a
     * subclass stores a view model.
     */
    @Bindable
    protected RegisterFourthVM mRegFourthVM;
    @NonNull
    public final EditText idEtEnmergeName;

    @NonNull
    public final EditText idEtEnmergePhone;

    @NonNull
    public final EditText idEtRecPhone;

    @NonNull
    public final EditText idEtUserAddress;

    @NonNull
    public final EditText idEtUserName;

    @NonNull
    public final CommonToolbarBinding idITlFourth;

    @NonNull
    public final ImageView idIvIconExperience;

    @NonNull
    public final ImageView idIvIconUserAddress;

    @NonNull
    public final ImageView idIvIconUserSex;

    @NonNull
    public final ImageView idIvIconUserType;

    @NonNull
    public final ImageView idIvLearnTime;

    @NonNull
    public final RoundImageView idRivFrontReg;

    @NonNull
    public final RoundImageView idRivHealthCard;

    @NonNull
    public final RoundImageView idRivRecentHead;

    @NonNull
    public final RoundImageView idRivReverseReg;

    @NonNull
    public final TextView idTvEnmergeName;

    @NonNull
    public final TextView idTvEnmergePhoneDesc;

    @NonNull
    public final TextView idTvLearnTime;

    @NonNull
    public final TextView idTvRecExperience;

    @NonNull
    public final TextView idTvUserAddressDesc;

    @NonNull
    public final TextView idTvUserNameDesc;

    @NonNull
    public final TextView idTvUserPhoneDesc;

    /**
     * Receives views already located in the inflated layout. _localFieldCount is the number of
     * observable slots reserved for change tracking.
     */
    protected FragmentRegisterFourthBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText idEtEnmergeName,
        EditText idEtEnmergePhone,
        EditText idEtRecPhone,
        EditText idEtUserAddress,
        EditText idEtUserName,
        CommonToolbarBinding idITlFourth,
        ImageView idIvIconExperience,
        ImageView idIvIconUserAddress,
        ImageView idIvIconUserSex,
        ImageView idIvIconUserType,
        ImageView idIvLearnTime,
        RoundImageView idRivFrontReg,
        RoundImageView idRivHealthCard,
        RoundImageView idRivRecentHead,
        RoundImageView idRivReverseReg,
        TextView idTvEnmergeName,
        TextView idTvEnmergePhoneDesc,
        TextView idTvLearnTime,
        TextView idTvRecExperience,
        TextView idTvUserAddressDesc,
        TextView idTvUserNameDesc,
        TextView idTvUserPhoneDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idEtEnmergeName = idEtEnmergeName;
        this.idEtEnmergePhone = idEtEnmergePhone;
        this.idEtRecPhone = idEtRecPhone;
        this.idEtUserAddress = idEtUserAddress;
        this.idEtUserName = idEtUserName;
        this.idITlFourth = idITlFourth;
        // Registers the included toolbar binding as contained by this one, so the toolbar's rebind
        // requests are coordinated through this binding.
        setContainedBinding(this.idITlFourth);
        this.idIvIconExperience = idIvIconExperience;
        this.idIvIconUserAddress = idIvIconUserAddress;
        this.idIvIconUserSex = idIvIconUserSex;
        this.idIvIconUserType = idIvIconUserType;
        this.idIvLearnTime = idIvLearnTime;
        this.idRivFrontReg = idRivFrontReg;
        this.idRivHealthCard = idRivHealthCard;
        this.idRivRecentHead = idRivRecentHead;
        this.idRivReverseReg = idRivReverseReg;
        this.idTvEnmergeName = idTvEnmergeName;
        this.idTvEnmergePhoneDesc = idTvEnmergePhoneDesc;
        this.idTvLearnTime = idTvLearnTime;
        this.idTvRecExperience = idTvRecExperience;
        this.idTvUserAddressDesc = idTvUserAddressDesc;
        this.idTvUserNameDesc = idTvUserNameDesc;
        this.idTvUserPhoneDesc = idTvUserPhoneDesc;
    }

    public abstract void setRegFourthVM(@Nullable RegisterFourthVM RegFourthVM);

    @Nullable
    public RegisterFourthVM getRegFourthVM() {
        return mRegFourthVM;
    }

    @NonNull
    public static FragmentRegisterFourthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil; root and attachToRoot behave
        // as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRegisterFourthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding generated for fragment_register_fourth is of this type.
        return (FragmentRegisterFourthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_fourth, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRegisterFourthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, passing a null root and attachToRoot false, so the caller
        // must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRegisterFourthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentRegisterFourthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_fourth, null, false, bindingComponent);
    }
    public static FragmentRegisterFourthBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated and should be the root of
        // fragment_register_fourth, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRegisterFourthBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentRegisterFourthBinding)bind(bindingComponent, view, R.layout.fragment_register_fourth);
    }
}
