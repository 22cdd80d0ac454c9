/*
 * Preallocated buffers: a 12-float position array and a 16-float 4x4 transform matrix.
 */
package app.ar2;

public final class TransformHolder {
    public float[] positionBuffer = new float[12];
    public float[] transformMatrix = new float[16];
}
