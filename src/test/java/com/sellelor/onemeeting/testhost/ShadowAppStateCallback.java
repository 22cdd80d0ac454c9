// Host part for the restart in AppStateCallback: a process whose first activity is a meeting screen
// starts the launcher, kills itself and exits the VM. Here one JVM is the process of all tests: the
// launcher start and the kill happen as on a phone (Robolectric records the kill), the VM's exit does not.
package com.sellelor.onemeeting.testhost;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.sellelor.common.base.lifecycle.AppStateCallback")
public class ShadowAppStateCallback {

    @Implementation
    protected void reloadApplication(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
        Process.killProcess(Process.myPid());
    }
}
