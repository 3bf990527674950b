/*
 * Maps six slots and keeps a seven-bit change mask that covers four observables on the view model,
 * the toolbar include, the view model itself and a full refresh. On each pass, every observable
 * whose own bit, the view model bit or the refresh bit is set is read again from the current view
 * model. It is then registered again under its local id, so later changes set its bit, and its
 * value is written to the matching view. The button's click goes through a numbered callback
 * object into _internalCallbackOnClick, which reads the view model only at click time.
 */
package net.selnolin.speedservice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds a RegisterAuditVM to activity_register_audit: the state icon, title and description,
 * and the register-again button, which is shown only for a rejected application.
 */
public class ActivityRegisterAuditBindingImpl extends ActivityRegisterAuditBinding implements net.selnolin.speedservice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 image, 2 and 3 text views, 4 button, 5 toolbar include.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {5},
            new int[] {net.selnolin.speedservice.R.layout.common_toolbar});
        // Every non-root view has an expression and is found through its binding tag, so no id
        // table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    // Inverse Binding Event Handlers

    public ActivityRegisterAuditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array that the private constructor unpacks by slot
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterAuditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields: ids 0 to 3 for the view model's observables and id 4 for the
        // toolbar include.
        super(bindingComponent, root, 5
            , (net.selnolin.speedservice.databinding.CommonToolbarBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback99 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 1);
        // The click listener is created just above with source id 1; the refresh bit set here
        // makes the first pass attach it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone passes every guard below, for example 0x40 & 0x61 = 0x40, so a full
                // refresh reads all four observables again and attaches the click listener again.
                mDirtyFlags = 0x40L;
        }
        // The toolbar include is invalidated too, so it refreshes along with this binding.
        idITlAudit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (idITlAudit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted; any other id returns false and changes nothing.
        if (5 == variableId) {
            setRegAuditVM((net.selnolin.speedservice.ui.viewmodel.activity.loginregister.RegisterAuditVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegAuditVM(@Nullable net.selnolin.speedservice.ui.viewmodel.activity.loginregister.RegisterAuditVM RegAuditVM) {
        this.mRegAuditVM = RegAuditVM;
        synchronized(this) {
            // 0x20 appears in every read mask (0x61, 0x62, 0x64, 0x68), so a new view model, or
            // null, causes all four observables to be read and registered again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(net.selnolin.speedservice.BR.regAuditVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        idITlAudit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 match the updateRegistration calls in executeBindings, and id 4 is the
        // include; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRegAuditVMMRegAuditIcon((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeRegAuditVMMRegAuditTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRegAuditVMMRegAuditDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRegAuditVMMRegAuditOnceIsVisi((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeIdITlAudit((net.selnolin.speedservice.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegAuditVMMRegAuditIcon(android.databinding.ObservableField<android.graphics.drawable.Drawable> RegAuditVMMRegAuditIcon, int fieldId) {
        // Only a whole-object change sets a bit, and the other four handlers follow the same rule
        // with their own bits.
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegAuditVMMRegAuditTitle(android.databinding.ObservableField<java.lang.String> RegAuditVMMRegAuditTitle, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegAuditVMMRegAuditDesc(android.databinding.ObservableField<java.lang.String> RegAuditVMMRegAuditDesc, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegAuditVMMRegAuditOnceIsVisi(android.databinding.ObservableInt RegAuditVMMRegAuditOnceIsVisi, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdITlAudit(net.selnolin.speedservice.databinding.CommonToolbarBinding IdITlAudit, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means changes made during this pass set fresh
            // bits for the next one.
            mDirtyFlags = 0;
        }
        net.selnolin.speedservice.ui.viewmodel.activity.loginregister.RegisterAuditVM regAuditVM = mRegAuditVM;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> regAuditVMMRegAuditIcon = null;
        android.graphics.drawable.Drawable regAuditVMMRegAuditIconGet = null;
        android.databinding.ObservableField<java.lang.String> regAuditVMMRegAuditTitle = null;
        java.lang.String regAuditVMMRegAuditTitleGet = null;
        android.databinding.ObservableField<java.lang.String> regAuditVMMRegAuditDesc = null;
        java.lang.String regAuditVMMRegAuditDescGet = null;
        android.databinding.ObservableInt regAuditVMMRegAuditOnceIsVisi = null;
        int regAuditVMMRegAuditOnceIsVisiGet = 0;

        // 0x6f combines 0x1, 0x2, 0x4, 0x8, 0x20 and 0x40; only a lone toolbar bit 0x10 skips
        // every read.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // With a null view model the observable stays null, so registering null drops
                    // the old listener and the image gets a null drawable.
                    if (regAuditVM != null) {
                        // read regAuditVM.mRegAuditIcon
                        regAuditVMMRegAuditIcon = regAuditVM.mRegAuditIcon;
                    }
                    // Registering under local id 0 moves the listener to this observable, so its
                    // later changes arrive at onFieldChange case 0.
                    updateRegistration(0, regAuditVMMRegAuditIcon);


                    // A null observable leaves the drawable null, which clears the image.
                    if (regAuditVMMRegAuditIcon != null) {
                        // read regAuditVM.mRegAuditIcon.get()
                        regAuditVMMRegAuditIconGet = regAuditVMMRegAuditIcon.get();
                    }
            }

            // The title follows the same steps, using local id 1 and bit 0x2.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (regAuditVM != null) {
                        // read regAuditVM.mRegAuditTitle
                        regAuditVMMRegAuditTitle = regAuditVM.mRegAuditTitle;
                    }
                    updateRegistration(1, regAuditVMMRegAuditTitle);


                    if (regAuditVMMRegAuditTitle != null) {
                        // read regAuditVM.mRegAuditTitle.get()
                        regAuditVMMRegAuditTitleGet = regAuditVMMRegAuditTitle.get();
                    }
            }

            // The description uses local id 2 and bit 0x4.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (regAuditVM != null) {
                        // read regAuditVM.mRegAuditDesc
                        regAuditVMMRegAuditDesc = regAuditVM.mRegAuditDesc;
                    }
                    updateRegistration(2, regAuditVMMRegAuditDesc);


                    if (regAuditVMMRegAuditDesc != null) {
                        // read regAuditVM.mRegAuditDesc.get()
                        regAuditVMMRegAuditDescGet = regAuditVMMRegAuditDesc.get();
                    }
            }

            // Visibility uses local id 3 and bit 0x8.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (regAuditVM != null) {
                        // read regAuditVM.mRegAuditOnceIsVisi
                        regAuditVMMRegAuditOnceIsVisi = regAuditVM.mRegAuditOnceIsVisi;
                    }
                    updateRegistration(3, regAuditVMMRegAuditOnceIsVisi);


                    // A missing observable leaves the value at 0, which equals View.VISIBLE, so
                    // the button is shown.
                    if (regAuditVMMRegAuditOnceIsVisi != null) {
                        // read regAuditVM.mRegAuditOnceIsVisi.get()
                        regAuditVMMRegAuditOnceIsVisiGet = regAuditVMMRegAuditOnceIsVisi.get();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, regAuditVMMRegAuditIconGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, regAuditVMMRegAuditTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, regAuditVMMRegAuditDescGet);
        }
        // The int goes straight to setVisibility, so the observable must hold VISIBLE, INVISIBLE
        // or GONE.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(regAuditVMMRegAuditOnceIsVisiGet);
        }
        // Only the refresh bit attaches the listener, because it does not depend on the view
        // model, which is read when the click happens.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.mboundView4.setOnClickListener(mCallback99);
        }
        // 0x60 = 0x20 | 0x40: the toolbar gets the view model when it changes or on a full
        // refresh.
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            this.idITlAudit.setBaseVM(regAuditVM);
        }
        // The include is executed on every pass, whatever this mask holds.
        executeBindingsOn(idITlAudit);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the only one; a click carrying any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // regAuditVM
                net.selnolin.speedservice.ui.viewmodel.activity.loginregister.RegisterAuditVM regAuditVM = mRegAuditVM;
                // regAuditVM != null
                boolean regAuditVMJavaLangObjectNull = false;



                // A click that comes before any view model is set is ignored.
                regAuditVMJavaLangObjectNull = (regAuditVM) != (null);
                if (regAuditVMJavaLangObjectNull) {



                    // The view model read at click time is used, so a view model replaced after
                    // binding still receives the click.
                    regAuditVM.onceReg();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): regAuditVM.mRegAuditIcon
        flag 1 (0x2L): regAuditVM.mRegAuditTitle
        flag 2 (0x4L): regAuditVM.mRegAuditDesc
        flag 3 (0x8L): regAuditVM.mRegAuditOnceIsVisi
        flag 4 (0x10L): idITlAudit
        flag 5 (0x20L): regAuditVM
        flag 6 (0x40L): null
    flag mapping end*/
}
