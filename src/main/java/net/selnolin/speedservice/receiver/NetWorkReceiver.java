/*
 * Passes each received broadcast to a replaceable listener as the current network state, read
 * through NetWorkUtil. With no listener set, the broadcast is ignored.
 */
package net.selnolin.speedservice.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.selnolin.mobile.lib_common.network.NetWorkUtil;
import net.selnolin.speedservice.listener.network.INetChangeListener;

/**
 * 网络状态变化监听者
 */
public class NetWorkReceiver extends BroadcastReceiver {

    private INetChangeListener mListener;

    public NetWorkReceiver(INetChangeListener mListener) {
        this.mListener = mListener;
    }

    /**
     * 设置网络监听者
     *
     * @param mListener
     */
    public void setNetChangeListener(INetChangeListener mListener) {
        this.mListener = mListener;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // A null listener is allowed; setNetChangeListener(null) stops further notifications.
        if (null != mListener) {
            mListener.onChangeListener(NetWorkUtil.getNetWorkState(context));
        }
    }
}
