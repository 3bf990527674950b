/*
 * Handles the push service's broadcasts for a logged-in rider. For custom messages, it matches the
 * pushed order against the local order store, then deletes, replaces or inserts the order and
 * posts RxBus events so other screens refresh. It then plays a looping alert sound with vibration,
 * through the first helper in the app-wide player list and the first in this receiver's vibrator
 * list. Notification broadcasts pass order deletions on through EventBus and other notices through
 * RxBus, and opening a notification starts a detail page or the splash screen. Fields such as
 * isPlaying, soundCount and rawType carry state between the message handling and the media
 * callbacks. grabOrder or sendOrder must set rawType before the alert sound is chosen.
 */
package net.selnolin.speedservice.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.selnolin.mobile.lib_common.bus.RxBus;
import net.selnolin.mobile.lib_common.bus.RxBusMsgEvent;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.media.IMediaPlayerListener;
import net.selnolin.mobile.lib_common.media.MediaPlayerHelper;
import net.selnolin.mobile.lib_common.media.VibratorHelper;
import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.speedservice.MyApp;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.db.OrdersDao;
import net.selnolin.speedservice.ui.model.entry.response.GrabOrdersBean;
import net.selnolin.speedservice.ui.model.entry.response.JPushExtraInfoBean;
import net.selnolin.speedservice.ui.model.entry.response.MsgNotifyBean;
import net.selnolin.speedservice.ui.model.entry.response.MsgNotifyOrderBean;
import net.selnolin.speedservice.ui.model.entry.response.UserLoginBean;
import net.selnolin.speedservice.ui.view.activity.home.MainActivity;
import net.selnolin.speedservice.ui.view.activity.home.MsgNotifyDetailActivity;
import net.selnolin.speedservice.ui.view.activity.loginregister.SplashActivity;
import net.selnolin.speedservice.ui.viewmodel.other.OrderVoiceVM;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    /**
     * Log tag shared by every log call in this receiver.
     */
    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(final Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            LOG.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LOG.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                // An empty stored userInfo string means no rider is logged in, so the custom
                // message is dropped.
                String userInfo = (String) SharedPreferencesHelper.getInstanse().getParam("userInfo", "");
                if (!TextUtils.isEmpty(userInfo) && null != userInfo) {
                    // The preference defaults to 0, so a rider who has never stored a work state
                    // gets no order alerts.
                    int riderWorkState = (int) SharedPreferencesHelper.getInstanse().getParam("riderWorkState", 0);
                    // 只有骑手处于工作状态才处理
                    if (riderWorkState != 1) {
                        return;
                    }
                    // The stored login JSON gives the rider's own id, which is compared below with
                    // the rider_id in the message.
                    UserLoginBean bean = new Gson().fromJson(userInfo, UserLoginBean.class);
                    String messageStr = bundle.getString("cn.jpush.android.MESSAGE");
                    LOG.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + messageStr);
                    // Each message creates a new player and vibrator pair and registers it in
                    // shared lists, so that releaseRes and stopMusicAndVibrator can reach it
                    // later. The pair that sounds is whichever sits at index 0 of those lists.
                    final MediaPlayerHelper mediaPlayerHelper = new MediaPlayerHelper();
                    final VibratorHelper vibratorHelper = new VibratorHelper(context);

                    // The contains check depends on how MediaPlayerHelper defines equals.
                    if (!MyApp.getInstance().getMediaPlayerHelperList().contains(mediaPlayerHelper)) {
                        Log.e(TAG, "onReceive: ");
                        MyApp.getInstance().getMediaPlayerHelperList().add(mediaPlayerHelper);
                    }
                    if (!vibratorHelperList.contains(vibratorHelper)) {
                        vibratorHelperList.add(vibratorHelper);
                    }
                    try {
                        // A message that is not valid order JSON throws JsonSyntaxException here;
                        // the inner catch logs it and the message is ignored.
                        GrabOrdersBean grabOrdersBean = new Gson().fromJson(messageStr, GrabOrdersBean.class);
                        OrdersDao ordersDao = OrdersDao.getInstance();
                        GrabOrdersBean localOrder = ordersDao.getOrder(grabOrdersBean.getOrder_id());
                        // The raw message is read a second time as a JSONObject to get rider_id
                        // and is_rob. If rider_id is missing, getInt throws JSONException, which
                        // skips the inner catch and ends in the outer catch.
                        JSONObject jsonObject = new JSONObject(messageStr);
                        int rider_id = jsonObject.getInt("rider_id");
                        //本地是否有这个单子
                        if (null != localOrder) {
                            LOG.e(TAG, "messageArrived: " + "本地有单子，" + " 新任务抢单成功、释放单子、公共频道新任务  开始处理逻辑");
                            // With is_rob equal to 1 and a local copy present, the message reports
                            // a grab result on the public channel. If another rider grabbed the
                            // order, the local row is deleted and a grabOrder event with data "2"
                            // and code 7 is posted. In both cases no alert plays, and soundCount 2
                            // makes any alert already looping stop at its next completion.
                            if (jsonObject.has("is_rob") && jsonObject.getInt("is_rob") == 1) {
                                //公共频道  不是自己的单子  从本地删除 并且通知首页 做出相应的处理
                                if (rider_id != bean.getRid_id()) {
                                    LOG.e(TAG, "messageArrived: " + "公共频道 是他人抢单成功。");
                                    ordersDao.deleteGrabOrder(grabOrdersBean.getOrder_id());
                                    RxBus.getInstance().post(new RxBusMsgEvent<>("2", "grabOrder", 7));
                                } else {
                                    LOG.e(TAG, "messageArrived: " + "公共频道 是本人抢单成功。");
                                }
                                //公共频道不需要弹框
                                soundCount = 2;
                                stopMusicAndVibrator(mediaPlayerHelper, vibratorHelper);
                                return;
                            }
                            //先把对象的id 赋上，给上级去对比 属性值
                            grabOrdersBean.setId(localOrder.getId());
                            // The local primary id was copied onto the pushed bean just above, so
                            // the toString comparison below differs only when the order content
                            // differs. Without the copy, every re-pushed order would count as
                            // changed.
                            LOG.e(TAG, "messageArrived: " + "推送的单子信息==" + grabOrdersBean.toString());
                            LOG.e(TAG, "messageArrived: " + "本地的单子信息==" + localOrder.toString());
                            //不是公共频道  单子 的信息又完全一致 不做处理
                            if (grabOrdersBean.toString().equals(localOrder.toString())) {
                                LOG.e(TAG, "messageArrived: " + "本地有同样的单子  不作处理");
                                stopMusicAndVibrator(mediaPlayerHelper, vibratorHelper);
                                return;
                            } else {
                                // After the stale row is deleted, control falls through to the
                                // insert below, so the changed order is stored again and alerts as
                                // new.
                                LOG.e(TAG, "messageArrived: " + "本地有订单id一样，但是内容不一致的单子，简单处理 删除");
                                //单子内容有改变 做删除操作
                                ordersDao.deleteGrabOrder(grabOrdersBean.getOrder_id());
                            }

                        }
                        // A positive rider_id marks a dispatched order; 0 or below marks an order
                        // open for grabbing. A dispatch to another rider only refreshes the pickup
                        // list and makes no sound. A dispatch to this rider goes through
                        // sendOrder.
                        if (rider_id > 0) {
                            //不是自己的 指派订单
                            if (rider_id != bean.getRid_id()) {
                                LOG.e(TAG, "messageArrived: " + "指派给他人的单子");
                                RxBus.getInstance().post(new RxBusMsgEvent<>(null, "pickupOrder", 1));
                                stopMusicAndVibrator(mediaPlayerHelper, vibratorHelper);
                                return;
                            }
                            LOG.e(TAG, "messageArrived: " + "指派单子");
                            sendOrder(grabOrdersBean, ordersDao);
                        } else {
                            LOG.e(TAG, "messageArrived: " + "新任务、释放单子、公共频道新任务");
                            grabOrder(grabOrdersBean, ordersDao);
                        }
                        // This local flag covers the voice players of the order screens in MyApp.
                        // It is separate from the field MyReceiver.this.isPlaying, which tracks
                        // this receiver's own alert.
                        boolean isPlaying = false;
                        for (OrderVoiceVM orderVoiceVM : MyApp.getInstance().getOrderVoiceVMList()) {
                            if (orderVoiceVM.getMediaPlayerHelper().isPlaying()) {
                                isPlaying = true;
                                break;
                            }
                        }
                        Log.e(TAG, "messageArrived: " + "并发的数量==" + MyApp.getInstance().getMediaPlayerHelperList().size());
                        // The first helpers in the lists play the alert, and these may have been
                        // registered by an earlier message that is still pending.
                        final MediaPlayerHelper mediaPlayerHelper1 = MyApp.getInstance().getMediaPlayerHelperList().get(0);
                        final VibratorHelper vibratorHelper1 = vibratorHelperList.get(0);
                        // rawType was set just above by grabOrder (new-order sound) or sendOrder
                        // (dispatch sound).
                        if (rawType == NEW_RAW_MSG) {
                            mediaPlayerHelper1.loadResId(context, R.raw.order_new_msg);
                        } else if (rawType == PAIDAN_RAW_MSG) {
                            mediaPlayerHelper1.loadResId(context, R.raw.order_paidan_msg);
                        }
                        LOG.e(TAG, "messageArrived: " + "是否正在播放==" + MyReceiver.this.isPlaying + "==订单界面是否在播放==" + isPlaying);
                        // A new alert starts only when neither this receiver nor any order screen
                        // is sounding. Otherwise the pair created for this message is released and
                        // removed at once, so only one alert plays at a time.
                        if (!MyReceiver.this.isPlaying && !isPlaying) {
                            // The count restarts at 0. For a new order, completions at counts 0
                            // and 1 replay the sound and the completion at count 2 stops it, so
                            // the sound plays three times in all.
                            soundCount = 0;
                            mediaPlayerHelper1.setIMediaPlayerListener(new IMediaPlayerListener() {
                                @Override
                                public void _onPrepared(MediaPlayer mp) {
                                    LOG.e(TAG, "messageArrived: " + "准备完成，开始播放音乐");
                                    mediaPlayerHelper1.start();
                                    MyReceiver.this.isPlaying = true;
                                    // The waveform alternates off and on: wait 1000 ms, vibrate
                                    // 1000 ms, pause 2000 ms, vibrate 500 ms. Repeat index 0 loops
                                    // this 4.5 s cycle until the vibrator is stopped.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        vibratorHelper1.play(VibrationEffect.createWaveform(new long[]{1000, 1000, 2000, 500}, 0), null, false);
                                    } else {
                                        vibratorHelper1.play(null, new long[]{1000, 1000, 2000, 500}, true);
                                    }
                                }

                                @Override
                                public void _onCompletion(MediaPlayer mp) {
                                    // A dispatch alert forces the count to 2 on its first
                                    // completion, so it plays once and the vibration stops with
                                    // it.
                                    if (rawType == PAIDAN_RAW_MSG) {
                                        LOG.e(TAG, "_onCompletion: 派单 只响一次");
                                        soundCount = 2;
                                    }
                                    Log.e(TAG, "_onCompletion: 播放次数  === " + soundCount);
                                    if (soundCount > 1) {
                                        stopMusicAndVibrator(mediaPlayerHelper1, vibratorHelper1);
                                    } else {
                                        mediaPlayerHelper1.start();
                                        soundCount++;
                                    }
                                }

                                @Override
                                public void _onCacheAvailable(File cacheFile, String url, int percentsAvailable) {

                                }

                                @Override
                                public boolean _onError(MediaPlayer mp, int what, int extra) {
                                    // A playback error stops the sound and the vibration and sets
                                    // the count to 2. Returning false reports the error as not
                                    // handled to the MediaPlayer.
                                    soundCount = 2;
                                    stopMusicAndVibrator(mediaPlayerHelper1, vibratorHelper1);
                                    return false;
                                }
                            });
                        } else {
                            stopMusicAndVibrator(mediaPlayerHelper, vibratorHelper);
                        }

                        RxBus rxBus = RxBus.getInstance();
                        // Another part of the app posts tag isPlayingVoice with code 200 to
                        // silence every alert, but only while the index-0 player is playing. The
                        // previous message's subscription is replaced by this one.
                        rxBus.unSubscribe(this);
                        rxBus.addSubscription(this, rxBus.doSubscribe(RxBusMsgEvent.class, rxBusMsgEvent -> {
                            int sendCode = rxBusMsgEvent.getSendCode();
                            String tag = rxBusMsgEvent.getTag();
                            LOG.d(TAG, "messageArrived: " + "sendCode==" + sendCode + "==tag==" + tag);
                            if (TextUtils.equals(tag, "isPlayingVoice")) {
                                if (sendCode == 200) {
                                    if (mediaPlayerHelper1.isPlaying()) {
                                        // releaseRes releases and stops the helpers but leaves
                                        // them in their lists, and it clears isPlaying.
                                        releaseRes();
                                    }
                                }
                            }
                        }, Throwable::printStackTrace));
                    } catch (JsonSyntaxException e) {
                        LOG.e(TAG, "onReceive: 推送的自定义信息不符合我们需要的规则，不作处理");
                    }
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LOG.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                String userInfo = (String) SharedPreferencesHelper.getInstanse().getParam("userInfo", "");
                if (!TextUtils.isEmpty(userInfo) && null != userInfo) {
                    // The notification id is read only for logging.
                    int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                    LOG.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                    String extraInfo = bundle.getString("cn.jpush.android.EXTRA");
                    LOG.d(TAG, "[MyReceiver] 接收到推送下来的extraInfo: " + extraInfo);
                    if (!TextUtils.isEmpty(extraInfo) && null != extraInfo) {
                        try {
                            // These are plain substring tests on the raw JSON, so the two words
                            // anywhere in the text send it to the order wrapper parse.
                            if (extraInfo.contains("data") && extraInfo.contains("order_id")) {
                                JPushExtraInfoBean<MsgNotifyOrderBean> msgNotifyOrderBean = new Gson().
                                        fromJson(extraInfo, new TypeToken<JPushExtraInfoBean<MsgNotifyOrderBean>>() {
                                        }.getType());
                                // 订单状态 8 为删除订单
                                if (0 != msgNotifyOrderBean.getData().getOrder_id() && msgNotifyOrderBean.getData().getOrder_status() == 8) {
                                    // Only a deletion with a nonzero order id reaches EventBus
                                    // subscribers; any other order status is only logged.
                                    EventBus.getDefault().post(msgNotifyOrderBean.getData());
                                } else {
                                    LOG.e("JIGUANG", "非删除订单不管");
                                }
                            } else {
                                MsgNotifyBean msgNotifyBean = new Gson().fromJson(extraInfo, MsgNotifyBean.class);
                                // A notice is posted with tag notification_received and code 302
                                // only when it has both a title and a description.
                                if (null != msgNotifyBean.getTitle() && null != msgNotifyBean.getDescription()) {
                                    Log.i(TAG, "onReceive: msgNotifyBean==" + msgNotifyBean.toString());
                                    RxBus.getInstance().post(new RxBusMsgEvent<>(msgNotifyBean, "notification_received", 302));
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            LOG.e(TAG, "onReceive: " + "NOTIFICATION_RECEIVED 推送的信息不符合我们需要的规则，不作处理");
                        }
                    } else {
                        LOG.e(TAG, "onReceive: " + "NOTIFICATION_RECEIVED 推送的信息为空");
                    }
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LOG.d(TAG, "[MyReceiver] 用户点击打开了通知");
                String userInfo = (String) SharedPreferencesHelper.getInstanse().getParam("userInfo", "");
                // With no logged-in rider, a tapped notification opens the splash screen and
                // passes on the original push extras.
                if (TextUtils.isEmpty(userInfo) || null == userInfo) {
                    startSplash(context, bundle);
                    return;
                }
                String extraInfo = bundle.getString("cn.jpush.android.EXTRA");
                LOG.d(TAG, "[MyReceiver] 接收到推送下来的extraInfo: " + extraInfo);
                if (TextUtils.isEmpty(extraInfo) || null == extraInfo) {
                    LOG.e(TAG, "onReceive: " + "NOTIFICATION_RECEIVED 推送的信息为空");
                    startSplash(context, bundle);
                    return;
                }
                Log.i(TAG, "onReceive: extraInfo===" + extraInfo);
                try {
                    MsgNotifyBean msgNotifyBean = new Gson().fromJson(extraInfo, MsgNotifyBean.class);
                    // A notice without a url, like an empty extra, falls back to the splash
                    // screen.
                    if (null == msgNotifyBean.getUrl()) {
                        startSplash(context, bundle);
                        return;
                    }
                    Intent intent1 = new Intent(context, MsgNotifyDetailActivity.class);
                    intent1.putExtra("msg_notify_addr", msgNotifyBean.getUrl());
                    // NEW_TASK is needed because a receiver's context is not an Activity.
                    // CLEAR_TOP brings an existing detail page instance to the top.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent1);

                } catch (JsonSyntaxException e) {
                    LOG.e(TAG, "onReceive: " + "NOTIFICATION_RECEIVED 推送的信息不符合我们需要的规则，不作处理");
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                LOG.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LOG.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                LOG.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            Log.e(TAG, "onReceive: ", e);
        }
    }

    /**
     * All push extras are copied onto the splash intent, so the splash screen receives the same
     * keys the push delivered.
     */
    private void startSplash(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds log text only. The notification id and connection flag are read with typed
        // getters. The extra JSON is expanded key by key; it is skipped when empty, and unparsable
        // JSON is logged and left out.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LOG.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    LOG.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    /**
     * Silences every registered alert at once. Setting the count to 2 means any completion
     * callback that still fires will stop rather than replay.
     */
    private void releaseRes() {
        soundCount = 2;
        for (MediaPlayerHelper mediaPlayerHelper : MyApp.getInstance().getMediaPlayerHelperList()) {
            mediaPlayerHelper.release();
        }
        for (VibratorHelper vibratorHelper : vibratorHelperList) {
            vibratorHelper.stop();
        }
        isPlaying = false;
    }

    /**
     * True from the moment the alert starts in _onPrepared until stopMusicAndVibrator or
     * releaseRes clears it.
     */
    private boolean isPlaying;


    /**
     * Created on first use in playSoundPool. The field is volatile, and that method is
     * synchronized, so one pool is built.
     */
    private volatile SoundPool mSoundPool; // 取消单子的提示音播放

    /**
     * Sample id returned by SoundPool.load; it stays -1 until the first load is issued.
     */
    private int loadID = -1;

    /**
     * Codes for rawType that pick the new-order sound or the dispatch sound and decide how often
     * it repeats.
     */
    private final int NEW_RAW_MSG = 100;
    private final int PAIDAN_RAW_MSG = 200;
    private int rawType;
    /**
     * Kept in step with the app-wide player list: entries are added together in onReceive and
     * removed together in stopMusicAndVibrator.
     */
    private List<VibratorHelper> vibratorHelperList = new ArrayList<>();

    /**
     * Handles an order open for grabbing: stores it, posts a grabOrder event with data "1" and
     * code 7, and selects the new-order sound.
     */
    private void grabOrder(GrabOrdersBean grabOrdersBean, OrdersDao ordersDao) {
        rawType = NEW_RAW_MSG;
        ordersDao.insertOrder(grabOrdersBean);
        RxBus.getInstance().post(new RxBusMsgEvent<>("1", "grabOrder", 7));
    }

    /**
     * Handles an order dispatched to this rider: stores it, refreshes the pickup list with code 1,
     * and selects the dispatch sound.
     */
    private void sendOrder(GrabOrdersBean grabOrdersBean, OrdersDao ordersDao) {
        rawType = PAIDAN_RAW_MSG;
        ordersDao.insertOrder(grabOrdersBean);
        RxBus.getInstance().post(new RxBusMsgEvent<>(null, "pickupOrder", 1));
    }

    /**
     * 停止 播放音乐 震动
     *
     * @param mediaPlayerHelper
     * @param vibratorHelper
     */
    private void stopMusicAndVibrator(MediaPlayerHelper mediaPlayerHelper, VibratorHelper vibratorHelper) {
        // Releases the pair and removes it from both lists, so a pending pair moves up to index 0.
        mediaPlayerHelper.release();
        vibratorHelper.stop();
        if (MyApp.getInstance().getMediaPlayerHelperList().contains(mediaPlayerHelper)) {
            MyApp.getInstance().getMediaPlayerHelperList().remove(mediaPlayerHelper);
        }
        if (vibratorHelperList.contains(vibratorHelper)) {
            vibratorHelperList.remove(vibratorHelper);
        }
        isPlaying = false;
    }

    private int soundCount = 0;

    /**
     * Builds a high-importance notification that opens MainActivity and cancels itself when
     * tapped.
     */
    private void notifyOrder(Context context, String title, String content, String channelId, String channelName) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 and flags 0 mean every call returns the same PendingIntent for this
        // MainActivity intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(R.mipmap.logoservice)
                .setContentTitle(title)
                .setWhen(System.currentTimeMillis())
                .setContentText(content)
                .setDefaults(20)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // On Android O and later, a channel id is required and the channel is created before
        // notify. Creating a channel that already exists is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId);
        }
        Notification notification = builder.build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        // The fixed id 0 makes each new notification replace the one before it.
        notificationManager.notify(0, notification);
    }

    /**
     * On the first call, builds the pool, starts loading the order_cancel sound and plays it once
     * loading completes. Later calls play the loaded sample at once. Before Lollipop no pool is
     * created, so nothing plays. All exceptions are swallowed.
     */
    private synchronized void playSoundPool(Context context) {
        try {
            if (null == mSoundPool) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    SoundPool.Builder builder = new SoundPool.Builder();
                    // With at most two streams, a third play call while two are sounding stops one
                    // of the running streams.
                    builder.setMaxStreams(2); // 同时播放的流的最大值
                    builder.setAudioAttributes(null);
                    mSoundPool = builder.build();
                    loadID = mSoundPool.load(context, R.raw.order_cancel, 1); // 第二个参数就是普通声音的resid，最关键的地方
                    // 这里是异步加载，SoundPool提供了一个方法setOnLoadCompleteListener()给我们来设置音频加载完成时的回调
                    mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                        @Override
                        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                            // 音频加载完成后播放
                            mSoundPool.play(loadID, 1, 1, 0, 0, 1);
                        }
                    });
                }
            } else {
                // Arguments: full left and right volume, priority 0, no loop (0), normal rate 1.
                mSoundPool.play(loadID, 1, 1, 0, 0, 1);
            }
        } catch (Exception ignored) {
        }
    }

}
