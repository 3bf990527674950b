/*
 * Keeps activity_main in step with a MainVM through a three-bit dirty mask. setMainVM,
 * invalidateAll and change notices from the observed description field each set bits under the
 * object lock and request a rebind. executeBindings later consumes those bits: it refreshes the
 * label text and, on a full invalidation only, attaches the three click listeners. Every click
 * funnels into _internalCallbackOnClick, which dispatches by source id to a MainVM method.
 */
package net.selnolin.speedservice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds a MainVM to activity_main. The work-state label shows mRiderWorkStateDesc and opens
 * the state popup; the head icon opens the personal centre and the message icon the message
 * list.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements net.selnolin.speedservice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without a binding expression are looked up by id. The tab strip and pager
        // land in slots 4 and 5 of the six-slot array that mapBindings fills, while slots 0 to 3
        // hold the tagged bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.selnolin.speedservice.R.id.id_tl_title_home, 4);
        sViewsWithIds.put(net.selnolin.speedservice.R.id.id_vp_content_home, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    // Inverse Binding Event Handlers

    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is tracked: the rider work-state description, registered as local field 0
        // in executeBindings. Slot 2 is the work-state TextView.
        super(bindingComponent, root, 1
            , (android.support.design.widget.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[5]
            );
        // Clears the binding tags the layout placed on these views once they have been collected.
        this.idTvRiderState.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 1);
        mCallback97 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 2);
        mCallback98 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty, so the first executeBindings both attaches the click listeners
        // and sets the label text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 falls inside every 0x7 check in
                // executeBindings, so dropping bits 0x1 and 0x2 loses no update.
                mDirtyFlags = 0x4L;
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
        // Only id 45 is handled, and it routes to setMainVM. Any other id returns false, telling
        // the caller that this layout has no such variable.
        if (45 == variableId) {
            setMainVM((net.selnolin.speedservice.ui.viewmodel.activity.home.MainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainVM(@Nullable net.selnolin.speedservice.ui.viewmodel.activity.home.MainVM MainVM) {
        this.mMainVM = MainVM;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read mRiderWorkStateDesc from the new model and
            // re-register its observer, without reattaching the click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(net.selnolin.speedservice.BR.mainVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the description observable registered in executeBindings. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMainVMMRiderWorkStateDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainVMMRiderWorkStateDesc(android.databinding.ObservableField<java.lang.String> MainVMMRiderWorkStateDesc, int fieldId) {
        // Only a whole-object change notice sets bit 0x1 and returns true, which leads to a
        // rebind. Other field ids are ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock. A change that arrives during this
            // pass therefore sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        net.selnolin.speedservice.ui.viewmodel.activity.home.MainVM mainVM = mMainVM;
        android.databinding.ObservableField<java.lang.String> mainVMMRiderWorkStateDesc = null;
        java.lang.String mainVMMRiderWorkStateDescGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (mainVM != null) {
                        // read mainVM.mRiderWorkStateDesc
                        mainVMMRiderWorkStateDesc = mainVM.mRiderWorkStateDesc;
                    }
                    // Re-pointing slot 0 unhooks the previous model's observable. For example,
                    // after setMainVM(null) the flags are 0x2, so this branch runs with mainVM
                    // null, slot 0 is cleared and setText receives null.
                    updateRegistration(0, mainVMMRiderWorkStateDesc);


                    if (mainVMMRiderWorkStateDesc != null) {
                        // read mainVM.mRiderWorkStateDesc.get()
                        mainVMMRiderWorkStateDescGet = mainVMMRiderWorkStateDesc.get();
                    }
            }
        }
        // Listeners are set only on a full invalidation (0x4). They reach the model through
        // mMainVM at click time, so they need no refresh when the model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback96);
            this.idTvRiderState.setOnClickListener(mCallback97);
            this.mboundView3.setOnClickListener(mCallback98);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvRiderState, mainVMMRiderWorkStateDescGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the ones given to the three listeners: 1 is the first ImageView and
        // calls toPersonCenter, 2 is the work-state label and calls showRiderState, and 3 is the
        // second ImageView and calls toRiderMsgList. Unknown ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mainVM
                net.selnolin.speedservice.ui.viewmodel.activity.home.MainVM mainVM = mMainVM;
                // mainVM != null
                boolean mainVMJavaLangObjectNull = false;



                // The model is read once into a local. A click with no model bound is ignored.
                mainVMJavaLangObjectNull = (mainVM) != (null);
                if (mainVMJavaLangObjectNull) {



                    mainVM.toPersonCenter();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mainVM
                net.selnolin.speedservice.ui.viewmodel.activity.home.MainVM mainVM = mMainVM;
                // mainVM != null
                boolean mainVMJavaLangObjectNull = false;



                mainVMJavaLangObjectNull = (mainVM) != (null);
                if (mainVMJavaLangObjectNull) {



                    mainVM.showRiderState();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mainVM
                net.selnolin.speedservice.ui.viewmodel.activity.home.MainVM mainVM = mMainVM;
                // mainVM != null
                boolean mainVMJavaLangObjectNull = false;



                mainVMJavaLangObjectNull = (mainVM) != (null);
                if (mainVMJavaLangObjectNull) {



                    mainVM.toRiderMsgList();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainVM.mRiderWorkStateDesc
        flag 1 (0x2L): mainVM
        flag 2 (0x4L): null
    flag mapping end*/
}
