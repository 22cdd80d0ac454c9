package com.sellelor.sdk.control.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ZalneTia.LogCatAdapter.CLogCatAdapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Foreground-service helper that finds startForeground/stopForeground on the given Context by
 * reflection and falls back to setForeground when they are absent. The Context must be the object
 * that declares these methods, because every call is invoked on it.
 */
public class Notifications {

    /**
     * The log tag is BackgroundService's name, so this class logs under that tag.
     */
    private static final String TAG = BackgroundService.class.getSimpleName();
    public static final int NOTIF_ID = 1;

    private Context mContext;
    private NotificationManager notificationManager;

    private static final Class<?>[] mSetForegroundSignature = new Class<?>[] {
            boolean.class
    };
    private static final Class<?>[] mStartForegroundSignature = new Class<?>[] {
            int.class, Notification.class
    };
    private static final Class<?>[] mStopForegroundSignature = new Class<?>[] {
            boolean.class
    };

    private Method mSetForeground;
    private Method mStartForeground;
    private Method mStopForeground;
    /**
     * These argument arrays are reused on every call instead of being allocated each time.
     */
    private Object[] mSetForegroundArgs = new Object[1];
    private Object[] mStartForegroundArgs = new Object[2];
    private Object[] mStopForegroundArgs = new Object[1];

    Notifications(Context mContext) {
        this.mContext = mContext;
        notificationManager = (NotificationManager) this.mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void invokeMethod(Method method, Object[] args) {
        try {
            // Invocation failures are only logged, so a failed foreground change does not reach
            // the caller.
            method.invoke(mContext, args);
        } catch (InvocationTargetException | IllegalAccessException e) {
            CLogCatAdapter.w(TAG, "Unable to invoke method");
        }
    }

    synchronized void notifyOnGoing(Intent intent) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(TAG, TAG, NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(mContext, TAG);
        } else {
            builder = new Notification.Builder(mContext);
        }
        Notification notification = builder.setSmallIcon(android.R.drawable.ic_dialog_info).build();
        startForegroundCompat(NOTIF_ID,notification);
    }

    /**
     * Must run before notifyOnGoing or onServiceDestroy. Until it runs, all three Method fields
     * are null and the fallback path would invoke a null Method.
     */
    void onServiceCreate() {
        try {
            mStartForeground = mContext.getClass().getMethod("startForeground",
                    mStartForegroundSignature);
            mStopForeground = mContext.getClass().getMethod("stopForeground",
                    mStopForegroundSignature);
        } catch (NoSuchMethodException e) {
            // Running on an older platform.
            mStartForeground = mStopForeground = null;
            try {
                mSetForeground = mContext.getClass().getMethod("setForeground",
                        mSetForegroundSignature);
            } catch (NoSuchMethodException e1) {
                // Fails at service creation when neither API exists, rather than at the first
                // foreground call.
                throw new IllegalStateException(
                        "OS doesn't have Service.startForeground OR Service.setForeground!");
            }
        }
    }

    void onServiceDestroy() {
        stopForegroundCompat(NOTIF_ID);
        // Cancelling after the stop clears the NOTIF_ID notification on both the new and the
        // fallback path.
        notificationManager.cancel(NOTIF_ID);
    }




    /**
     * This is a wrapper around the new startForeground method, using the older APIs if it is not
     * available.
     */
    private void startForegroundCompat(int id, Notification notification) {
        CLogCatAdapter.v(TAG, "starFortegroundCompat id:" + id);
        // If we have the new startForeground API, then use it.
        if (mStartForeground != null) {
            // The boxed Integer is unwrapped by reflection to match the int parameter of the
            // signature.
            mStartForegroundArgs[0] = Integer.valueOf(id);
            mStartForegroundArgs[1] = notification;
            invokeMethod(mStartForeground, mStartForegroundArgs);
            return;
        }

        // Fall back on the old API.
        mSetForegroundArgs[0] = Boolean.TRUE;
        invokeMethod(mSetForeground, mSetForegroundArgs);
        // The old API does not show a notification itself, so it is posted separately under the
        // same id.
        notificationManager.notify(id, notification);
    }

    /**
     * This is a wrapper around the new stopForeground method, using the older APIs if it is not
     * available.
     */
    private void stopForegroundCompat(int id) {
        CLogCatAdapter.v(TAG, "stopForegroundCompat id:" + id);
        // If we have the new stopForeground API, then use it.
        if (mStopForeground != null) {
            // TRUE also removes the foreground notification.
            mStopForegroundArgs[0] = Boolean.TRUE;
            invokeMethod(mStopForeground, mStopForegroundArgs);
            return;
        }

        // Fall back on the old API. Note to cancel BEFORE changing the
        // foreground state, since we could be killed at that point.
        notificationManager.cancel(id);
        mSetForegroundArgs[0] = Boolean.FALSE;
        invokeMethod(mSetForeground, mSetForegroundArgs);
    }
}
