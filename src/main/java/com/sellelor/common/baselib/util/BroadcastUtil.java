package com.sellelor.common.baselib.util;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.Utils;

/**
 * In-app broadcasts through the LocalBroadcastManager of the application.
 */
public class BroadcastUtil {

    public static void sendBroadcast(Intent intent) {
        LocalBroadcastManager.getInstance(Utils.getApp()).sendBroadcast(intent);
    }
}
