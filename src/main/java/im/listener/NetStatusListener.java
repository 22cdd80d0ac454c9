package im.listener;

import com.sellelor.imlib.mgr.listener.NetStatus;

/**
 * 网络状态监听器
 */
public interface NetStatusListener {
    /**
     * 网络状态变化回调
     */
    void onNetStatusChanged(NetStatus netStatus);
}
