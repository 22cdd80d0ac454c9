/*
 * Reacts to connectivity broadcasts by working out whether a network is connected and, if so, its
 * type and status text. The previous type is read from a cached global parameter, and the old and
 * new types go to ChatManager. After that, the notify service's connect hook runs on connection,
 * or the disconnect helper runs on loss.
 */
package com.sellelor.confchat.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.ConnectionStateHelper;
import com.sellelor.confchat.base.util.DeviceUtil;
import com.sellelor.confchat.core.manager.ChatManager;
import com.sellelor.confchat.service.NotifyService;
import com.sellelor.common.utils.netstatus.utils.NetUtils;

import app.common2.CacheManager;

/**
 * 网络状态变化监听
 */
public class NetStateChangedReceiver extends BroadcastReceiver {
    private static final String TAG = "NetStateChangedReceiver";
    private static final int DEFAULT_NET_TYPE = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "onReceive->net state changed");
        ConnectivityManager conn = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Android returns null here when there is no default network; handleNetworkChanged treats
        // that as disconnected.
        NetworkInfo activeNetInfo = conn.getActiveNetworkInfo();

        handleNetworkChanged(activeNetInfo, context);
    }

    private void handleNetworkChanged(NetworkInfo activeNetInfo, final Context context) {
        boolean isConnected = (activeNetInfo != null && activeNetInfo.isConnected());
        int oldNetType = DEFAULT_NET_TYPE;
        // The previous type comes from the shared global cache under global_net_type and falls
        // back to 0 when absent; this class does not write it.
        Integer cacheNetType = CacheManager.getInstance().getGlobalParams().getAsInteger("global_net_type");
        if (cacheNetType != null) {
            oldNetType = cacheNetType;
        }
        
        int netType = isConnected ? DeviceUtil.getNetworkType(context) : 0;
        String netStyle = isConnected ? NetUtils.INSTANCE.getNetStatus(context) : null;

        LogUtil.infoFormat(TAG, "processNetworkChanged->network state = %b, oldNetType = %d, netType = %d. netStyle = %s", 
        		isConnected, oldNetType, netType, netStyle);
        // ChatManager is told before the connect or disconnect hook runs, and a lost connection
        // reports netType 0.
        ChatManager.getInstance().onNetworkChanged(context, isConnected, oldNetType, netType);
        
        if (isConnected) {
        	NotifyService.onNetworkConnected(context);
        } else {
            ConnectionStateHelper.onNetworkDisconnected();
        }
    }
}
