// Host part for AppStateCallback's process restart: on a phone the app starts its launch screen and
// its process dies (Process.killProcess, then the VM exits). The test JVM is every test's process, so
// here the launch screen is started and the kill is recorded (Robolectric's ShadowProcess) without
// ending the JVM.
package com.sellelor.onemeeting.testhost;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.sellelor.common.base.lifecycle.AppStateCallback")
public class ShadowProcessRestart {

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
