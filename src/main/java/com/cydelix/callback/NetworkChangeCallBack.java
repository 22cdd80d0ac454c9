package com.cydelix.callback;

/**
 * 网络变化回调：网关（WIFI 下为本机 IP）变化时通知
 */
public interface NetworkChangeCallBack {
    void OnGateWayChange(String gateway, String networkInfo);
}
