// Host part for utilcode's ProcessUtils: on a phone /proc/self/cmdline holds the process name, under
// Robolectric it holds the JVM's command line. The name is then read the next way ProcessUtils knows,
// from the activity manager's running processes (Robolectric lists the app's process there).
package com.sellelor.onemeeting.testhost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.blankj.utilcode.util.ProcessUtils")
public class ShadowProcessUtils {

    @Implementation
    protected static String getCurrentProcessNameByFile() {
        return "";
    }
}
