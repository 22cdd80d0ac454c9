/*
 * Holds a bitmap with its model matrix and the render state set for it from outside: a created
 * flag, a texture id and vertex and texture-coordinate buffers.
 */
package app.model3d;

import android.graphics.Bitmap;

import java.nio.FloatBuffer;
import java.util.Arrays;

public final class Bitmap3d {

    public float[] modelMatrix;
    public Bitmap bitmap;
    public boolean created;
    public int textureId;
    public FloatBuffer vertexBuffer;
    public FloatBuffer coordBuffer;

    public Bitmap3d(float[] modelMatrix, Bitmap bitmap) {
        // The matrix array is cloned, so later changes to the caller's array do not move this
        // bitmap; the bitmap itself is kept by reference.
        this.modelMatrix = modelMatrix.clone();
        this.bitmap = bitmap;
    }

    @Override
    public String toString() {
        return "Bitmap3d{" +
                "modelMatrix=" + Arrays.toString(modelMatrix) +
                ", bitmap=" + bitmap +
                ", isCreate=" + created +
                ", textureId=" + textureId +
                ", vertexBuffer=" + vertexBuffer +
                ", coordBuffer=" + coordBuffer +
                '}';
    }

}
