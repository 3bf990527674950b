/*
 * Keeps the popup message views in step with a PopupMsgNotifyVM. The title, content and detail
 * texts follow three observable string fields of the model, and taps on mboundView1 and on the
 * detail text call closePopup and showDetail. A new model from setMsgVM, a field notification
 * through onFieldChange and invalidateAll each only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites only the views
 * whose bits are set.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.generated.callback.OnClickListener;
import net.selnolin.speedservice.ui.viewmodel.other.PopupMsgNotifyVM;

public class PopupMsgNotifyBindingImpl extends PopupMsgNotifyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views with no bound attribute are looked up by id, in slots 5 to 8; slots 0 to 4
        // hold the root and the views that carry expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_s_left, 5);
        sViewsWithIds.put(R.id.id_iv_bg_msg, 6);
        sViewsWithIds.put(R.id.id_sv_msg_content, 7);
        sViewsWithIds.put(R.id.id_s_right, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopupMsgNotifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, one for each view index read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopupMsgNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Up to 3 observable fields can be registered: slots 0, 1 and 2 watch the title, content
        // and button-description fields.
        super(bindingComponent, root, 3
            , (ImageView) bindings[6]
            , (Space) bindings[5]
            , (Space) bindings[8]
            , (ScrollView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.idTvMsgContent.setTag(null);
        this.idTvMsgDetail.setTag(null);
        this.idTvMsgTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        // Schedules the first full pass, which sets all three texts and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes every mask tested in executeBindings (0x1f, 0x19, 0x1a, 0x1c, 0x10),
                // so a full pass rewrites all texts and reattaches the click listeners.
                mDirtyFlags = 0x10L;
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
        // Only this id is recognised; any other id returns false and leaves the binding unchanged.
        if (10 == variableId) {
            setMsgVM((PopupMsgNotifyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsgVM(@Nullable PopupMsgNotifyVM MsgVM) {
        // The field is written before the bit is set, so a pass that sees 0x8 reads this model;
        // the model's own fields are registered during that pass, not here.
        this.mMsgVM = MsgVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 title, 1 content, 2 button
        // description); unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMsgVMMMsgTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMsgVMMMsgContent((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMsgVMMMsgBtnDesc((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMsgVMMMsgTitle(ObservableField<java.lang.String> MsgVMMMsgTitle, int fieldId) {
        // Only a change reported with field id 0 marks the title dirty; any other id returns false
        // and nothing is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMsgVMMMsgContent(ObservableField<java.lang.String> MsgVMMMsgContent, int fieldId) {
        // Same rule, marking bit 0x2 for the content text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMsgVMMMsgBtnDesc(ObservableField<java.lang.String> MsgVMMMsgBtnDesc, int fieldId) {
        // Same rule, marking bit 0x4 for the detail text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change during this pass sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgVMMMsgTitleGet = null;
        java.lang.String msgVMMMsgContentGet = null;
        PopupMsgNotifyVM msgVM = mMsgVM;
        java.lang.String msgVMMMsgBtnDescGet = null;
        ObservableField<java.lang.String> msgVMMMsgTitle = null;
        ObservableField<java.lang.String> msgVMMMsgContent = null;
        ObservableField<java.lang.String> msgVMMMsgBtnDesc = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers the title bit, the model bit and the full-refresh bit; for example, a
            // content-only change (0x2) skips this block and leaves the title untouched.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read msgVM.mMsgTitle
                    msgVMMMsgTitle = (msgVM != null) ? msgVM.mMsgTitle : null;


                    // Moves slot 0's listener to the current title field, so a replaced model's
                    // old field no longer reaches this binding; a null field only unregisters.
                    updateRegistration(0, msgVMMMsgTitle);


                    // A null model or field leaves the string null, and setText below then
                    // receives null.
                    if (msgVMMMsgTitle != null) {
                        // read msgVM.mMsgTitle.get()
                        msgVMMMsgTitleGet = msgVMMMsgTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read msgVM.mMsgContent
                    msgVMMMsgContent = (msgVM != null) ? msgVM.mMsgContent : null;


                    updateRegistration(1, msgVMMMsgContent);


                    if (msgVMMMsgContent != null) {
                        // read msgVM.mMsgContent.get()
                        msgVMMMsgContentGet = msgVMMMsgContent.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read msgVM.mMsgBtnDesc
                    msgVMMMsgBtnDesc = (msgVM != null) ? msgVM.mMsgBtnDesc : null;


                    updateRegistration(2, msgVMMMsgBtnDesc);


                    if (msgVMMMsgBtnDesc != null) {
                        // read msgVM.mMsgBtnDesc.get()
                        msgVMMMsgBtnDescGet = msgVMMMsgBtnDesc.get();
                    }
            }
        }
        // Each text is written behind the same mask that decided whether its value was read, so no
        // view gets a value that was skipped.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.idTvMsgContent, msgVMMMsgContentGet);
        }
        // Only a full refresh attaches the listeners; they read the model at tap time, so a new
        // model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.idTvMsgDetail.setOnClickListener(mCallback4);
            this.mboundView1.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.idTvMsgDetail, msgVMMMsgBtnDescGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.idTvMsgTitle, msgVMMMsgTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given when the listener was built: 1 comes from mboundView1, 2 from
        // the detail text.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // msgVM != null
                boolean msgVMJavaLangObjectNull = false;
                // msgVM
                PopupMsgNotifyVM msgVM = mMsgVM;



                // A tap before any model is set, or after it is set to null, is ignored.
                msgVMJavaLangObjectNull = (msgVM) != (null);
                if (msgVMJavaLangObjectNull) {



                    msgVM.closePopup();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // msgVM != null
                boolean msgVMJavaLangObjectNull = false;
                // msgVM
                PopupMsgNotifyVM msgVM = mMsgVM;



                msgVMJavaLangObjectNull = (msgVM) != (null);
                if (msgVMJavaLangObjectNull) {



                    msgVM.showDetail();
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): msgVM.mMsgTitle
//   flag 1 (0x2L): msgVM.mMsgContent
//   flag 2 (0x4L): msgVM.mMsgBtnDesc
//   flag 3 (0x8L): msgVM
//   flag 4 (0x10L): null
// flag mapping end
