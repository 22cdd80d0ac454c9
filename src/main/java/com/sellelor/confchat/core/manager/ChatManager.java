package com.sellelor.confchat.core.manager;

import android.content.Context;

import com.sellelor.confchat.base.log.LogUtil;

import app.common2.CacheManager;

/**
 * The chat module's state kept across network changes: the network type the next change is
 * compared with ("global_net_type" of the global parameters).
 */
public class ChatManager {
    private static final String TAG = "ChatManager";
    private static final ChatManager instance = new ChatManager();

    public static ChatManager getInstance() {
        return instance;
    }

    public void onNetworkChanged(Context context, boolean isConnected, int oldNetType, int netType) {
        LogUtil.infoFormat(TAG, "onNetworkChanged->connected = %b, %d -> %d", isConnected, oldNetType, netType);
        CacheManager.getInstance().getGlobalParams().put("global_net_type", netType);
    }
}
