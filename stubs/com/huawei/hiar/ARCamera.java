// Stand-in for Huawei HiAR (AR Engine) com.huawei.hiar.ARCamera: holds the pose, view matrix and
// intrinsics it is made with.
package com.huawei.hiar;

public class ARCamera {
    private final ARPose pose;
    private final float[] viewMatrix;
    private final ARCameraIntrinsics intrinsics;

    ARCamera(ARPose pose, float[] viewMatrix, ARCameraIntrinsics intrinsics) {
        this.pose = pose;
        this.viewMatrix = viewMatrix;
        this.intrinsics = intrinsics;
    }

    public ARPose getPose() {
        return pose;
    }

    public void getViewMatrix(float[] dest, int offset) {
        System.arraycopy(viewMatrix, 0, dest, offset, 16);
    }

    public ARCameraIntrinsics getCameraImageIntrinsics() {
        return intrinsics;
    }
}
