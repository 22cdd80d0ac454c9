/*
 * Builds a tube-shaped triangle mesh along a 3D stroke: addPoint filters each incoming point and
 * hands the newest points to the native RenderHelperJni routines, whose output in displayMapper's
 * buffers is read as a ring of 8 vertices. Each ring is appended to outputPoints, and the
 * triangles joining it to the ring before go to lineIndices. The first two accepted points make
 * the first ring through computeInit; each later point adds one ring through computePillar from a
 * window of three points. splitPoints and buildIndices return reused lists that their next call
 * clears, so addPoint copies them out at once.
 */
package app.model3d;

import com.telverex.RenderHelper.RenderHelperJni;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.display.DisplayMapper;
import app.assist.sdk.Logger2;

public final class PillarLineBuilder {

    public DisplayMapper displayMapper;
    /**
     * All triangle indices built so far, three per triangle, each pointing into outputPoints.
     */
    public ArrayList lineIndices;
    public ArrayList<Integer> indices;
    public ArrayList vertices;
    /**
     * Accepted points not yet used up: two before start, then a window that reaches three and is
     * cut back to two after each ring.
     */
    public ArrayList pointHistory;
    public boolean started=false;
    public float[] color;
    public float width;
    /**
     * Position in outputPoints of the first vertex of the ring that the next buildIndices call
     * joins to the ring after it; it moves on by 8 per call.
     */
    public int segmentIndex=0;
    public String label;
    public ArrayList<float[]>outputPoints;

    public PillarLineBuilder(float width, float[] color) {

        this.width = width;
        this.color = color;
        displayMapper = new DisplayMapper();
        pointHistory = new ArrayList();
        vertices = new ArrayList();
        lineIndices = new ArrayList();
        indices = new ArrayList<>();
        outputPoints = new ArrayList<>();
    }
    public float[] lastPoint = null;

    /**
     * Ring k sits at outputPoints 8k to 8k+7, so vertex s faces s + 8 in the next ring. The first
     * call gives (0,8,1),(8,9,1) up to (6,14,7),(14,15,7), then (7,15,0),(15,8,0): 48 indices,
     * with segmentIndex ending at 8.
     */
    public  List<Integer> buildIndices() {
        indices.clear();

        // two triangles per side between this ring of 8 vertices and the next; the last side wraps to the first vertex
        for (int i = 0; i < 7; i++) {
            indices.add(segmentIndex);
            indices.add(segmentIndex + 8);
            indices.add(segmentIndex + 1);
            indices.add(segmentIndex + 8);
            indices.add(segmentIndex + 9);
            indices.add(segmentIndex + 1);
            segmentIndex++;
        }
        indices.add(segmentIndex);
        indices.add(segmentIndex + 8);
        indices.add(segmentIndex - 7);
        indices.add(segmentIndex + 8);
        indices.add(segmentIndex + 1);
        indices.add(segmentIndex - 7);
        segmentIndex++;
        return indices;
    }





    /**
     * Refills and returns the shared vertices list with one float[3] per x, y, z triple; the
     * length must be a multiple of 3.
     */
    public List<float[]> splitPoints(float[] floatArray) {
        vertices.clear();
        for (int i = 0; i < floatArray.length; i += 3) {
            float[] point = new float[]{floatArray[i], floatArray[i + 1], floatArray[i + 2]};
            vertices.add(point);
        }
        return vertices;
    }


    public void addPoint(float[] point) {
        // Locks on the class, so all builders share one lock.
        synchronized (PillarLineBuilder.class) {
            if (lastPoint != null) {
                // A point more than 0.5 from the last accepted point on any axis, or equal to it,
                // is dropped: after (0,0,0), (0.6,0,0) is skipped and (0.4,0,0) kept. Later points
                // are still compared with the last accepted one.
                if (Math.abs(point[0] - lastPoint[0]) > 0.5 || Math.abs(point[1] - lastPoint[1]) > 0.5 || Math.abs(point[2] - lastPoint[2]) > 0.5) {
                    return;
                }
                if (Arrays.equals(point, lastPoint)) {
                    return;
                }
            }
            lastPoint = point;

            Logger2.debug("isFirstPoint--->", "" + Arrays.toString(point));
            pointHistory.add(point);
            if (!started) {
                if (pointHistory.size() >= 2) {
                    final DisplayMapper displayMapper = this.displayMapper;
                    final float[] point1 = (float[]) pointHistory.get(0);
                    final float[] point2 = (float[]) pointHistory.get(1);
                    final float lineWidth = width;
                    int desiredCount = 8;
                    // Buffers are replaced only when the ring size changes; 8 vertices of 3 floats
                    // make 24 floats each.
                    if (displayMapper.pointCount != desiredCount) {
                        displayMapper.pointCount = desiredCount;
                        displayMapper.rawBuffer = new float[desiredCount * 3];
                        displayMapper.outBuffer = new float[desiredCount * 3];
                    }
                    // outBuffer is then read back as the first ring, outputPoints 0 to 7; no
                    // indices are built yet, since triangles need two rings.
                    RenderHelperJni.computeInit(point1, point2, desiredCount, lineWidth, displayMapper.rawBuffer, displayMapper.outBuffer);
                    displayMapper.step = 2;
                    List<float[]> outPoints = splitPoints(displayMapper.outBuffer);
                    outputPoints.addAll(outPoints);
                    started = true;
                }
            } else if (pointHistory.size() >= 3) {
                final DisplayMapper displayMapper = this.displayMapper;
                final float[] point1 = (float[]) pointHistory.get(0);
                final float[] point2 = (float[]) pointHistory.get(1);
                final float[] point3 = (float[]) pointHistory.get(2);
                RenderHelperJni.computePillar(displayMapper.rawBuffer, displayMapper.pointCount, point1, point2, point3, displayMapper.rawBuffer, displayMapper.outBuffer);
                ++displayMapper.step;
                List<float[]> outPoints = splitPoints(displayMapper.outBuffer);
                List<Integer> indices = buildIndices();
                outputPoints.addAll(outPoints);
                lineIndices.addAll(indices);
                Logger2.debug("drawline-------->", "points" + outPoints.size());
                Logger2.debug("drawline-------->", "points" + indices.size());
                Logger2.debug("drawline------>", "points" + outputPoints.size());
                Logger2.debug("drawline------>", "lineIndices" + lineIndices.size());
                pointHistory.remove(0);
            }
        }
    }

    /**
     * The length must be a multiple of 3; each triple still goes through addPoint's filter.
     */
    public void addPoints(float[] floatArray) {
        // Loop through the array and add points to the builder
        for (int i = 0; i < floatArray.length; i += 3) {
            float[] point = new float[]{floatArray[i], floatArray[i + 1], floatArray[i + 2]};
            addPoint(point);
        }
    }
}
