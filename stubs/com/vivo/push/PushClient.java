// Stand-in for vivo push com.vivo.push.PushClient: no vivo push service here, so turning push on or off
// does nothing and no registration id is available.
package com.vivo.push;

import android.content.Context;
import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

public class PushClient {
    /** Code reported by the stand-in: push is not supported on this device. */
    public static final int NOT_SUPPORTED = -1;

    private PushClient() {
    }

    public static PushClient getInstance(Context context) {
        return new PushClient();
    }

    public void initialize(PushConfig config) throws VivoPushException {
    }

    public void turnOnPush(IPushActionListener listener) {
    }

    public void turnOffPush(IPushActionListener listener) {
    }

    public void getRegId(IPushQueryActionListener listener) {
        listener.onFail(NOT_SUPPORTED);
    }
}
