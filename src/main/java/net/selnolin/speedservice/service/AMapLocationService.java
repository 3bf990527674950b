/*
 * Runs the AMap background location service and keeps the rider's push tags, alias and server-side
 * position in step with the rider's work state. onCreate requests a fix every 30 seconds. Each new
 * fix is saved as JSON under "aMapLocationInfo", and setJPushTagsAndAlias then runs;
 * onStartCommand also calls it. When "riderWorkState" is 1, that method uploads the position and
 * registers tags from setJPushTags plus an alias from the rider id. It also starts a 180-second
 * loop that repeats this. In any other state it stops precise location, resets the tags to the
 * site and part-time ones and cancels the loop. The loop flag and its disposable are shared
 * between the caller's thread and the io-thread loop; startInterval and disposablePerson are
 * synchronized.
 */
package net.selnolin.speedservice.service;

import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.APSService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.speedservice.receiver.TagAliasOperatorHelper;
import net.selnolin.speedservice.ui.model.entry.other.AMapLocationBean;
import net.selnolin.speedservice.ui.model.entry.response.UserLoginBean;
import net.selnolin.speedservice.ui.viewmodel.other.AMapLocationVM;
import net.selnolin.speedservice.utils.GeoHash;

/**
 * 高德定位后台服务
 */
public class AMapLocationService extends APSService {

    private static final String TAG = "AMapLocationService";
    private AMapLocationVM mAMapLocationVM;
    private Context mContext;
    private Disposable mIntervalDisposable;
    private Gson gson;
    /**
     * True while a 180-second loop is believed to run. It is volatile because the io-thread loop
     * and the service's callbacks both read and write it.
     */
    private volatile boolean isStartInterval;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        mAMapLocationVM = new AMapLocationVM(mContext, null);
        isStartInterval = false;
        this.gson = new Gson();
        AMapLocationClientOption option = new AMapLocationClientOption();
        // The value is in milliseconds, so a fix is requested every 30 seconds.
        option.setInterval(30000);
        mAMapLocationVM.resetOption(option);
        AMapLocationVM aMapLocationVM = this.mAMapLocationVM;
        aMapLocationVM.startLocation();
        //注册一个地图地位信息改变监听
        mAMapLocationVM.mLoactionBean.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The callback fires whenever the view model updates mLoactionBean, so the sender
                // is that ObservableField and its value is the latest fix.
                AMapLocationBean aMapLocationBean = (AMapLocationBean) ((ObservableField) sender).get();
                // The fix must be saved first, because setJPushTagsAndAlias reads it back from
                // "aMapLocationInfo" rather than taking it from this callback.
                SharedPreferencesHelper.getInstanse().setParam("aMapLocationInfo", gson.toJson(aMapLocationBean));
                setJPushTagsAndAlias();
            }
        });
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start request re-evaluates the stored work state, so a state change takes effect
        // without waiting for a new fix.
        setJPushTagsAndAlias();
        return super.onStartCommand(intent, flags, startId);
    }


    private void setJPushTagsAndAlias() {
        //骑士的状态，0为非接单状态，1为接单状态
        int riderWorkState = (int) SharedPreferencesHelper.getInstanse().getParam("riderWorkState", 0);
        LOG.d(TAG, "onStartCommand: 骑士的状态==" + riderWorkState);

        // The default "[]" parses to an empty set, so a missing key and an empty cache are handled
        // the same way.
        String tagsStr = (String) SharedPreferencesHelper.getInstanse().getParam("jpushTags", "[]");
        Set<String> tagsLocal = gson.fromJson(tagsStr, new TypeToken<LinkedHashSet<String>>() {
        }.getType());
        String aliasStr = (String) SharedPreferencesHelper.getInstanse().getParam("jpushAlias", "");
        // If neither tags nor alias are cached, the flag is cleared. The working branch below then
        // registers both and starts a loop even if an earlier loop had set the flag.
        if ((tagsLocal == null || tagsLocal.size() == 0) && (aliasStr == null || TextUtils.isEmpty(aliasStr))) {
            isStartInterval = false;
        }
        // Only the value 1 counts as taking orders; any other stored value takes the else branch.
        if (riderWorkState == 1) {
            //接单状态
            //根据staticLocationBean这个初始化位置进行上传
            if (mAMapLocationVM.staticLocationBean != null) {
                // This uploads whatever position the view model last stored in staticLocationBean,
                // separately from the cached fix read below.
                HashMap<String, Object> parms = new HashMap<>();
                double lgt = AMapLocationVM.staticLocationBean.getLgt();
                double lat = AMapLocationVM.staticLocationBean.getLat();
                parms.put("lng", lgt);
                parms.put("lat", lat);
                //高德地图位置信息上传
                mAMapLocationVM.uploadRiderLocation(parms);
            }

            // Registration needs a saved fix. Until the location callback has stored one, a
            // working rider gets the upload above but no tags, alias or loop.
            String locationInfo = (String) SharedPreferencesHelper.getInstanse().getParam("aMapLocationInfo", "");
            if (!TextUtils.isEmpty(locationInfo)) {
                AMapLocationBean aMapLocationBean = gson.fromJson(locationInfo, AMapLocationBean.class);
                LOG.d(TAG, "onPropertyChanged: 开始上传骑士位置,骑士位置信息==" + aMapLocationBean.toString());
                //高德精准定位开启
                mAMapLocationVM.startAMapLocationModel();
                double lgt = aMapLocationBean.getLgt();
                double lat = aMapLocationBean.getLat();
                //上传标签别名
                if (!isStartInterval) {
                    // This is skipped while a loop runs. The loop re-registers tags from the
                    // coordinates captured here, so the geohash tag stays at this position until
                    // the loop restarts.
                    setJPushTagsAndAlias(lgt, lat);
                    //开启180秒间隔的循环
                    startInterval(lgt, lat);
                }
            }
        } else {
            //非接单状态
            //高德精准定位关闭
            mAMapLocationVM.stopAMapLocationModel();
            //删除标签
            TagAliasOperatorHelper.getInstance().deleteTag(mContext);
            // For a rider who is not working, tags are rebuilt from the stored login only. The
            // registered set then holds the site and part-time tags, without the public topic or a
            // geohash.
            String userInfo = (String) SharedPreferencesHelper.getInstanse().getParam("userInfo", "");
            if (!TextUtils.isEmpty(userInfo)) {
                UserLoginBean user = new Gson().fromJson(userInfo, UserLoginBean.class);
                LOG.i(TAG, "toLoginOrMain: user==" + user.toString());
                //登录了
                if (user.getRid_id() >= 0 && !TextUtils.isEmpty(user.getUser_token())) {
                    Set<String> tags_curr = new LinkedHashSet();
                    int partTime = user.getPart_time();
                    // For example, part_time 1 with site_id 57 gives the tags {"200002", "57"}.
                    // Any other part_time value adds no code tag.
                    switch (partTime) {
                        case 0:
                            tags_curr.add("200001");
                            break;
                        case 1:
                            tags_curr.add("200002");
                            break;
                        default:
                            break;
                    }
                    tags_curr.add(String.valueOf(user.getSite_id()));
                    setAliasAndTags(null, false, tags_curr);
                }
            }
            //取消极光推送的订阅和循环
            disposablePerson(false);
        }
    }

    private void setJPushTagsAndAlias(double lgt, double lat) {
        // The stored login supplies the public topic, site, part-time flag, and the rider id used
        // as the alias.
        UserLoginBean user = mAMapLocationVM.getModel().getLocalUserLoginInfo();
        String tagsStr = (String) SharedPreferencesHelper.getInstanse().getParam("jpushTags", "[]");
        Set<String> tagsLocal = gson.fromJson(tagsStr, new TypeToken<LinkedHashSet<String>>() {
        }.getType());
        if (tagsLocal == null || tagsLocal.size() == 0) {
            Set<String> tagsCur = setJPushTags(lgt, lat, user);
            if (tagsCur == null) {
                return;
            }
            LOG.e(TAG, "setJPushTagsAndAlias: 没有设置tags 第一次设置");
            setAliasAndTags(null, false, tagsCur);
            // This is the only place "jpushTags" is written, so later comparisons in this method
            // are against the first cached set.
            SharedPreferencesHelper.getInstanse().setParam("jpushTags", gson.toJson(tagsCur));

        } else {
            if (tagsLocal.size() > 0) {
                Set<String> tagsCur = setJPushTags(lgt, lat, user);
                if (tagsCur == null) {
                    return;
                }
                LOG.e(TAG, "setJPushTagsAndAlias: tagsLocalStr===" + tagsStr);
                LOG.e(TAG, "setJPushTagsAndAlias: tagsLocal===" + tagsLocal.toString() + "==tagsCur==" + tagsCur.toString());
                // The sets are compared by their string form, which depends on order as well as
                // content. Both are LinkedHashSets and the JSON round trip keeps insertion order.
                // A mismatch cancels the running loop, but the new tags are still sent below.
                if (!TextUtils.equals(tagsLocal.toString(), tagsCur.toString())) {
                    LOG.e(TAG, "setJPushTagsAndAlias: 重新设置tags ");
                    disposablePerson(false);
                } else {
                    LOG.e(TAG, "setJPushTagsAndAlias: tags一样  不重新订阅 ");
                }
                // Tags are sent on every call, whether they match or not; only the loop
                // cancellation depends on the comparison.
                setAliasAndTags(null, false, tagsCur);

            }
        }
        String aliasStr = (String) SharedPreferencesHelper.getInstanse().getParam("jpushAlias", "");
        // The alias is sent once and cached. While "jpushAlias" holds a value, it is not rebuilt
        // from the login.
        if (aliasStr == null || TextUtils.isEmpty(aliasStr)) {
            String alias = String.valueOf(user.getRid_id());
            LOG.i(TAG, "onStartCommand: alias==" + alias);
            //别名没有被设置  设置别名
            setAliasAndTags(alias, true, null);
            SharedPreferencesHelper.getInstanse().setParam("jpushAlias", alias);
        }
        //如果被停止了  先激活
        if (JPushInterface.isPushStopped(mContext)) {
            JPushInterface.resumePush(mContext);
        }
    }

    /**
     * The synchronized flag check ensures concurrent callers start at most one loop. The lgt and
     * lat values are fixed for the loop's whole life.
     */
    private synchronized void startInterval(double lgt, double lat) {
        if (!isStartInterval) {
            isStartInterval = true;
            // interval() emits its first tick only after 180 seconds, not at once. The disposable
            // is stored under the lock before any tick, so disposablePerson() can always stop the
            // loop.
            mIntervalDisposable = io.reactivex.Observable.interval(180, TimeUnit.SECONDS) //每隔180秒发送一条消息
                    .subscribeOn(Schedulers.io())// 子线程
                    .observeOn(Schedulers.io())// 子线程
                    .subscribe(aLong -> {
                        //骑士的状态，0为非接单状态，1为接单状态
                        int riderWorkState = (int) SharedPreferencesHelper.getInstanse().getParam("riderWorkState", 0);
                        LOG.e(TAG, "onPropertyChanged: 三分钟的间隔订阅 骑士的状态==" + riderWorkState);
                        // The work state is re-read on each tick, so leaving work ends the loop by
                        // the next tick even without a new fix or start command.
                        if (riderWorkState == 1) {
                            LOG.d(TAG, "onPropertyChanged: aLong===" + aLong);
                            //更新tags
                            setJPushTagsAndAlias(lgt, lat);
                            HashMap<String, Object> parms = new HashMap<>();
                            //上传骑士经纬度
                            if (AMapLocationVM.staticLocationBean != null) {
                                // The upload uses the view model's newest position, unlike the tag
                                // update above, which reuses the captured coordinates.
                                double lgtLast = AMapLocationVM.staticLocationBean.getLgt();
                                double latLast = AMapLocationVM.staticLocationBean.getLat();
                                parms.put("lng", lgtLast);
                                parms.put("lat", latLast);
                                //高德地图位置信息上传
                                mAMapLocationVM.uploadRiderLocation(parms);
                            }
                        } else {
                            //取消极光推送的订阅和循环
                            if (isStartInterval) {
                                //删除标签
                                TagAliasOperatorHelper.getInstance().deleteTag(mContext);
                            }
                            // Tags are deleted only if the flag is still set. The loop then
                            // cancels itself from inside its own subscriber and clears the flag,
                            // so a later working-state call can start a new loop.
                            disposablePerson(false);
                        }
                    });
        }
    }


    /**
     * 如果没有订阅就会报空指针  加以判断
     *
     * @param isDestroy 是否是销毁这个service
     */
    private synchronized void disposablePerson(boolean isDestroy) {
        // isDestroy only suppresses the log line; cancellation works the same for both callers. If
        // there is no handle, the flag is left unchanged.
        if (mIntervalDisposable != null) {
            if (!isDestroy) {
                LOG.e(TAG, "onPropertyChanged: 骑士非接单状态 我们取消订阅和循环。" + mIntervalDisposable.isDisposed());
            }
            // A handle that is already disposed keeps its field reference, but the flag below is
            // still cleared, so startInterval can replace it.
            if (!mIntervalDisposable.isDisposed()) {
                mIntervalDisposable.dispose();
                mIntervalDisposable = null;
            }
            isStartInterval = false;
        }
    }


    /**
     * Returns null, and the callers then skip registration, when the public topic or the geohash
     * prefix fails the helper's validity check. For example, topic T, site 12 and part_time 0 give
     * {T, "12", "200001", the first five geohash characters}.
     */
    private Set<String> setJPushTags(double lgt, double lat, UserLoginBean user) {
        String geoHash_curr;
        Set<String> tags_curr = new LinkedHashSet<>();
        //公共标签要设置上
        String riderPublicTopic = user.getRider_public_topic();
        if (!TagAliasOperatorHelper.getInstance().isValidTagAndAlias(riderPublicTopic)) {
            LOG.e(TAG, "setAliasAndTags: 公共tag不合法");
            return null;
        }
        tags_curr.add(riderPublicTopic);
        tags_curr.add(String.valueOf(user.getSite_id()));
        int partTime = user.getPart_time();
        switch (partTime) {
            case 0:
                tags_curr.add("200001");
                break;
            case 1:
                tags_curr.add("200002");
                break;
            default:
                break;
        }
        //计算geo_hash并校验
        geoHash_curr = GeoHash.encode(lat, lgt);
        //截取geohash的前5位
        geoHash_curr = geoHash_curr.substring(0, 5);
        if (!TagAliasOperatorHelper.getInstance().isValidTagAndAlias(geoHash_curr)) {
            LOG.e(TAG, "setAliasAndTags: 私人tag不合法");
            return null;
        }
        tags_curr.add(geoHash_curr);
        LOG.e(TAG, "新的GEO_HASH: " + geoHash_curr);
        return tags_curr;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The loop is cancelled before the view model is destroyed, because its ticks call into
        // the view model.
        disposablePerson(true);
        mAMapLocationVM.onDestroy();
    }

    // 设置极光推送的别名或标签
    private void setAliasAndTags(String alias, boolean isAliasAction, Set<String> tags) {
        //设置别名
        final int TYPE_ALIAS = 1001;
        //设置Tag
        final int TYPE_TAG = 1002;
        // Both paths use action 2. They differ only in the sequence (1001 for alias, 1002 for
        // tags) and in isAliasAction.
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.isAliasAction = isAliasAction;
        int sequence = 0;
        if (isAliasAction) {
            // An empty or invalid alias is dropped with a log message instead of being sent.
            if (TextUtils.isEmpty(alias)) {
                LOG.e(TAG, "setAliasAndTags: 别名不能为空");
                return;
            }
            if (!TagAliasOperatorHelper.getInstance().isValidTagAndAlias(alias)) {
                LOG.e(TAG, "setAliasAndTags: 别名不合法");
                return;
            }
            tagAliasBean.action = 2;
            tagAliasBean.alias = alias;
            sequence = TYPE_ALIAS;
        } else {
            // tags is used only on this path, so alias calls may pass null; an empty set is
            // rejected.
            if (tags.size() == 0) {
                LOG.e(TAG, "setAliasAndTags: tag的长度不能为空");
                return;
            }
            tagAliasBean.tags = tags;
            tagAliasBean.action = 2;
            sequence = TYPE_TAG;
        }
        // The helper receives the application context rather than the service itself.
        TagAliasOperatorHelper.getInstance().handleAction(mContext.getApplicationContext(), sequence, tagAliasBean);
    }
}
