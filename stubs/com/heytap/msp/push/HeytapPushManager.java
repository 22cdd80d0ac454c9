// Stand-in for OPPO/HeyTap push com.heytap.msp.push.HeytapPushManager: no HeyTap push service here, so
// push is reported as not supported and registering does nothing.
package com.heytap.msp.push;

import android.content.Context;
import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret,
            ICallBackResultService callback) {
    }

    public static void requestNotificationPermission() {
    }

    public static void unRegister() {
    }
}
