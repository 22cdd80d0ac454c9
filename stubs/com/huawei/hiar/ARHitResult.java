// Stand-in for Huawei HiAR (AR Engine) com.huawei.hiar.ARHitResult.
package com.huawei.hiar;

public class ARHitResult {
    private final ARPose hitPose;

    ARHitResult(ARPose hitPose) {
        this.hitPose = hitPose;
    }

    public ARPose getHitPose() {
        return hitPose;
    }
}
