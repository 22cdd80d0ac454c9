// Host part for the activity manager's process memory: a phone answers one MemoryInfo for each pid asked,
// Robolectric null, on which the chat SDK's log thread (DeviceUtil.getAppPrivateMemory) ends in an uncaught
// NullPointerException that, once the crash reporter is set up, ends the test JVM.
package com.sellelor.onemeeting.testhost;

import android.app.ActivityManager;
import android.os.Debug;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

@Implements(ActivityManager.class)
public class ShadowMemoryActivityManager extends ShadowActivityManager {

    @Implementation
    protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
        Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
        for (int i = 0; i < pids.length; i++) {
            infos[i] = new Debug.MemoryInfo();
        }
        return infos;
    }
}
