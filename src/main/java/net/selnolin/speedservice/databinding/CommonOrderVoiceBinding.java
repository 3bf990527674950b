/*
 * Defines the order voice block: the sound icon, the sound-type icon and the sound-length text,
 * plus an OrderVoiceVM variable. Callers give the view model to setOrderVoiceVM, which concrete
 * subclasses implement, and read it back through getOrderVoiceVM. As in the other bindings, every
 * inflate and bind overload resolves to R.layout.common_order_voice. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.TextView;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.viewmodel.other.OrderVoiceVM;

/**
 * Base binding for the order voice block: the sound icon, the sound-type icon and the sound
 * length text, driven by an OrderVoiceVM.
 */
public abstract class CommonOrderVoiceBinding extends ViewDataBinding {
  /**
   * The sound icon view, assigned once in the constructor.
   */
  @NonNull
  public final ImageView idIvOrderSound;

  @NonNull
  public final ImageView idIvOrderSoundType;

  /**
   * Text view for the sound length.
   */
  @NonNull
  public final TextView idTvSoundTime;

  /**
   * Holds the view model last passed to setOrderVoiceVM. It is null until a value is set, and it
   * can be set back to null.
   */
  @Bindable
  protected OrderVoiceVM mOrderVoiceVM;

  /**
   * The three views are stored as given. Unlike the list bindings, this block sets up no contained
   * binding.
   */
  protected CommonOrderVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idIvOrderSound, ImageView idIvOrderSoundType, TextView idTvSoundTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIvOrderSound = idIvOrderSound;
    this.idIvOrderSoundType = idIvOrderSoundType;
    this.idTvSoundTime = idTvSoundTime;
  }

  /**
   * Implementations store the model in mOrderVoiceVM. Any binding work that follows the change
   * happens in those subclasses.
   */
  public abstract void setOrderVoiceVM(@Nullable OrderVoiceVM orderVoiceVM);

  @Nullable
  public OrderVoiceVM getOrderVoiceVM() {
    // Returns the stored view model, which may be null.
    return mOrderVoiceVM;
  }

  @NonNull
  public static CommonOrderVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonOrderVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonOrderVoiceBinding>inflateInternal(inflater, R.layout.common_order_voice, root, attachToRoot, component);
  }

  @NonNull
  public static CommonOrderVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonOrderVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: there is no parent, so the root must be attached by the caller.
    return ViewDataBinding.<CommonOrderVoiceBinding>inflateInternal(inflater, R.layout.common_order_voice, null, false, component);
  }

  public static CommonOrderVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonOrderVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view, and the result is cast to
    // CommonOrderVoiceBinding.
    return (CommonOrderVoiceBinding)bind(component, view, R.layout.common_order_voice);
  }
}
