/*
 * Declares the binding type for the activity_register_audit layout, holding a bindable
 * RegisterAuditVM and the binding of an included toolbar, with the VM setter left to a subclass.
 * Static inflate and bind methods create or attach a binding for that layout, and the shorter
 * forms use DataBindingUtil's default component.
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

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.viewmodel.activity.loginregister.RegisterAuditVM;

public abstract class ActivityRegisterAuditBinding extends ViewDataBinding {

    /**
     * Set only through the subclass's setRegAuditVM; getRegAuditVM returns it, or null before it
     * is set.
     */
    @Bindable
    protected RegisterAuditVM mRegAuditVM;
    @NonNull
    public final CommonToolbarBinding idITlAudit;

    protected ActivityRegisterAuditBinding(Object bindingComponent, View root, int localFieldCount,
                                           CommonToolbarBinding idITlAudit) {
        super(bindingComponent, root, localFieldCount);
        this.idITlAudit = idITlAudit;
        // Registers the toolbar binding as contained in this one, so its rebinds run through this
        // binding.
        setContainedBinding(this.idITlAudit);
    }

    @Nullable
    public RegisterAuditVM getRegAuditVM() {
        return mRegAuditVM;
    }

    /**
     * Subclasses must store the VM and schedule a rebind.
     */
    public abstract void setRegAuditVM(@Nullable RegisterAuditVM registerVM);

    @NonNull
    public static ActivityRegisterAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegisterAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching only if attachToRoot is true, and casts the
        // result to this type.
        return (ActivityRegisterAuditBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_register_audit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegisterAuditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegisterAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attachment, so the caller must add the returned root view
        // itself.
        return (ActivityRegisterAuditBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_register_audit, null, false, component);
    }

    public static ActivityRegisterAuditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityRegisterAuditBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an already inflated view of this layout.
        return (ActivityRegisterAuditBinding)bind(component, view, R.layout.activity_register_audit);
    }
}
