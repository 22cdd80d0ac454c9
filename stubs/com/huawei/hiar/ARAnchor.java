// Stand-in for Huawei HiAR (AR Engine) com.huawei.hiar.ARAnchor: keeps the pose it was created at. With
// no camera here nothing tracks it, so it reports STOPPED.
package com.huawei.hiar;

public class ARAnchor {
    private final ARPose pose;

    ARAnchor(ARPose pose) {
        this.pose = pose;
    }

    public ARTrackable.TrackingState getTrackingState() {
        return ARTrackable.TrackingState.STOPPED;
    }

    public ARPose getPose() {
        return pose;
    }
}
