/*
 * Checks, requests and reports denial of Android runtime permission groups: calendar, camera,
 * contacts, location, phone, audio and storage. Each check method returns true only when every
 * permission in its group is granted to a Context read from BaseContextHolder when the class
 * loads. Each request method asks the given Activity for the same group under a code from
 * REQ_CODE. The grant results can then be tested with isSuccess and, on refusal, the same request
 * code passed to showDeniedToast for the matching message.
 */
package com.sellelor.common.baselib.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.sellelor.common.baselib.R;

import androidx.core.content.PermissionChecker;

import com.cydelix.sdk.linkjoin.BaseContextHolder;

/**
 * 6.0权限适配类
 *
 */
public class UCPermission {
    /**
     * Read once at class load and used by every check and by the toast, so BaseContextHolder must
     * already hold a Context when this class is first touched.
     */
    private static Context context = BaseContextHolder.getContext();

    /**
     * 日历权限
     */
    public static boolean checkCalendar() {
        // PermissionChecker can also report PERMISSION_DENIED_APP_OP; comparing against
        // PERMISSION_GRANTED treats that as not granted too.
        return (PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_CALENDAR)
                == PackageManager.PERMISSION_GRANTED)
                && (PermissionChecker.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR)
                == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * 拍照权限
     */
    public static boolean checkCamera() {
        return PermissionChecker.checkSelfPermission(context, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 联系人权限
     */
    public static boolean checkContacts() {
        // All three permissions must be granted, the same three that requestContacts asks for.
        return (PermissionChecker.checkSelfPermission(context, Manifest.permission.WRITE_CONTACTS)
                == PackageManager.PERMISSION_GRANTED)
                && (PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED)
                && (PermissionChecker.checkSelfPermission(context, Manifest.permission.GET_ACCOUNTS)
                == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * 发送定位权限
     */
    public static boolean checkLocation() {
        // Fine and coarse location must both be granted for true.
        return (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED)
                && (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * 呼叫电话权限（包含读电话状态权限）
     */
    public static boolean checkPhone() {
        return (PermissionChecker.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED)
                && (PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * 录音权限
     */
    public static boolean checkRecordAudio() {
        return PermissionChecker.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 存储权限
     */
    public static boolean checkStorage() {
        return (PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED)
                && (PermissionChecker.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * 判断授权是否成功
     */
    public static boolean isSuccess(int[] grantResults) {
        // Null counts as failure, an empty array has no denied entry and returns true, and any
        // PERMISSION_DENIED entry returns false.
        if (null == grantResults) {
            return false;
        }
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }

        return true;
    }

    /**
     * 日历权限请求
     */
    public static void requestCalendar(Activity activity) {
        // Returns before the user answers; the outcome arrives later in the Activity's permission
        // result callback with REQ_CODE.CALENDAR.
        ActivityCompat.requestPermissions(
                activity,
                new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR},
                REQ_CODE.CALENDAR);
    }

    /**
     * 拍照权限请求
     */
    public static void requestCamera(Activity activity) {
        ActivityCompat.requestPermissions(
                activity,
                new String[]{Manifest.permission.CAMERA},
                REQ_CODE.CAMERA);
    }

    /**
     * 联系人权限请求
     */
    public static void requestContacts(Activity activity) {
        ActivityCompat.requestPermissions(
                activity,
                new String[]{Manifest.permission.WRITE_CONTACTS,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.GET_ACCOUNTS},
                REQ_CODE.CONTACTS);
    }

    /**
     * 发送定位权限请求
     */
    public static void requestLocation(Activity activity) {
        ActivityCompat.requestPermissions(
                activity,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION},
                REQ_CODE.LOCATION);
    }

    /**
     * 呼叫电话权限请求（包含读电话状态权限请求）
     */
    public static void requestPhone(Activity activity) {
        ActivityCompat.requestPermissions(
                activity,
                new String[]{Manifest.permission.CALL_PHONE,
                        Manifest.permission.READ_PHONE_STATE},
                REQ_CODE.PHONE);
    }

    /**
     * 录音权限请求
     */
    public static void requestRecordAudio(Activity activity) {
        ActivityCompat.requestPermissions(
                activity,
                new String[]{Manifest.permission.RECORD_AUDIO},
                REQ_CODE.RECORD_AUDIO);
    }

    /**
     * 存储权限请求
     */
    public static void requestStorage(Activity activity) {
        ActivityCompat.requestPermissions(
                activity,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQ_CODE.STORAGE);
    }

    /**
     * 未授权时的提示
     */
    public static void showDeniedToast(int requestCode) {
        // 0 marks an unknown request code, for which no toast is shown.
        int messageId = 0;
        if (requestCode == REQ_CODE.CALENDAR) {
            messageId = R.string.chat_media_no_calendar_permission;
        } else if (requestCode == REQ_CODE.LOCATION) {
            messageId = R.string.no_location_window_permission_prompt;
        } else if (requestCode == REQ_CODE.RECORD_AUDIO) {
            messageId = R.string.uc_camera_shoot_no_record_permission;
        } else if (requestCode == REQ_CODE.CAMERA) {
            messageId = R.string.chat_media_no_camera_permission_title;
        } else if (requestCode == REQ_CODE.PHONE) {
            messageId = R.string.chat_media_no_phone_permission;
        } else if (requestCode == REQ_CODE.CONTACTS) {
            messageId = R.string.chat_media_no_contacts_permission;
        } else if (requestCode == REQ_CODE.STORAGE) {
            messageId = R.string.uc_permission_storage_disable;
        }

        if (messageId == 0) {
            return;
        }

        // Shown with the class-level Context rather than an Activity.
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Codes passed to requestPermissions and matched by showDeniedToast; the seven values 1 to 7
     * are distinct, so each code identifies one group.
     */
    public static class REQ_CODE {
        /**
         * 日历操作的请求码
         */
        public static final int CALENDAR = 1;

        /**
         * 拍摄
         */
        public static final int CAMERA = 6;

        /**
         * 联系人操作的请求码
         */
        public static final int CONTACTS = 4;

        /**
         * 定位操作的请求码
         */
        public static final int LOCATION = 2;
        /**
         * 呼叫电话操作的请求码
         */
        public static final int PHONE = 5;
        /**
         * 录音操作的请求码
         */
        public static final int RECORD_AUDIO = 3;

        /**
         * 存储资源操作的请求码
         */
        public static final int STORAGE = 7;
    }
}
