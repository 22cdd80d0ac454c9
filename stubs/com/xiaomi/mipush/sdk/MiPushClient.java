// Stand-in for Xiaomi MiPush com.xiaomi.mipush.sdk.MiPushClient: no MiPush service here, so registering
// does nothing.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static void unregisterPush(Context context) {
    }
}
