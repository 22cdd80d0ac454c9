package app.render;

import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws a set of 3D points in one colour: shared by the point-cloud and model renderers.
 */
public class PointProgram {
    private static final String VERTEX = "uniform mat4 u_MVP;attribute vec4 a_Position;uniform float u_Size;"
            + "void main(){gl_Position=u_MVP*vec4(a_Position.xyz,1.0);gl_PointSize=u_Size;}";
    private static final String FRAGMENT = "precision mediump float;uniform vec4 u_Color;"
            + "void main(){gl_FragColor=u_Color;}";

    private int program;
    private FloatBuffer points = ByteBuffer.allocateDirect(16).order(ByteOrder.nativeOrder()).asFloatBuffer();
    private int count;
    private final float[] mvp = new float[16];

    public void createProgram() {
        program = ShaderUtils.createProgram(VERTEX, FRAGMENT);
    }

    /** Points as x, y, z, confidence records. */
    public void setPoints(FloatBuffer source) {
        if (source == null) {
            count = 0;
            return;
        }
        int floats = source.remaining();
        if (points.capacity() < floats) {
            points = ByteBuffer.allocateDirect(floats * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        }
        points.clear();
        points.put(source.duplicate());
        points.flip();
        count = floats / 4;
    }

    public void drawPoints(float[] model, float[] view, float[] projection, float[] color, float size) {
        if (count == 0 || program == 0) {
            return;
        }
        float[] modelView = new float[16];
        Matrix.multiplyMM(modelView, 0, view, 0, model, 0);
        Matrix.multiplyMM(mvp, 0, projection, 0, modelView, 0);
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "a_Position");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 4, GLES20.GL_FLOAT, false, 16, points);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "u_MVP"), 1, false, mvp, 0);
        GLES20.glUniform4fv(GLES20.glGetUniformLocation(program, "u_Color"), 1, color, 0);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "u_Size"), size);
        GLES20.glDrawArrays(GLES20.GL_POINTS, 0, count);
        GLES20.glDisableVertexAttribArray(position);
    }
}
