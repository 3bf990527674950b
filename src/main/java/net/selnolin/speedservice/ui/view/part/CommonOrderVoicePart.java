/*
 * Shows a sound icon whose play animation follows an OrderVoiceVM handed in by the host activity
 * or fragment. The binding is cast in initParam, so setOrderVoiceVM only works after onCreateView
 * has run. It binds the view model and listens to mVoiceAnim, starting the animated drawable for
 * any value other than -1 and restoring the still icon on -1. Stop and destroy calls are also
 * passed to that view model, since this part has no view model of its own.
 */
package net.selnolin.speedservice.ui.view.part;

import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.graphics.drawable.AnimationDrawable;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseFragment;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.CommonOrderVoiceBinding;
import net.selnolin.speedservice.ui.viewmodel.other.OrderVoiceVM;

/**
 * ---------------------------------------------------------------------------------------
 * |   class name :    CommonOrderVoicePart
 * |   Describe   :   共用语音播放的View
 **/
public class CommonOrderVoicePart extends BasePart {
    private AnimationDrawable mAnimation;
    private OrderVoiceVM mOrderVoiceVM;
    private CommonOrderVoiceBinding mCommonOrderVoiceBinding;

    public CommonOrderVoicePart(Context mContext, BaseActivity activity, BaseFragment fragment) {
        super(mContext, activity, fragment);
    }

    @Override
    protected BaseViewModel initCurrentViewModel() {
        // Returning null leaves BasePart's lifecycle forwarding and network watching switched off
        // for this part.
        return null;
    }

    @Override
    public void initParam() {
        super.initParam();
        mCommonOrderVoiceBinding = (CommonOrderVoiceBinding) mViewDataBinding;
    }

    public void setOrderVoiceVM(OrderVoiceVM orderVoiceVM) {
        this.mOrderVoiceVM = orderVoiceVM;
        // 设置 从 activity  fragment 中传入的 Vm
        mCommonOrderVoiceBinding.setOrderVoiceVM(mOrderVoiceVM);

        if (mOrderVoiceVM != null) {
            // 设置 部分的播放动画 只需要在这里声明一次就可以了。
            mOrderVoiceVM.mVoiceAnim.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    // Any value other than -1, for example 0 or 3, loads the animated image and
                    // starts it; -1 puts back the still image and stops the animation.
                    int oldPos = ((ObservableInt) observable).get();
                    //声音正在播放
                    if (oldPos != -1) {
                        //设置图片
                        mCommonOrderVoiceBinding.idIvOrderSound.setImageResource(R.drawable.anim_sound_play);
                        mAnimation = (AnimationDrawable) mCommonOrderVoiceBinding.idIvOrderSound.getDrawable();
                        mAnimation.start();
                    }else {
                        mCommonOrderVoiceBinding.idIvOrderSound.setImageResource(R.mipmap.sound);
                        stopAnim();
                    }
                }
            });
        }
    }

    // 停止语音播放动画
    private void stopAnim() {
        // Stops the animation only when it is running, then drops the reference so the next play
        // takes the drawable from the image view again.
        if (mAnimation != null && mAnimation.isRunning()) {
            mAnimation.stop();
        }
        mAnimation = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // super.onStop does nothing here because mVM is null, so the call is passed to the voice
        // view model directly.
        if (mOrderVoiceVM != null)
            mOrderVoiceVM.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mOrderVoiceVM != null)
            mOrderVoiceVM.onDestroy();
    }
}
