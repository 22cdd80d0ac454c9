/*
 * Schedules work in two ways. Runnables go to the handler from MainHandler.getHandler, either
 * immediately or after a delay, and can be removed by identity. Repeating reminder alarms go
 * through AlarmManager. scheduleRemind and cancelRemind build the same broadcast Intent from the
 * action, the package and a data URI holding the current user id and reminder id, so a later
 * cancel matches the alarm set earlier.
 */
package app.util2;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import app.common2.CacheManager;

import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.base.log.LogUtil;

import java.util.Timer;

public class TimerUtil {


    private static Timer timer = new Timer();


    /**
     * 立即执行后台任务
     *
     * @param runnable 任务
     *                 <p/>
     *                 Sample:
     *                 execute(new Runnable() {
     *
     * @Override public void run() {
     * // run your code here <p/>
     *      }
     *      });
     */
    public static void execute(Runnable runnable) {
        executeDelayed(runnable, 0);
    }

    /**
     * 执行延迟指定时间的任务
     *
     * @param task  任务
     * @param delay 延迟时间（毫秒）
     *              <p/>
     *              Sample:
     *              executeDelayed(new Runnable() {
     *
     * @Override public void run() {
     * // run your code here <p/>
     *       }
     *       }, 10000);
     */
    public static void executeDelayed(Runnable task, int delay) {
        // A null task is logged and ignored rather than passed to the handler.
        if (task == null) {
            LogUtil.warnFormat("TimerUtil", "execute-> param of task is null");
            return;
        }
        // Zero or negative delays post without delay, so execute and executeDelayed(task, 0)
        // behave the same.
        if (delay <= 0) {
            MainHandler.getHandler().post(task);
        } else {
            MainHandler.getHandler().postDelayed(task, delay);
        }
    }


    /**
     * 取消任务
     *
     * @param task 任务
     *             <p/>
     *             Sample:
     *             executeDelayed(new Runnable() {
     * @Override public void run() {
     * // run your code here <p/>
     * }
     * }, 10000);
     */
    public static void cancelTask(Runnable task) {
        // Removes only pending posts of this same Runnable instance; a task that has already
        // started is not stopped.
        MainHandler.getHandler().removeCallbacks(task);
    }


    /** 设置循环提醒 */

    public static void scheduleRemind(Context ctx, int curtime, int remindtime, int id) {
        Intent intent = new Intent("com.sellelor.confchat.action.remind");
        intent.setPackage(ChatSdk.getApp2().getPackageName());
        // The user id and reminder id in the URI keep each reminder's PendingIntent distinct,
        // since all of them share request code 0.
        intent.setData(Uri.parse("gnet://com.sellelor.confchat/remind/" + CacheManager.getInstance().getUserId() + "/" + id));
        int sdk = Build.VERSION.SDK_INT;
        PendingIntent sender;
        if (sdk >= Build.VERSION_CODES.S) {
            sender = PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_IMMUTABLE | 134217728);
        } else {
            sender = PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        // curtime is in seconds; multiplying by 1000L keeps the math in long, so 1700000000
        // becomes 1700000000000 ms instead of overflowing int.
        am.setRepeating(AlarmManager.RTC_WAKEUP, curtime * 1000L, TimeUtil.getRemindInterval(remindtime), sender);
    }


    /** 取消循环提醒 */

    public static void cancelRemind(Context ctx, int id) {
        Intent intent = new Intent("com.sellelor.confchat.action.remind");
        intent.setPackage(ChatSdk.getApp2().getPackageName());
        intent.setData(Uri.parse("gnet://com.sellelor.confchat/remind/" + CacheManager.getInstance().getUserId() + "/" + id));
        int sdk = Build.VERSION.SDK_INT;
        PendingIntent sender;
        if (sdk >= Build.VERSION_CODES.S) {
            sender = PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_IMMUTABLE | 67108864);
        } else {
            sender = PendingIntent.getBroadcast(ctx, 0, intent, 0);
        }

        AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        // Cancels the alarm whose PendingIntent matches this one, which depends on the Intent
        // being built exactly as scheduleRemind builds it.
        am.cancel(sender);
    }

}
