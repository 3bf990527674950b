/*
 * Plays one order's voice recording through its own MediaPlayerHelper and exposes playback state
 * to data binding. Each instance adds itself to MyApp's shared list in initModel and removes
 * itself in onDestroy. playVoice walks that list, so starting one recording pauses any other that
 * is playing. loadVoice installs a listener that tracks readiness and failures in mVoiceState;
 * playVoice plays when that state is zero or more, otherwise it reloads and waits for the state to
 * change. When a recording completes, the stored order's voice address is tagged with "?isplayed".
 */
package net.selnolin.speedservice.ui.viewmodel.other;

import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;

import java.io.File;
import java.util.List;

import net.selnolin.mobile.lib_common.bus.RxBus;
import net.selnolin.mobile.lib_common.bus.RxBusMsgEvent;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.media.IMediaPlayerListener;
import net.selnolin.mobile.lib_common.media.MediaPlayerHelper;
import net.selnolin.mobile.lib_common.toast.ToastUtils;
import net.selnolin.speedservice.MyApp;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseFragment;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.db.OrdersDao;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.ui.model.entry.response.GrabOrdersBean;

/**
 * 订单播放语音 VM
 */

public class OrderVoiceVM extends BaseViewModel
{


    // 媒体播放帮忙类
    private MediaPlayerHelper mMediaPlayerHelper;

    //订单语音图的显示
    public ObservableInt mOrderSoundIsVisi;
    //订单语音时长
    public ObservableField<String> mOrderSoundLength;
    //是否显示新语音
    public ObservableInt mOrderSoundTypeIsVisi;

    //是否显示语音布局
    public ObservableInt mOrderSoundLengthIsVisi;

    /**
     * 语音播放状态默认0 异步
     */
    public ObservableInt mVoiceState;

    /**
     * 语音动画播放状态默认-1 停止动画
     */
    public ObservableInt mVoiceAnim;
    /**
     * 播放语音的url
     */
    private String voiceUrl;
    /**
     * 播放语音对应的orderId
     */
    private int orderId;
    /**
     * 重新加载后等待播放的回调
     */
    private Observable.OnPropertyChangedCallback mReloadCallback;

    public OrderVoiceVM(Context mContext, BaseActivity mActivty, BaseFragment mFragment)
    {
        super(mContext, mActivty, mFragment);
    }

    @Override
    public void initModel()
    {
        mMediaPlayerHelper = new MediaPlayerHelper();

        // This registration is undone only in onDestroy; playVoice relies on the list to find the
        // other players.
        MyApp.getInstance().getOrderVoiceVMList().add(this);
    }

    @Override
    protected void initData()
    {
        super.initData();
        mOrderSoundIsVisi = new ObservableInt(View.VISIBLE);
        mOrderSoundLength = new ObservableField<>();
        mOrderSoundTypeIsVisi = new ObservableInt(View.INVISIBLE);
        mOrderSoundLengthIsVisi = new ObservableInt(View.VISIBLE);

        // mVoiceState of zero or more means loaded, and each prepare adds one. Negative values
        // come from failed loads, stop or destroy. mVoiceAnim stays -1 while no playback animation
        // should run.
        mVoiceState = new ObservableInt(0);
        mVoiceAnim = new ObservableInt(-1);
    }

    @Override
    public void getBindData(IHttpRequestListener httpRequstListener)
    {

    }

    /**
     * 加载语音信息
     */
    public void loadVoice(String url, int orderId)
    {
        // Saved so that playVoice and the reload callback can load the same recording again.
        this.voiceUrl = url;
        this.orderId = orderId;
        LOG.d(TAG, "loadVoice: voiceUrl==" + url);

        try
        {
            mMediaPlayerHelper.loadUrl(url);
            // Each call installs a new listener whose callbacks capture this call's url and
            // orderId.
            mMediaPlayerHelper.setIMediaPlayerListener(new IMediaPlayerListener()
            {
                //语音已准备好
                @Override
                public void _onPrepared(MediaPlayer mp)
                {
                    mVoiceState.set(mVoiceState.get() + 1);
                    // Duration is rounded up to whole seconds: 2300 ms gives 2.3, shown as "3 s".
                    mOrderSoundLength.set((int) Math.ceil((float) mp.getDuration() / 1000) + " s");
                }

                //播放完毕
                @Override
                public void _onCompletion(MediaPlayer mp)
                {
                    //  将语音是否播放过的标志设置为true
                    String voice_addr = url;
                    // When the loaded URL lacks the suffix, the order is read from OrdersDao,
                    // "?isplayed" is appended to its voice address, the order is saved, and the
                    // new-voice marker is hidden; an order that is not found skips all of this.
                    if (!voice_addr.endsWith("?isplayed"))
                    {
                        OrdersDao ordersDao = OrdersDao.getInstance();
                        GrabOrdersBean order = ordersDao.getOrder(orderId);

                        if (order != null)
                        {
                            if (order.getVoice_addr() != null && !TextUtils.isEmpty(order.getVoice_addr()))
                                order.setVoice_addr(order.getVoice_addr() + "?isplayed");

                            ordersDao.updateOrder(order);
                            mOrderSoundTypeIsVisi.set(View.INVISIBLE);

                        }
                    }
                    // Resetting to 0 keeps the recording in the loaded range, so the next
                    // playVoice plays it directly; -1 stops the animation.
                    mVoiceState.set(0);
                    mVoiceAnim.set(-1);
                }

                @Override
                public boolean _onError(MediaPlayer mp, int what, int extra)
                {
                    ToastUtils.showShortToast("缓冲失败...");
                    mOrderSoundLength.set(0 + " s");
                    // Failures walk the state down: any non-negative value becomes -1, then
                    // -1→-2→-3→-4. At -4 or below nothing is set, so no change notification fires
                    // and this branch triggers no further reload through the callback.
                    int voiceState = mVoiceState.get();
                    if (voiceState >= 0)
                    {
                        //异步
                        mVoiceState.set(-1);
                    } else if (voiceState >= -3)
                    {
                        //异步
                        mVoiceState.set(voiceState - 1);
                    }

                    mVoiceAnim.set(-1);
                    return false;
                }


                @Override
                public void _onCacheAvailable(File file, String url, int percentsAvailable)
                {
                }
            });
        } catch (Exception e)
        {
            LOG.e(TAG, "loadVoice: 语音单子出错");
        }

    }

    /**
     * 开始播放当前VM语音
     */
    public void playVoice()
    {

        //语音已加载完毕 事先停止当前有其他语音播放的语音
        if (mVoiceState.get() >= 0)
        {

            //停止所有语音播放
            List<OrderVoiceVM> orderVoiceVMList = MyApp.getInstance().getOrderVoiceVMList();
            // An instance is skipped when it is this VM or shares this VM's helper; any other
            // instance is paused only when its helper reports isPlaying.
            for (int i = 0; i < orderVoiceVMList.size(); i++)
            {
                OrderVoiceVM orderVoiceVM = orderVoiceVMList.get(i);
                MediaPlayerHelper mediaPlayerHelper = orderVoiceVM.getMediaPlayerHelper();
                //只停止当前VM以外的其他在播放语音
                if (orderVoiceVM != this && mediaPlayerHelper != mMediaPlayerHelper)
                {
                    if (mediaPlayerHelper.isPlaying())
                    {
                        orderVoiceVM.mVoiceAnim.set(-1);
                        orderVoiceVM.getMediaPlayerHelper().pause();
                    }
                }
            }

            // Incrementing instead of setting a fixed value changes mVoiceAnim on every play, so
            // bound views are notified each time.
            mVoiceAnim.set(mVoiceAnim.get() + 1);
            // A paused helper is resumed; otherwise start() is called.
            if (mMediaPlayerHelper.isPause())
            {
                mMediaPlayerHelper.resume();
            } else
            {
                mMediaPlayerHelper.start();
            }

            //增加有语音的标记
            RxBus.getInstance().post(new RxBusMsgEvent<>(null, "isPlayingVoice", 200));
        } else
        {
            //没缓冲完毕 重新加载一次
            loadVoice(voiceUrl, orderId);

            //加载完缓存完毕先播放自己
            if (mReloadCallback != null)
            {
                // Removing the previous callback stops repeated taps from stacking listeners that
                // would each start playback.
                mVoiceState.removeOnPropertyChangedCallback(mReloadCallback);
            }
            mReloadCallback = new Observable.OnPropertyChangedCallback()
            {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId)
                {
                    // When a prepare brings the state to zero or more, the callback detaches
                    // itself and starts playback. A negative change, such as one caused by another
                    // load error, triggers another loadVoice instead.
                    if (((ObservableInt) sender).get() >= 0)
                    {
                        //异步
                        sender.removeOnPropertyChangedCallback(this);
                        mMediaPlayerHelper.start();
                    } else
                    {
                        loadVoice(voiceUrl, orderId);
                    }
                }
            };
            mVoiceState.addOnPropertyChangedCallback(mReloadCallback);
        }
    }


    @Override
    public void onPause()
    {
        super.onPause();
        mVoiceAnim.set(-1);
        // Pausing keeps the loaded media, so playVoice can resume it through isPause.
        mMediaPlayerHelper.pause();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // After release the helper must load again, so the state is set to -1 and the next
        // playVoice takes the reload path.
        mMediaPlayerHelper.release();
        mVoiceAnim.set(-1);
        mVoiceState.set(-1);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        mVoiceAnim.set(-1);
        mVoiceState.set(-1);
        mMediaPlayerHelper.release();
        // Leaving the shared list keeps playVoice in other instances from touching this released
        // helper.
        MyApp.getInstance().getOrderVoiceVMList().remove(this);
    }

    // 获取media播放类
    public MediaPlayerHelper getMediaPlayerHelper()
    {
        return mMediaPlayerHelper;
    }
}
