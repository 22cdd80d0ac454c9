/*
 * Checks runtime permissions against the SDK application context and shows a short toast
 * explaining a missing permission. Each has-method needs every permission in its group and returns
 * false at the first one not granted; the storage check picks its group by API level.
 * showPermissionTip maps an integer type code to a message resource.
 */
package app.util2;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.R;

import androidx.core.content.PermissionChecker;

public class PermissionUtil {

    /**
     * Captured once when the class initializes, so ChatSdk.getApp2() must already return the
     * application before any method here first runs.
     */
    private static Context context = ChatSdk.getApp2();

    /**
     * @return true: 有日历读写权限
     */
    public static boolean hasCalendarPermission() {
        // PermissionChecker returns 0 only for PERMISSION_GRANTED and negative values for its
        // denied results, so any non-zero value means not granted.
        if (PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != 0) {
            return false;
        }
        if (PermissionChecker.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != 0) {
            return false;
        }
        return true;
    }


    /**
     * @return true: 有摄像机权限
     */
    public static boolean hasCameraPermission() {
        if (PermissionChecker.checkSelfPermission(context, Manifest.permission.CAMERA) != 0) {
            return false;
        }
        return true;
    }


    /**
     * @return true: 有音频权限
     */
    public static boolean hasAudioPermission() {
        if (PermissionChecker.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != 0) {
            return false;
        }
        return true;
    }


    /**
     * @return true: 有存储读写权限
     */
    public static boolean hasStoragePermission() {
        // From API 33 the three granular media read permissions replace the external storage pair,
        // and all three must be granted.
        if (Build.VERSION.SDK_INT >= 33) {
            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) != 0) {
                return false;
            }
            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) != 0) {
                return false;
            }
            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_MEDIA_AUDIO) != 0) {
                return false;
            }
            
        } else {
            // Below API 33 both read and write external storage are required.
            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
                return false;
            }
            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                return false;
            }
        }
        return true;
    }


    /**
     * 显示权限错误提示信息
     *
     * @param type 权限类型
     */
    public static void showPermissionTip(int type) {
        // Codes run 1 to 8 in this branch order; e.g. type 6 selects the camera message, and an
        // unknown type such as 0 leaves msgRes at 0.
        int msgRes;
        if (type == 1) { // 日历
            msgRes = R.string.chat_media_no_calendar_permission;
        } else if (type == 2) { // 定位
            msgRes = R.string.no_location_window_permission_prompt;
        } else if (type == 3) { // 录音
            msgRes = R.string.uc_camera_shoot_no_record_permission;
        } else if (type == 6) { // 相机
            msgRes = R.string.chat_media_no_camera_permission_title;
        } else if (type == 5) { // 电话
            msgRes = R.string.chat_media_no_phone_permission;
        } else if (type == 4) { // 联系人
            msgRes = R.string.chat_media_no_contacts_permission;
        } else if (type == 7) { // 存储
            msgRes = R.string.uc_permission_storage_disable;
        } else if (type == 8) { // 通话录音
            msgRes = R.string.uc_calling_record_error;
        } else {
            msgRes = 0;
        }

        // Zero is never a valid resource id, so it marks an unmapped type and the method returns
        // without a toast.
        if (msgRes == 0) {
            return;
        }
        Toast.makeText(ChatSdk.getApp2(), msgRes, Toast.LENGTH_SHORT).show();
    }
}
