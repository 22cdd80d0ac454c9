package app.arcore;

import android.content.Context;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import app.render.PointProgram;

/**
 * Draws an anchored mark at its model matrix.
 */
public class ModelRenderer {
    public float ambient;
    public float diffuse;
    public float specular;
    public float specularPower;
    private final PointProgram points = new PointProgram();
    private final float[] modelMatrix = new float[16];

    public void init(Context context) throws IOException {
        points.createProgram();
        FloatBuffer origin = ByteBuffer.allocateDirect(16).order(ByteOrder.nativeOrder()).asFloatBuffer();
        origin.put(new float[]{0f, 0f, 0f, 1f}).flip();
        points.setPoints(origin);
    }

    public void setModelMatrix(float[] matrix) {
        System.arraycopy(matrix, 0, modelMatrix, 0, 16);
    }

    public void draw(float[] viewMatrix, float[] projectionMatrix, float[] color) {
        points.drawPoints(modelMatrix, viewMatrix, projectionMatrix, color, 20.0f * (ambient + diffuse));
    }
}
