/*
 * Reusable float buffers for pose and camera matrices, so per-frame code can fill them without
 * allocating.
 */
package app.ar2;

public final class PoseMatrixHolder {
    public float[] poseBuffer = new float[12];
    public float[] transformBuffer = new float[12];
    public float[] projectionMatrix = new float[16];
    public float[] viewMatrix = new float[16];

    /**
     * 取出4x4矩阵每列的前三个分量
     */
    public float[] extractTransform(float pose[]) {
        // Indices 3, 7, 11 and 15 are skipped, so a column-major 4x4 pose becomes four 3-vectors.
        // The same transformBuffer is returned on every call and is overwritten by the next one.
        transformBuffer[0] = pose[0];
        transformBuffer[1] = pose[1];
        transformBuffer[2] = pose[2];
        transformBuffer[3] = pose[4];
        transformBuffer[4] = pose[5];
        transformBuffer[5] = pose[6];
        transformBuffer[6] = pose[8];
        transformBuffer[7] = pose[9];
        transformBuffer[8] = pose[10];
        transformBuffer[9] = pose[12];
        transformBuffer[10] = pose[13];
        transformBuffer[11] = pose[14];
        return transformBuffer;
    }


}
