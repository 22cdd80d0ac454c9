/*
 * Draws one 2D mesh per call with a uniform colour, choosing the shape by mesh.uid. A uid of 1
 * fills triangles built from the mesh's point list. A uid of 2 outlines a circle around the stroke
 * point, using the stroke width as its radius, and a uid of 3 outlines a square inscribed in that
 * circle. Width and height are the viewport size and stretch y so the shapes keep their
 * proportions. Any other uid only activates the program and logs.
 */
package app.render;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import app.assist.sdk.Logger2;
import app.geometry.Point3;
import app.model3d.Mesh;
import app.model3d.PointList;
import app.model3d.Stroke;

public final class ShapeRenderer {
    /**
     * Only the length of this array is used, as the four-vertex count of the square outline.
     */
    public short[] indices = new short[]{(short)0, (short)1, (short)2, (short)3};
    public int program;
    public int positionHandle;
    public int colorHandle;
    public final void draw(Mesh mesh, int drawIndex, int width, int height) {
        Logger2.debug("synchronizeddraw-->", "开始draw" + drawIndex);

        GLES20.glUseProgram(this.program);
        if (mesh.uid == 1) {
            PointList pointList = mesh.pointList;
            List<Point3> vertices = pointList.points;
            float[] colors = pointList.matrix;
            if (vertices != null && vertices.size() >= 1 && colors != null) {
                try {
                    GLES20.glEnableVertexAttribArray(this.positionHandle);
                    GLES20.glUniform4fv(this.colorHandle, 1, colors, 0);
                    int pointListFloatBufferLen = vertices.size() * 3;
                    float[] pointListFloatBuffer = new float[pointListFloatBufferLen];
                    // Index count is (n-2)/2*3*2 with integer division: 6 vertices give 12
                    // indices, 5 give 6, and fewer than 4 give 0, which draws nothing.
                    int indicesIntBufferLen =  (vertices.size() - 2) / 2 * 3 * 2;
                    int[] indicesIntBuffer = new int[indicesIntBufferLen];
                    for(int i = 0; i < vertices.size(); ++i) {

                        if (i * 3 + 2 < pointListFloatBufferLen) {


                            pointListFloatBuffer[i * 3 + 0] = vertices.get(i).x;
                            pointListFloatBuffer[i * 3 + 1] = vertices.get(i).y;
                            // z is set to 0 and only x and y of each point are used.
                            pointListFloatBuffer[i * 3 + 2] = 0f;
                        }
                    }


                    int indexPos = 0;
                    // One pass per triangle (index count divided by 3); triangle i uses vertices
                    // i, i+1 and i+2, so 6 vertices give (0,1,2) through (3,4,5), and the largest
                    // index never exceeds n-1.
                    for (int i = 0; i < ((vertices.size() - 2) / 2 * 3 * 2) / 3; i += 1) {
                        if (indexPos <= indicesIntBufferLen - 3) {

                            indicesIntBuffer[indexPos++] = i+0;
                            indicesIntBuffer[indexPos++] = i+1;
                            indicesIntBuffer[indexPos++] = i+2;
                        }
                    }



                    FloatBuffer vertexBuffer = ShaderUtils.createFloatBuffer(pointListFloatBuffer);
                    GLES20.glVertexAttribPointer(this.positionHandle, 3, 5126, false, 0, vertexBuffer);

                    // 创建 IntBuffer 对象用于存储数据
                    ByteBuffer byteBuffer = ByteBuffer.allocateDirect(indicesIntBufferLen * 4); // 4 是每个 int 的字节数
                    byteBuffer.order(ByteOrder.nativeOrder());
                    IntBuffer intBuffer = byteBuffer.asIntBuffer();
                    intBuffer.put(indicesIntBuffer);
                    intBuffer.position(0);

                    GLES20.glDrawElements(4, indicesIntBufferLen, 5125, intBuffer);





                } catch (Exception e) {
                    // Any exception is logged and the mesh is skipped for this frame.
                    Logger2.debug("renderLines--->", "2d异常" + e.getMessage());
                }
            }
        } else if (mesh.uid == 2)
        {
            Stroke stroke = mesh.stroke;
            Point3 point = stroke.point;
            float[] color = stroke.color;
            float lineWidth = stroke.lineWidth;
            GLES20.glUniform4fv(this.colorHandle, 1, color, 0);
            GLES20.glLineWidth(8f);

            List<Float> list = new ArrayList();
            list.add(point.x);// 圆心
            list.add(point.y);
            list.add(0f);

            // Roughly one segment per 20 pixels of the larger side: a 2340-pixel side gives 117
            // segments of about 3.08 degrees each.
            float angleStep = 360f / (Math.max(width, height) / 20);
            // Running to 360 degrees plus one step makes the last point reach or pass 360, which
            // closes the ring.
            for (float angle = 0f; angle < 360f + angleStep; angle += angleStep) {
                // ==角度转弧度==
                // 弧度 = 角度 * PI / 180
                double radians = angle * Math.PI / 180.0;
                list.add(point.x + lineWidth * (float) Math.cos(radians));
                // y is scaled by width/height, so on a 1080x2340 viewport the y radius is about
                // 0.46 of the x radius, which compensates for the non-square viewport.
                list.add(point.y + (float) Math.sin(radians) * lineWidth * width / height);
                list.add(0f);
            }
            float[] pointListFloatBuffer = new float[list.size()];
            for (int i = 0; i<pointListFloatBuffer.length; i+=1) {

                        pointListFloatBuffer[i] = list.get(i);
            }

            FloatBuffer vertexBuffer = ShaderUtils.createFloatBuffer(pointListFloatBuffer);
            GLES20.glVertexAttribPointer(this.positionHandle, 3, 5126, false, 0, vertexBuffer);
            GLES20.glEnableVertexAttribArray(this.positionHandle);
            // Starting at 1 skips the centre point stored first, and the count excludes it as
            // well.
            GLES20.glDrawArrays(GLES20.GL_LINE_LOOP, 1, list.size() / 3 - 1);
        }else if (mesh.uid == 3)
        {
            Stroke stroke = mesh.stroke;
            Point3 point = stroke.point;
            float[] color = stroke.color;
            float lineWidth = stroke.lineWidth;
            GLES20.glUniform4fv(this.colorHandle, 1, color, 0);
            GLES20.glLineWidth(8f);
            // Half the side is lineWidth divided by sqrt(2), so the corners lie on the circle of
            // radius lineWidth: a radius of 0.1 gives about 0.0707.
            float left = point.x - (float) Math.sqrt(lineWidth * lineWidth / 2);
            float right = point.x + (float) Math.sqrt(lineWidth * lineWidth / 2);
            float top = point.y + (float) Math.sqrt(lineWidth * lineWidth / 2) * width / height;
            float bottom = point.y - (float) Math.sqrt(lineWidth * lineWidth / 2) * width / height;
            // Corners run top-left, bottom-left, bottom-right, top-right, and LINE_LOOP joins the
            // last corner back to the first.
            float[] quad = new float[]{
                    left, top, 0.0f,
                    left, bottom, 0.0f,
                    right, bottom, 0.0f,
                    right, top, 0.0f
            };


            FloatBuffer vertexBuffer = ShaderUtils.createFloatBuffer(quad);
            GLES20.glVertexAttribPointer(this.positionHandle, 3, 5126, false, 0, vertexBuffer);
            GLES20.glEnableVertexAttribArray(this.positionHandle);
            // 绘制四边形
            GLES20.glDrawArrays(GLES20.GL_LINE_LOOP, 0, indices.length); // 指定要绘制的顶点及其顺序
        }
        Logger2.debug("synchronizeddraw-->", "结束draw");

    }
}
