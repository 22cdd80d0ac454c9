package app.arcore;

import android.content.Context;
import android.opengl.Matrix;

import com.google.ar.core.PointCloud;

import java.io.IOException;

import app.render.PointProgram;

/**
 * Draws the feature points of an ARCore point cloud (the Huawei renderer reuses it for its own cloud type).
 */
public class PointCloudRenderer {
    private static final float[] COLOR = {0.12f, 0.74f, 0.82f, 1.0f};
    protected final PointProgram points = new PointProgram();
    private final float[] identity = new float[16];

    public void init(Context context) throws IOException {
        points.createProgram();
        Matrix.setIdentityM(identity, 0);
    }

    public void update(PointCloud cloud) {
        points.setPoints(cloud.getPoints());
    }

    public void draw(float[] viewMatrix, float[] projectionMatrix) {
        points.drawPoints(identity, viewMatrix, projectionMatrix, COLOR, 5.0f);
    }
}
