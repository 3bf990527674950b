/*
 * Receives the new network type whenever connectivity changes.
 */
package net.selnolin.speedservice.listener.network;

import net.selnolin.mobile.lib_common.network.NetWorkUtil;

/**
 * 网络状态变化的监听
 */
public interface INetChangeListener {

    void onChangeListener(NetWorkUtil.NetWorkType netWorkType);
}
