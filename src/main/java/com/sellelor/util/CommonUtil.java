/*
 * Static helpers that reach the application context through BaseContextHolder. They compare the
 * device manufacturer, convert between dp and px using the screen density, put plain text on the
 * system clipboard and hand a link to whichever app handles ACTION_VIEW for it.
 */
package com.sellelor.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.cydelix.sdk.linkjoin.BaseContextHolder;
import com.sellelor.common.baselib.util.LogUtil;
import com.sellelor.common.baselib.util.StringUtil;

public class CommonUtil {

    private static final String TAG = "CommonUtil";

    public static final String DEVICE_MEIZU = "meizu";

    public static final String DEVICE_XIAOMI = "xiaomi";

    public static Context getAppContext() {
        return BaseContextHolder.getContext();
    }

    /**
     * Null or empty names give false. Otherwise Build.MANUFACTURER is matched ignoring case, so
     * differently capitalised input still matches.
     */
    public static boolean isSpecialDevice(String deviceName) {
        if (StringUtil.isEmpty(deviceName)) {
            return false;
        }
        return Build.MANUFACTURER.equalsIgnoreCase(deviceName);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(int dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel. At density 2.75, 10 dp gives
        // 27.5 + 0.5, which truncates to 28. The cast truncates toward zero, so negative values
        // are not rounded this way.
        float scale = getAppContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dp(int px) {
        // Uses the same rounding in reverse: 28 px at density 2.75 is about 10.18, and adding 0.5
        // truncates to 10.
        float scale = getAppContext().getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    public static boolean copyToClipBoard(String label, String message) {
        ClipboardManager clipboardManager =
                (ClipboardManager) BaseContextHolder.getContext().getSystemService(Context.CLIPBOARD_SERVICE);

        ClipData clipData = ClipData.newPlainText(label, message);
        // Returns false only when the service lookup yields null. The clip is built before that
        // check either way.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData);
            return true;
        }

        return false;
    }

    public static void copyTextToClipboard(String str) {
        // Null or empty text returns early and leaves the clipboard untouched.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        ClipboardManager clipboardManager =
                (ClipboardManager) BaseContextHolder.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(str);
    }

    public static void openLinkByBrowser(Context context, String urlLink) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(urlLink);
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtil.w(TAG, "openLinkByBrowser ->", e);
        }
    }
}
