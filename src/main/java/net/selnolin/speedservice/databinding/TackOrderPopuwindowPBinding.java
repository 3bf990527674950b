/*
 * Declares the view references of an order popup layout. These are three constraint containers,
 * two images, five text views, a TimeCountView and an included voice layout with its own binding,
 * plus one bindable view model. Instances come from the inflate overloads for layout
 * tack_order_popuwindow_p or from bind on an existing view, and the concrete subclass implements
 * the view-model setter.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.TimeCountView;
import net.selnolin.speedservice.ui.viewmodel.fragment.TackOrderPopuWindowMV;

public abstract class TackOrderPopuwindowPBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constBottom;

    @NonNull
    public final ConstraintLayout constTop;

    @NonNull
    public final ConstraintLayout idClGetAddr;

    @NonNull
    public final ImageView imgGet;

    @NonNull
    public final ImageView imgSend;

    /**
     * Holds the included layout's binding rather than a plain view, so the voice views are reached
     * through this object.
     */
    @NonNull
    public final CommonOrderVoiceBinding inlVoice;

    /**
     * Exposed with its concrete app type, so callers can use that view's own methods without
     * casting.
     */
    @NonNull
    public final TimeCountView radView;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvGetAddr;

    @NonNull
    public final TextView tvGetAddrDetial;

    @NonNull
    public final TextView tvSendAddr;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * The only bindable input. Its getter just reads this field; the setter and any view updates
     * it causes belong to the subclass.
     */
    @Bindable
    protected TackOrderPopuWindowMV mTackorderPopuMV;

    /**
     * Receives views the subclass has already located, so the argument order must match that
     * subclass's mapping.
     */
    protected TackOrderPopuwindowPBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout constBottom, ConstraintLayout constTop,
        ConstraintLayout idClGetAddr, ImageView imgGet, ImageView imgSend,
        CommonOrderVoiceBinding inlVoice, TimeCountView radView, TextView tvDistance,
        TextView tvGetAddr, TextView tvGetAddrDetial, TextView tvSendAddr, TextView tvTime,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constBottom = constBottom;
        this.constTop = constTop;
        this.idClGetAddr = idClGetAddr;
        this.imgGet = imgGet;
        this.imgSend = imgSend;
        this.inlVoice = inlVoice;
        // Registers the included binding as contained in this one, which ties the voice layout's
        // rebinding to this binding.
        setContainedBinding(this.inlVoice);
        this.radView = radView;
        this.tvDistance = tvDistance;
        this.tvGetAddr = tvGetAddr;
        this.tvGetAddrDetial = tvGetAddrDetial;
        this.tvSendAddr = tvSendAddr;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public abstract void setTackorderPopuMV(@Nullable TackOrderPopuWindowMV tackorderPopuMV);

    @Nullable
    public TackOrderPopuWindowMV getTackorderPopuMV() {
        return mTackorderPopuMV;
    }

    /**
     * Uses the default component. By LayoutInflater rules, true attaches to root, while false uses
     * root only for layout parameters.
     */
    @NonNull
    public static TackOrderPopuwindowPBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TackOrderPopuwindowPBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TackOrderPopuwindowPBinding>inflateInternal(inflater, R.layout.tack_order_popuwindow_p, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is not attached and no parent layout parameters apply.
     */
    @NonNull
    public static TackOrderPopuwindowPBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TackOrderPopuwindowPBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<TackOrderPopuwindowPBinding>inflateInternal(inflater, R.layout.tack_order_popuwindow_p, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout, casting the result to this type.
     */
    public static TackOrderPopuwindowPBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TackOrderPopuwindowPBinding bind(@NonNull View view, @Nullable Object component) {
        return (TackOrderPopuwindowPBinding)bind(component, view, R.layout.tack_order_popuwindow_p);
    }
}
