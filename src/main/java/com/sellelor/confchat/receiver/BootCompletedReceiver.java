/*
 * Starts the settings init task on any broadcast delivered here; the action is only logged, not
 * checked.
 */
package com.sellelor.confchat.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.settings.SettingsBootstrap;

/**
 * 开机通知广播接收器
 */
public class BootCompletedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.infoFormat("BootCompletedReceiver", "onReceive->action = %s", intent.getAction());
        SettingsBootstrap.startInitTask();
    }
}
