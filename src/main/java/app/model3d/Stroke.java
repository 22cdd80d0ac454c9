/*
 * Holds one Point3 with the line width and color to draw it; the color array is kept by reference.
 */
package app.model3d;

import app.geometry.Point3;

public final class Stroke {

    public Point3 point;
    public float lineWidth;
    public float[] color;


    public Stroke(Point3 point, float lineWidth, float[] color) {
        this.point = point;
        this.color = color;
        this.lineWidth = lineWidth;

    }
}
