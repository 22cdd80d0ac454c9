/*
 * Describes a placed 3D model by anchor pose, an optional ARCore Anchor, line width and color; the
 * constructor keeps the given arrays by reference, so later changes by the caller show through.
 */
package app.model3d;

import com.google.ar.core.Anchor;

import java.util.Arrays;

public final class Model3d {

    public float[] anchorPose;
    /**
     * Not set by the constructor; stays null until assigned.
     */
    public Anchor arAnchor;
    public float lineWidth;
    public final float[] color;


    public Model3d(float lineWidth, float[] anchorPose, float[] color) {
        this.lineWidth = lineWidth;
        this.anchorPose = anchorPose;
        this.color = color;
    }

    @Override
    public String toString() {
        return "Model3d{" +
                "anchor=" + Arrays.toString(anchorPose) +
                ", color=" + Arrays.toString(color) +
                ", lineWidth=" + lineWidth +
                '}';
    }
}
