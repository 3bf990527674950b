/*
 * Declares typed handles to seven views and two bindable variables for the
 * activity_personal_center layout. Static inflate and bind helpers turn that layout, or a view
 * already inflated from it, into this binding type. The setters are left to a subclass, and the
 * getters return whatever that subclass last stored in the protected fields.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selnolin.mobile.lib_common.widget.viewgroup.ScrollViewPager;
import net.selnolin.speedservice.ui.model.entry.response.PersonCenterBean;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.PersonalCenterVM;

public abstract class ActivityPersonalCenterBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView idCivImgHeadPersonal;
    @NonNull
    public final ImageView idIvBackPersonal;
    @NonNull
    public final ScrollView idSvPersonCenter;
    @NonNull
    public final ScrollViewPager idSvpContentScore;
    @NonNull
    public final TabLayout idTlTitleScore;
    @NonNull
    public final TextView idTvUserNamePersonal;
    @NonNull
    public final TextView tvTransport;
    /**
     * Fields behind the getters below; only subclass setters write them, so both stay null until
     * set.
     */
    @Bindable
    protected PersonalCenterVM mPersonalCenterVM;
    @Bindable
    protected PersonCenterBean mPersonCenterBean;

    /**
     * Takes views already located by the subclass and keeps them as public final fields;
     * _localFieldCount sizes the superclass's table of watched observables.
     */
    protected ActivityPersonalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView idCivImgHeadPersonal
        , ImageView idIvBackPersonal
        , ScrollView idSvPersonCenter
        , ScrollViewPager idSvpContentScore
        , TabLayout idTlTitleScore
        , TextView idTvUserNamePersonal
        , TextView tvTransport
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idCivImgHeadPersonal = idCivImgHeadPersonal;
        this.idIvBackPersonal = idIvBackPersonal;
        this.idSvPersonCenter = idSvPersonCenter;
        this.idSvpContentScore = idSvpContentScore;
        this.idTlTitleScore = idTlTitleScore;
        this.idTvUserNamePersonal = idTvUserNamePersonal;
        this.tvTransport = tvTransport;
    }

    public abstract void setPersonalCenterVM(@Nullable PersonalCenterVM personalCenterVM);

    @Nullable
    public PersonalCenterVM getPersonalCenterVM() {
        return mPersonalCenterVM;
    }

    public abstract void setPersonCenterBean(@Nullable PersonCenterBean personCenterBean);

    @Nullable
    public PersonCenterBean getPersonCenterBean() {
        return mPersonCenterBean;
    }

    /**
     * Delegates to the overload below using DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPersonalCenterBinding)ViewDataBinding.inflateInternal(inflater, net.selnolin.speedservice.R.layout.activity_personal_center, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied to the
     * root.
     */
    @NonNull
    public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityPersonalCenterBinding)ViewDataBinding.inflateInternal(inflater, net.selnolin.speedservice.R.layout.activity_personal_center, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_personal_center instead of inflating a new one,
     * using the default component.
     */
    public static ActivityPersonalCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPersonalCenterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityPersonalCenterBinding)bind(bindingComponent, view, net.selnolin.speedservice.R.layout.activity_personal_center);
    }
}
