/*
 * Binds a popup layout of five views (a LinearLayout root and four TextViews) to a BindWxDescBean
 * and a FundsManagerVM. The setters record each change as a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, copies the bean's
 * title, description, cancel and ok strings into views 1 to 4, and attaches the two click
 * callbacks only on a full pass. Clicks on views 3 and 4 come back through
 * _internalCallbackOnClick with source ids 1 and 2, which read the view model current at click
 * time and call onCancle or onOk.
 */
package net.selnolin.speedservice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the WeChat bind/unbind popup: title, description and button labels from the
 * BindWxDescBean, cancel and confirm through the FundsManagerVM read at click time.
 */
public class PopupRiderBindWxBindingImpl extends PopupRiderBindWxBinding implements net.selnolin.speedservice.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and keeps no views by id, so
     * mapBindings finds the views only through their binding tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    // Inverse Binding Event Handlers

    public PopupRiderBindWxBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 tagged views into an array indexed by tag number, and the
        // private constructor casts each slot to its view field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupRiderBindWxBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 means no observable object is watched, which is why onFieldChange has no
        // case to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once it has been read, so it is left as a plain view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view back to this binding so that a later bind call on the root finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback109 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 1);
        mCallback110 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks are created, because the first binding pass sets them as
        // the click listeners of views 3 and 4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to no variable and marks a full pass. It passes the 0x5 test, so
                // the texts are set, and the 0x4 test, so the listeners are attached. Plain
                // assignment drops any pending bits, but the full pass covers them anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked something that executeBindings has
            // not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to the bean and id 34 to the view model; any other id returns false, telling
        // the caller this layout does not take that variable.
        if (1 == variableId) {
            setBindWxBean((net.selnolin.speedservice.ui.model.entry.other.BindWxDescBean) variable);
        }
        else if (34 == variableId) {
            setFundsManagerVM((net.selnolin.speedservice.ui.viewmodel.activity.personal.FundsManagerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindWxBean(@Nullable net.selnolin.speedservice.ui.model.entry.other.BindWxDescBean BindWxBean) {
        this.mBindWxBean = BindWxBean;
        synchronized(this) {
            // Bit 0x1 together with 0x4 makes up the 0x5 mask that resets the four texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.selnolin.speedservice.BR.bindWxBean);
        super.requestRebind();
    }

    @Override
    public void setFundsManagerVM(@Nullable net.selnolin.speedservice.ui.viewmodel.activity.personal.FundsManagerVM FundsManagerVM) {
        this.mFundsManagerVM = FundsManagerVM;
        synchronized(this) {
            // No branch of executeBindings tests 0x2, because the click handlers read
            // mFundsManagerVM when the click happens, so a new view model takes effect without
            // touching the views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(net.selnolin.speedservice.BR.fundsManagerVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the constructor registers no observable fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter that runs during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.selnolin.speedservice.ui.model.entry.other.BindWxDescBean bindWxBean = mBindWxBean;
        net.selnolin.speedservice.ui.viewmodel.activity.personal.FundsManagerVM fundsManagerVM = mFundsManagerVM;
        java.lang.String bindWxBeanTitle = null;
        java.lang.String bindWxBeanDesc = null;
        java.lang.String bindWxBeanCancle = null;
        java.lang.String bindWxBeanOk = null;

        if ((dirtyFlags & 0x5L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null bean all four strings stay null, and the four TextViews are then
                    // given null text rather than keeping their old values.
                    if (bindWxBean != null) {
                        // read bindWxBean.getTitle()
                        bindWxBeanTitle = bindWxBean.getTitle();
                        // read bindWxBean.getDesc()
                        bindWxBeanDesc = bindWxBean.getDesc();
                        // read bindWxBean.getCancle()
                        bindWxBeanCancle = bindWxBean.getCancle();
                        // read bindWxBean.getOk()
                        bindWxBeanOk = bindWxBean.getOk();
                    }
            }
        }
        // Example: after only setBindWxBean the flags are 0x1, and 0x1 & 0x5 = 0x1, so the texts
        // update while the listener block below is skipped. After invalidateAll the flags are 0x4,
        // which passes both tests.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bindWxBeanTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bindWxBeanDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bindWxBeanCancle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bindWxBeanOk);
        }
        // The callback objects are final, so setting them once on a full pass is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(mCallback109);
            this.mboundView4.setOnClickListener(mCallback110);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fundsManagerVM
                net.selnolin.speedservice.ui.viewmodel.activity.personal.FundsManagerVM fundsManagerVM = mFundsManagerVM;
                // fundsManagerVM != null
                boolean fundsManagerVMJavaLangObjectNull = false;



                fundsManagerVMJavaLangObjectNull = (fundsManagerVM) != (null);
                if (fundsManagerVMJavaLangObjectNull) {



                    // With no view model set, the click does nothing.
                    fundsManagerVM.onCancle();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fundsManagerVM
                net.selnolin.speedservice.ui.viewmodel.activity.personal.FundsManagerVM fundsManagerVM = mFundsManagerVM;
                // fundsManagerVM != null
                boolean fundsManagerVMJavaLangObjectNull = false;



                fundsManagerVMJavaLangObjectNull = (fundsManagerVM) != (null);
                if (fundsManagerVMJavaLangObjectNull) {



                    // As in case 1, the ok click is ignored while no view model is set.
                    fundsManagerVM.onOk();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindWxBean
        flag 1 (0x2L): fundsManagerVM
        flag 2 (0x4L): null
    flag mapping end*/
}
