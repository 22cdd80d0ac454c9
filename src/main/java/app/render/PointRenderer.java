/*
 * Draws the points and indices held by a PillarLineBuilder with one shader program, whose handles
 * must be assigned to the public fields before draw runs. On every call it rebuilds both buffers
 * from the builder's lists while holding the class-wide PillarLineBuilder lock.
 */
package app.render;

import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;

import app.model3d.PillarLineBuilder;

public final class PointRenderer {
    public int program;
    public int positionHandle;
    public int mvpMatrixHandle;
    public int textureHandle;
    public int colorHandle;

    public final void draw(float[] projection, float[] view, PillarLineBuilder pillarBuilder) {
        // Code that updates the builder under the same class lock cannot change its color or lists
        // while they are read and uploaded here.
        synchronized(PillarLineBuilder.class) {
            float[] color = pillarBuilder.color;
            ArrayList outputPoints = pillarBuilder.outputPoints;
            ArrayList lineIndices = pillarBuilder.lineIndices;
            // With either list null or empty, the method returns without touching GL state.
            if (outputPoints != null && lineIndices != null && outputPoints.size() > 0 && lineIndices.size() > 0) {
                FloatBuffer vertexBuffer = ShaderUtils.createVertexBuffer(outputPoints);
                IntBuffer indicesBuffer = ShaderUtils.createIndexBuffer(lineIndices);

                if (indicesBuffer.limit() > 0) {
                    float[] matrix = new float[16];
                    Matrix.multiplyMM(matrix, 0, view, 0, projection, 0);

                    GLES20.glUseProgram(this.program);

                    GLES20.glEnableVertexAttribArray(this.positionHandle);

                    GLES20.glEnableVertexAttribArray(this.colorHandle);

                    GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                    GLES20.glUniform1i(this.textureHandle, 0);

                    GLES20.glUniformMatrix4fv(this.mvpMatrixHandle, 1, false, matrix, 0);
                    GLES20.glLineWidth(1f);
                    GLES20.glUniform4f(this.colorHandle, color[0], color[1], color[2], color[3]);

                    // Three floats per point, tightly packed (stride 0), as laid out by
                    // createVertexBuffer.
                    GLES20.glVertexAttribPointer(this.positionHandle, 3, 5126, false, 0, vertexBuffer);

                    // The index count is the buffer limit, which equals lineIndices.size().
                    GLES20.glDrawElements(GLES20.GL_TRIANGLES, indicesBuffer.limit(), 5125, indicesBuffer);

                    GLES20.glDisableVertexAttribArray(this.positionHandle);

                    GLES20.glDisableVertexAttribArray(this.colorHandle);
                }
            }

        }
    }
}
