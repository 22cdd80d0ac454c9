package com.sellelor.common.baselib.util;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cydelix.sdk.linkjoin.BaseContextHolder;

/** In-app broadcasts through the app's LocalBroadcastManager. */
public class BroadcastUtil {
    private BroadcastUtil() {
    }

    private static LocalBroadcastManager manager() {
        return LocalBroadcastManager.getInstance(BaseContextHolder.getContext());
    }

    public static void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        manager().registerReceiver(receiver, filter);
    }

    public static void unregisterReceiver(BroadcastReceiver receiver) {
        manager().unregisterReceiver(receiver);
    }

    public static void sendBroadcast(Intent intent) {
        manager().sendBroadcast(intent);
    }
}
