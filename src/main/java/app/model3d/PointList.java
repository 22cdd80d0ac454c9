/*
 * Holds a list of Point3 with a matrix and a label; the constructor sets only the matrix, so
 * points and label start null.
 */
package app.model3d;

import java.util.List;

import app.geometry.Point3;

public final class PointList {
    public List<Point3> points;
    public float[] matrix;
    public String label;

    public PointList(float[] matrix) {
        this.matrix = matrix;
    }
}
