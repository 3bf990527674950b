/*
 * Declares the binding for one note image row. It holds a public ImageView handle plus a bindable
 * position, ImagePresenter and String item that the subclass uses for the image and for clicks.
 * The static inflate and bind helpers resolve to the recycler_item_note_img layout through
 * ViewDataBinding, with the default DataBindingComponent unless one is given.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import net.selnolin.speedservice.ui.viewmodel.activity.home.OrderDetailsVM;

public abstract class RecyclerItemNoteImgBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView idIvNoteImg;
    @Bindable
    protected int mItemPosition;
    @Bindable
    protected OrderDetailsVM.ImagePresenter mItemPresenter;
    /**
     * The item is a plain String, which the subclass passes unchanged to the image binding
     * adapter.
     */
    @Bindable
    protected String mItemBean;

    /**
     * Only the ImageView is exposed; the row's outer layout stays private to the subclass.
     */
    protected RecyclerItemNoteImgBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView idIvNoteImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idIvNoteImg = idIvNoteImg;
    }
    /**
     * Setters are abstract so the concrete class can mark dirty bits and request a rebind.
     */
    public abstract void setItemPosition(int itemPosition);
    public int getItemPosition() {
        return mItemPosition;
    }
    public abstract void setItemPresenter(@Nullable OrderDetailsVM.ImagePresenter itemPresenter);
    @Nullable
    public OrderDetailsVM.ImagePresenter getItemPresenter() {
        return mItemPresenter;
    }
    public abstract void setItemBean(@Nullable String itemBean);
    @Nullable
    public String getItemBean() {
        return mItemBean;
    }
    @NonNull
    public static RecyclerItemNoteImgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerItemNoteImgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (RecyclerItemNoteImgBinding)ViewDataBinding.inflateInternal(inflater, net.selnolin.speedservice.R.layout.recycler_item_note_img, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecyclerItemNoteImgBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerItemNoteImgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (RecyclerItemNoteImgBinding)ViewDataBinding.inflateInternal(inflater, net.selnolin.speedservice.R.layout.recycler_item_note_img, null, false, bindingComponent);
    }
    /**
     * Expects a view that was inflated from recycler_item_note_img.
     */
    public static RecyclerItemNoteImgBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerItemNoteImgBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (RecyclerItemNoteImgBinding)bind(bindingComponent, view, net.selnolin.speedservice.R.layout.recycler_item_note_img);
    }
}
