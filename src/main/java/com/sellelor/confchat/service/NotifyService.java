/*
 * Keeps a sticky background service running, raises it to the foreground, and on request starts
 * UCAC through AppIdRegistry. Callers use startNotifyService, or onNetworkConnected when a current
 * user is cached, which sends an intent carrying the START_UCAC flag. onStartCommand raises
 * priority on every start and then reads that flag. onDestroy leaves the foreground state and
 * immediately starts the service again, and START_STICKY asks the system to recreate it after it
 * is killed, so the service keeps restarting itself.
 */
package com.sellelor.confchat.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.sellelor.confchat.base.log.LogUtil;

import app.common2.CacheManager;
import app.util2.AppIdRegistry;
import app.util2.NotificationUtil;

public class NotifyService extends Service {
    private static final String TAG = "NotifyService";
    /**
     * Intent extra key for the boolean that tells onStartCommand to call startUcac; if the extra
     * is absent it reads as false.
     */
    private static final String START_UCAC = "NotifyService.startUCAC";

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service runs only through start calls.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the foreground state and its notification before the restart below.
        stopForeground(true);

        //兼容8.0
        try{
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                // From API 26 a start has to go through startForegroundService, and the new
                // instance must then call startForeground, which improvePriority does in
                // onStartCommand.
                startForegroundService(new Intent(this, NotifyService.class));
            }else{
                startService(new Intent(this,NotifyService.class));
            }
        }catch (Exception e){
            e.printStackTrace();
            LogUtil.warnFormat(TAG,"NotifyService startForegroundService failed: "+e.getMessage(),e);
            return;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        improvePriority();//提升service优先级
        if (intent != null) {
            boolean needStartUCAC = intent.getBooleanExtra(START_UCAC, false);
            if (needStartUCAC) startUcac();//若需要则启动UCAC
        }
        // START_STICKY lets the system recreate the service after killing it, and it then passes a
        // null intent, which the check above handles by skipping startUcac.
        return Service.START_STICKY;
    }

    private void startUcac() {
        LogUtil.infoFormat(TAG, "start ucac");
        // The returned instance is discarded; only the call itself is wanted here.
        AppIdRegistry.getInstance();
    }

    /**
     * 提升service优先级
     */
    private void improvePriority() {
        //API version
        int sdkInt = Build.VERSION.SDK_INT;

        //适配8.0的代码
        if (sdkInt >= Build.VERSION_CODES.O) {
            // On API 26 and above, NotificationUtil supplies the foreground notification that a
            // start through startForegroundService requires.
            NotificationUtil.startForegroundNotification(this);
            LogUtil.infoFormat(TAG, "improvePriority sdk >= 26");
            return;
        }


        // On API 25 the service is not moved to the foreground; it only logs.
        if (sdkInt >= Build.VERSION_CODES.N_MR1) {
            //android 7.1.1以上, 仅记录日志
            LogUtil.infoFormat(TAG, "improvePriority sdk >= 25");
            return;
        }


        if (sdkInt < Build.VERSION_CODES.N_MR1) {
            //android 7.1.1以下
            LogUtil.infoFormat(TAG, "improvePriority 25 > sdk >= 18");
            // Below API 25 the service goes to the foreground with an empty notification built
            // through the deprecated getNotification, under a fixed id.
            startForeground(666, new Notification.Builder(this).getNotification());
            return;
        }

        //android 4.3以下
        LogUtil.infoFormat(TAG, "improvePriority sdk < 18");
        startForeground(666, new Notification());
        return;


    }


    /** The network is back: a logged-in user's IM service starts again. */
    public static void onNetworkConnected(Context context) {
        if (CacheManager.getInstance().getCurrentUser() != null) startNotifyService(context);
    }

    public static void startNotifyService(Context context) {

        try {
            LogUtil.infoFormat(TAG, "start ucas by notifyService");
            Intent intent = new Intent(context, NotifyService.class);
            // Marks this start so that onStartCommand calls startUcac.
            intent.putExtra(START_UCAC, true);
            //兼容8.0
            try{
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    context.startForegroundService(intent);
                }else{
                    context.startService(intent);
                }
            }catch (Exception e){
                e.printStackTrace();
                LogUtil.warnFormat(TAG,"NotifyService startForegroundService failed: "+e.getMessage(),e);
                return;
            }
        } catch (Exception ex) {
            // If anything outside the inner try throws, AppIdRegistry is still obtained directly
            // in the calling process, and the caller's class is logged.
            AppIdRegistry.getInstance();
            LogUtil.warnFormat(TAG, "start ucac from caller :" + context.getClass().getName());
        }
    }
}
