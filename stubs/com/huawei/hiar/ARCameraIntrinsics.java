// Stand-in for Huawei HiAR (AR Engine) com.huawei.hiar.ARCameraIntrinsics.
package com.huawei.hiar;

public class ARCameraIntrinsics {
    private final int[] imageDimensions;
    private final float[] focalLength;
    private final float[] principalPoint;

    ARCameraIntrinsics(int[] imageDimensions, float[] focalLength, float[] principalPoint) {
        this.imageDimensions = imageDimensions;
        this.focalLength = focalLength;
        this.principalPoint = principalPoint;
    }

    public int[] getImageDimensions() {
        return imageDimensions;
    }

    public float[] getFocalLength() {
        return focalLength;
    }

    public float[] getPrincipalPoint() {
        return principalPoint;
    }
}
