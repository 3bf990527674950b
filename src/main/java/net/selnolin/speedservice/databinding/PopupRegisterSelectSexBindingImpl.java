/*
 * Binds the two-choice popup's eight mapped views to a SelectPresenter and a SelectSexBean held by
 * the base class. Each setter stores its value, raises a dirty bit under the lock and requests a
 * rebind. executeBindings then copies and clears the bits, reads all labels and visibilities from
 * the bean in one pass, and attaches the three click listeners only on a full refresh. Each
 * listener carries source id 1, 2 or 3, and _internalCallbackOnClick dispatches on that id,
 * reading the presenter and bean at click time rather than at bind time.
 */
package net.selnolin.speedservice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the two-choice popup used for sex and rider type. The labels and check marks come
 * from the SelectSexBean; a tap on a choice hands its label to the presenter, and the last
 * row dismisses the popup.
 */
public class PopupRegisterSelectSexBindingImpl extends PopupRegisterSelectSexBinding implements net.selnolin.speedservice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes or id-only views. The eight bound views are the only mapped slots, matching
        // the 8 passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    // Inverse Binding Event Handlers

    public PopupRegisterSelectSexBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopupRegisterSelectSexBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the presenter and bean are plain variables whose inner changes are
        // not observed, so only calling a setter triggers a rebind.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 select the case in _internalCallbackOnClick. The listeners are
        // built once and reused on every bind.
        mCallback107 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 2);
        mCallback108 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 3);
        // Runs after the listeners exist, so the first bind can attach all three.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the start value with only bit 0x4, marking a full refresh. The
                // presenter and bean bits are added later by their setters.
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
        // Id 33 goes to the presenter setter and id 4 to the bean setter. Any other id returns
        // false, telling the caller it was not accepted.
        if (33 == variableId) {
            setSelectPresenter((net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM.SelectPresenter) variable);
        }
        else if (4 == variableId) {
            setSelectSexBean((net.selnolin.speedservice.ui.model.entry.other.SelectSexBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectPresenter(@Nullable net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM.SelectPresenter SelectPresenter) {
        this.mSelectPresenter = SelectPresenter;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings tests only masks 0x4 and 0x6, so a presenter
            // change alone updates no view. Clicks read the new presenter directly.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear the change before the rebind is scheduled.
        notifyPropertyChanged(net.selnolin.speedservice.BR.selectPresenter);
        super.requestRebind();
    }

    @Override
    public void setSelectSexBean(@Nullable net.selnolin.speedservice.ui.model.entry.other.SelectSexBean SelectSexBean) {
        this.mSelectSexBean = SelectSexBean;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass rereads every label and visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(net.selnolin.speedservice.BR.selectSexBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so a setter running during binding leaves its bit
            // for the following pass.
            mDirtyFlags = 0;
        }
        net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM.SelectPresenter selectPresenter = mSelectPresenter;
        net.selnolin.speedservice.ui.model.entry.other.SelectSexBean selectSexBean = mSelectSexBean;
        java.lang.String selectSexBeanMaleName = null;
        // These defaults stay when the bean is null: labels become null text and visibilities stay
        // 0, which is View.VISIBLE, so both check marks show.
        int selectSexBeanMaleIsVisi = 0;
        java.lang.String selectSexBeanFemaleName = null;
        int selectSexBeanFemaleIsVisi = 0;
        java.lang.String selectSexBeanCancleName = null;

        // Mask 0x6 joins the bean bit 0x2 with the full-refresh bit 0x4. Example: after
        // setSelectPresenter alone the flags are 0x1, 0x1 & 0x6 is 0 and nothing is read; after
        // the constructor's invalidateAll they are 0x4, 0x4 & 0x6 is nonzero, and the bean is
        // read.
        if ((dirtyFlags & 0x6L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                    // All five values come from the one local copy, so they belong to the same
                    // bean even if the setter runs meanwhile.
                    if (selectSexBean != null) {
                        // read selectSexBean.getMaleName()
                        selectSexBeanMaleName = selectSexBean.getMaleName();
                        // read selectSexBean.getMaleIsVisi()
                        selectSexBeanMaleIsVisi = selectSexBean.getMaleIsVisi();
                        // read selectSexBean.getFemaleName()
                        selectSexBeanFemaleName = selectSexBean.getFemaleName();
                        // read selectSexBean.getFemaleIsVisi()
                        selectSexBeanFemaleIsVisi = selectSexBean.getFemaleIsVisi();
                        // read selectSexBean.getCancleName()
                        selectSexBeanCancleName = selectSexBean.getCancleName();
                    }
            }
        }
        // Listeners attach only on a full refresh, which the constructor guarantees for the first
        // bind. Later setter calls do not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback106);
            this.mboundView4.setOnClickListener(mCallback107);
            this.mboundView7.setOnClickListener(mCallback108);
        }
        // The last text view receives the cancel label here and, from the first pass, the dismiss
        // listener.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, selectSexBeanMaleName);
            // The integer is passed to setVisibility as given, so the bean is expected to hold
            // View constants such as VISIBLE or GONE.
            this.mboundView3.setVisibility(selectSexBeanMaleIsVisi);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, selectSexBeanFemaleName);
            this.mboundView6.setVisibility(selectSexBeanFemaleIsVisi);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, selectSexBeanCancleName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with in the constructor.
        switch(sourceId) {
            // First choice: the presenter and bean are copied into locals, so a setter on another
            // thread cannot swap them between the null check and the call.
            case 1: {
                // localize variables for thread safety
                // selectPresenter
                net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM.SelectPresenter selectPresenter = mSelectPresenter;
                // selectSexBean
                net.selnolin.speedservice.ui.model.entry.other.SelectSexBean selectSexBean = mSelectSexBean;
                // selectSexBean.getMaleName()
                java.lang.String selectSexBeanMaleName = null;
                // selectPresenter != null
                boolean selectPresenterJavaLangObjectNull = false;



                selectPresenterJavaLangObjectNull = (selectPresenter) != (null);
                // With no presenter, the tap is ignored.
                if (selectPresenterJavaLangObjectNull) {


                    // A null bean sends a null label to the presenter.
                    if ((selectSexBean) != (null)) {
                        // read selectSexBean.getMaleName()
                        selectSexBeanMaleName = selectSexBean.getMaleName();
                    }

                    selectPresenter.onPopupClickMale(selectSexBeanMaleName);
                }
                break;
            }
            // Second choice: the same steps as the first, passing the female label, or null when
            // no bean is set.
            case 2: {
                // localize variables for thread safety
                // selectPresenter
                net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM.SelectPresenter selectPresenter = mSelectPresenter;
                // selectSexBean
                net.selnolin.speedservice.ui.model.entry.other.SelectSexBean selectSexBean = mSelectSexBean;
                // selectSexBean.getFemaleName()
                java.lang.String selectSexBeanFemaleName = null;
                // selectPresenter != null
                boolean selectPresenterJavaLangObjectNull = false;



                selectPresenterJavaLangObjectNull = (selectPresenter) != (null);
                if (selectPresenterJavaLangObjectNull) {


                    if ((selectSexBean) != (null)) {
                        // read selectSexBean.getFemaleName()
                        selectSexBeanFemaleName = selectSexBean.getFemaleName();
                    }

                    selectPresenter.onPopupClickMale(selectSexBeanFemaleName);
                }
                break;
            }
            // Last row: only the presenter is needed, and a null presenter makes the tap do
            // nothing.
            case 3: {
                // localize variables for thread safety
                // selectPresenter
                net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM.SelectPresenter selectPresenter = mSelectPresenter;
                // selectPresenter != null
                boolean selectPresenterJavaLangObjectNull = false;



                selectPresenterJavaLangObjectNull = (selectPresenter) != (null);
                if (selectPresenterJavaLangObjectNull) {



                    selectPresenter.onPopupDismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectPresenter
        flag 1 (0x2L): selectSexBean
        flag 2 (0x4L): null
    flag mapping end*/
}
