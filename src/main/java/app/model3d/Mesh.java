/*
 * Groups a line's uid, line index and color index with its point list and stroke; the constructor
 * stores each argument as given.
 */
package app.model3d;

public final class Mesh {
    public int uid;
    public int  lineIndex;
    public int colorIndex;
    public PointList pointList;
    public Stroke stroke;

    public Mesh( int uid,int lineIndex, int colorIndex, PointList pointList, Stroke stroke) {
        this.uid = uid;
        this.lineIndex = lineIndex;
        this.colorIndex = colorIndex;
        this.pointList = pointList;
        this.stroke = stroke;
    }
}
