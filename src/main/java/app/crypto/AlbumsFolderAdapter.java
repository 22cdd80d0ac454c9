package app.crypto;

/**
 * 3x3 rotation helpers (row by row) for the mark matrices.
 */
public final class AlbumsFolderAdapter {

    /** Rotation about x by the given degrees. */
    public static float[] rotationX(float degrees) {
        double rad = degrees / 180.0F * Math.PI;
        float c = (float) Math.cos(rad);
        float s = (float) Math.sin(rad);
        return new float[]{1.0F, 0.0F, 0.0F, 0.0F, c, -s, 0.0F, s, c};
    }

    public static float[] multiply3x3(float[] a, float[] b) {
        float[] product = new float[9];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                float sum = 0.0F;
                for (int k = 0; k < 3; k++) {
                    sum += a[i * 3 + k] * b[k * 3 + j];
                }
                product[i * 3 + j] = sum;
            }
        }
        return product;
    }

    /** Applies a 3x3 rotation to the rotation block of a 4x4 matrix. */
    public static float[] rotateMatrix(float[] matrix, float[] rotation) {
        return VisionUtils.multiplyMatrix3(matrix, rotation);
    }
}
