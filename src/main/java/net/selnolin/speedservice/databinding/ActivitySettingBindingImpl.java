/*
 * Connects a SettingVM to the settings screen. The constructor maps five slots of the inflated
 * tree, creates three click callbacks with source ids 1 to 3, and requests a full refresh. Setting
 * a model ORs a bit into mDirtyFlags and asks for a rebind. executeBindings takes and clears the
 * bits, attaches the click callbacks only on a full refresh, and hands the model to the toolbar
 * when needed; it then runs the toolbar's bindings. A click arrives at _internalCallbackOnClick,
 * which reads the current model and calls the method for that source id.
 */
package net.selnolin.speedservice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds a SettingVM to activity_setting: the about and contact rows and the log-out button
 * call the view model, and the toolbar receives it.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements net.selnolin.speedservice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes common_toolbar as slot 4; slots 1 to 3 are the two
        // LinearLayouts and the button, all found by tag, so no id map is needed.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {4},
            new int[] {net.selnolin.speedservice.R.layout.common_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    // Inverse Binding Event Handlers

    public ActivitySettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is tracked, the toolbar binding, which onFieldChange handles as id
        // 0.
        super(bindingComponent, root, 1
            , (net.selnolin.speedservice.databinding.CommonToolbarBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 1);
        mCallback103 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 2);
        // Source ids 1, 2 and 3 pick the branch in _internalCallbackOnClick for each callback.
        mCallback104 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x4 passes both tests in executeBindings (0x4 and 0x6), so
                // assigning it alone redoes the listeners and the toolbar model.
                mDirtyFlags = 0x4L;
        }
        idTlCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar change keeps this binding pending, since executeBindings runs the
        // toolbar last.
        if (idTlCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one id is accepted; any other id returns false and changes nothing.
        if (12 == variableId) {
            setSettingVM((net.selnolin.speedservice.ui.viewmodel.activity.personal.SettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingVM(@Nullable net.selnolin.speedservice.ui.viewmodel.activity.personal.SettingVM SettingVM) {
        this.mSettingVM = SettingVM;
        synchronized(this) {
            // Example: flags of 0x2 fail the 0x4 test and pass the 0x6 test, so a new model
            // reaches the toolbar while the click listeners stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(net.selnolin.speedservice.BR.settingVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        idTlCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIdTlCommon((net.selnolin.speedservice.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdTlCommon(net.selnolin.speedservice.databinding.CommonToolbarBinding IdTlCommon, int fieldId) {
        // Only a whole-object notification marks the toolbar dirty; any other field id returns
        // false.
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a change made mid-pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.selnolin.speedservice.ui.viewmodel.activity.personal.SettingVM settingVM = mSettingVM;
        // The callbacks read mSettingVM when clicked, so they are set once per full refresh and
        // need no update when the model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback102);
            this.mboundView2.setOnClickListener(mCallback103);
            this.mboundView3.setOnClickListener(mCallback104);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.idTlCommon.setBaseVM(settingVM);
        }
        // Runs after setBaseVM so the toolbar shows the new model in the same pass.
        executeBindingsOn(idTlCommon);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // settingVM
                net.selnolin.speedservice.ui.viewmodel.activity.personal.SettingVM settingVM = mSettingVM;
                // settingVM != null
                boolean settingVMJavaLangObjectNull = false;



                // Reading the model once and checking it means a click while no model is set does
                // nothing.
                settingVMJavaLangObjectNull = (settingVM) != (null);
                if (settingVMJavaLangObjectNull) {



                    // Source id 1 is mCallback102, attached to mboundView1.
                    settingVM.aboutUS();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // settingVM
                net.selnolin.speedservice.ui.viewmodel.activity.personal.SettingVM settingVM = mSettingVM;
                // settingVM != null
                boolean settingVMJavaLangObjectNull = false;



                settingVMJavaLangObjectNull = (settingVM) != (null);
                if (settingVMJavaLangObjectNull) {



                    // Source id 2 is mCallback103, attached to mboundView2.
                    settingVM.connectUs();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // settingVM
                net.selnolin.speedservice.ui.viewmodel.activity.personal.SettingVM settingVM = mSettingVM;
                // settingVM != null
                boolean settingVMJavaLangObjectNull = false;



                settingVMJavaLangObjectNull = (settingVM) != (null);
                if (settingVMJavaLangObjectNull) {



                    // Source id 3 is mCallback104, attached to the button mboundView3.
                    settingVM.loginOut();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idTlCommon
        flag 1 (0x2L): settingVM
        flag 2 (0x4L): null
    flag mapping end*/
}
