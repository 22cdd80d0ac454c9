// Stand-in for Huawei HiAR (AR Engine) com.huawei.hiar.ARSession: the AR Engine service is not installed
// here, so creating a session fails the way it does on a phone without that service.
package com.huawei.hiar;

import android.content.Context;
import com.huawei.hiar.exceptions.ARCameraNotAvailableException;
import com.huawei.hiar.exceptions.ARUnavailableServiceNotInstalledException;

public class ARSession {
    private ARConfigBase config;

    public ARSession(Context context) {
        throw new ARUnavailableServiceNotInstalledException();
    }

    public void configure(ARConfigBase config) {
        this.config = config;
    }

    public void resume() throws ARCameraNotAvailableException {
        throw new ARCameraNotAvailableException();
    }

    public void pause() {
    }

    public void stop() {
    }

    public ARFrame update() {
        throw new ARCameraNotAvailableException();
    }

    public ARAnchor createAnchor(ARPose pose) {
        return new ARAnchor(pose);
    }
}
