/*
 * Static helpers for a locale check, restarting the app process and clearing views that
 * InputMethodManager still holds. The private constructor throws, so the class is never
 * instantiated.
 */
package com.sellelor.sdk.control.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.util.Locale;

public class AppUtils {
    private AppUtils() {
        throw new AssertionError();
    }

    /**
     * 当前是否是中文环境
     */
    public static boolean isZh(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        // Only language zh together with country CN counts, so zh_TW or a plain zh locale returns
        // false.
        if ("zh".equals(language) && "CN".equals(locale.getCountry()))
            return true;
        else
            return false;
    }

    /**
     * reopen app
     */
    public static void reopenApp(Context context) {
        // Schedules the launch activity through a one-shot immutable PendingIntent on an RTC alarm
        // 50 ms ahead, then kills the current process. The system holds the alarm, so it can fire
        // after this process is gone.
        Intent intent = context.getApplicationContext().getPackageManager().getLaunchIntentForPackage(context.getApplicationContext().getPackageName());
        PendingIntent restartIntent = PendingIntent.getActivity(
                context.getApplicationContext(), 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager mgr = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis()+50, restartIntent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }



    public static void fixInputMethodManagerLeak(Context context) {
        if (context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        // Each named field is read by reflection. A View whose context is exactly the given
        // context is cleared, and null or non-View values are skipped. The first View owned by
        // another context stops the loop. A missing field or an access failure is printed and the
        // next name is tried.
        String[] arr = new String[] { "mCurRootView", "mServedView", "mNextServedView" };
        for (int i = 0; i < arr.length; i++) {
            String param = arr[i];
            try {
                Field f = imm.getClass().getDeclaredField(param);
                if (!f.isAccessible()) {
                    f.setAccessible(true);
                }
                Object obj_get = f.get(imm);
                if (obj_get != null && obj_get instanceof View) {
                    View v_get = (View) obj_get;
                    if (v_get.getContext() == context) {
                        f.set(imm, null);
                    } else {
                        break;
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

}
