/*
 * Manages system notifications: it cancels a notification by ID and, on Android O and later, puts
 * a service in the foreground with a silent notification. Cancelling ID 1 also empties the
 * badgeCounts map. startForegroundNotification registers an IMPORTANCE_NONE channel, builds an
 * empty notification on it, and starts the service in the foreground with ID 666.
 */
package app.util2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.os.Build;
import android.util.LongSparseArray;

import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.R;
import com.sellelor.confchat.base.log.LogUtil;

public class NotificationUtil {

    /**
     * Long-keyed counts shared across calls; emptied when notification 1 is cancelled.
     */
    private static LongSparseArray<Integer> badgeCounts = new LongSparseArray<>();

    public static void cancelNotification(int notificationId) {
        NotificationManager notificationManager = (NotificationManager)
            ChatSdk.getApp2().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);
        // Cancelling any other ID leaves badgeCounts untouched.
        if (notificationId == 1) {
            NotificationUtil.badgeCounts.clear();
        }
    }

    /**
     * 注册前台服务
     *
     * @param service 服务
     */
    public static void startForegroundNotification(Service service) {
        // Notification channels exist only from API 26 (O), so on earlier versions this method
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String appName = service.getString(R.string.uc_foreground_service_name);
            NotificationManager manager = (NotificationManager) service.getSystemService(
                Context.NOTIFICATION_SERVICE);
            NotificationChannel channel =
                new NotificationChannel("com_sellelor_bee_channel_id", appName,
                    NotificationManager.IMPORTANCE_NONE);
            // The channel must be registered before the builder references its ID; with no
            // NotificationManager nothing is started.
            if (manager != null) {
                manager.createNotificationChannel(channel);
                Notification notification =
                    new Notification.Builder(service.getApplicationContext(),
                        "com_sellelor_bee_channel_id").build();
                try {
                    // Failures to enter the foreground are caught and logged, so the caller
                    // continues with the service not in the foreground.
                    service.startForeground(666, notification);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.warnFormat("NotificationUtil", "NotificationUtil startForeground " + "failed: " + e.getMessage());
                }
            }
        }
    }

}
