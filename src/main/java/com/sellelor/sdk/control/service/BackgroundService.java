/*
 * Android started service that passes its lifecycle to a Notifications helper. The helper is
 * created in onCreate and told of onDestroy. It gets the start intent only when the intent's
 * action is BR_NETSERVICE.
 */
package com.sellelor.sdk.control.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ZalneTia.LogCatAdapter.CLogCatAdapter;

public class BackgroundService extends Service {
    private static final String TAG = BackgroundService.class.getSimpleName();
    /**
     * A Notifications helper, not the Android NotificationManager; null until onCreate.
     */
    private Notifications notificationManager = null;


    /**
     * Only start intents with this action reach notifyOnGoing.
     */
    public static final String BR_NETSERVICE = "com.sellelor.sdk.control.BackgroundService";
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = new Notifications(BackgroundService.this);
        notificationManager.onServiceCreate();

        CLogCatAdapter.v(TAG, "BackgroundService onCreate");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        notificationManager.onServiceDestroy();

        CLogCatAdapter.v(TAG, "BackgroundService onDestroy");
    }

    /**
     * Android's default onStartCommand calls onStart, so each start logs both messages.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        CLogCatAdapter.v(TAG, "BackgroundService onStartCommand");
        if( intent!=null && BR_NETSERVICE.equals(intent.getAction())) {
            notificationManager.notifyOnGoing(intent);
        }
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        CLogCatAdapter.v(TAG, "BackgroundService onStart");
    }

}
