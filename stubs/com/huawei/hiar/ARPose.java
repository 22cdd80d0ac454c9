// Stand-in for Huawei HiAR (AR Engine) com.huawei.hiar.ARPose: a translation plus a rotation quaternion
// (x, y, z, w).
package com.huawei.hiar;

public class ARPose {
    private final float[] translation = new float[3];
    private final float[] rotation = new float[4];

    public ARPose(float[] translation, float[] rotation) {
        System.arraycopy(translation, 0, this.translation, 0, 3);
        System.arraycopy(rotation, 0, this.rotation, 0, 4);
    }

    public void getTranslation(float[] dest, int offset) {
        System.arraycopy(translation, 0, dest, offset, 3);
    }

    /** Writes the pose as a column-major 4x4 matrix. */
    public void toMatrix(float[] dest, int offset) {
        float x = rotation[0];
        float y = rotation[1];
        float z = rotation[2];
        float w = rotation[3];
        dest[offset] = 1 - 2 * (y * y + z * z);
        dest[offset + 1] = 2 * (x * y + z * w);
        dest[offset + 2] = 2 * (x * z - y * w);
        dest[offset + 3] = 0;
        dest[offset + 4] = 2 * (x * y - z * w);
        dest[offset + 5] = 1 - 2 * (x * x + z * z);
        dest[offset + 6] = 2 * (y * z + x * w);
        dest[offset + 7] = 0;
        dest[offset + 8] = 2 * (x * z + y * w);
        dest[offset + 9] = 2 * (y * z - x * w);
        dest[offset + 10] = 1 - 2 * (x * x + y * y);
        dest[offset + 11] = 0;
        dest[offset + 12] = translation[0];
        dest[offset + 13] = translation[1];
        dest[offset + 14] = translation[2];
        dest[offset + 15] = 1;
    }
}
