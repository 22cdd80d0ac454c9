/*
 * Draws each Bitmap3d as a small textured quad placed by its model matrix. render works in two
 * passes. On the first call for a bitmap it uploads the bitmap as a GL texture, builds a quad
 * matching its aspect ratio, stores the texture id and buffers on the Bitmap3d, and marks it
 * created without drawing. Later calls draw it with alpha blending. The shader handles in the
 * public fields must be set beforehand.
 */
package app.render;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import app.assist.sdk.Logger2;
import app.model3d.Bitmap3d;

public final class TextureRenderer {
    public int program;
    public int positionHandle;
    public int texCoordHandle;
    public int mvpMatrixHandle;

    public FloatBuffer vertexBuffer;
    public FloatBuffer texCoordBuffer;

    public float[] mvpMatrix = new float[16];
    public float[] tempMatrix = new float[16];

    // 两个三角形组成的矩形
    public  static float[] vertices = {
            -1f, -1f, 0f,
            1f, -1f, 0f,
            1f, 1f, 0f,
            1f, 1f, 0f,
            -1f, 1f, 0f,
            -1f, -1f, 0f
    };

    /**
     * Texture u follows the quad's y and v follows its x (vertex (1,-1) maps to (0,1)), so the
     * image lies sideways on the quad, and the quad sizes below account for that swap.
     */
    public  static final float[] texCoords = {
            0f, 0f,
            0f, 1f,
            1f, 1f,
            1f, 1f,
            1f, 0f,
            0f, 0f
    };

    public final void render(Bitmap3d bitmap3d, float[] projectionMatrix, float[] viewMatrix) {


        if (!bitmap3d.created) {
            Logger2.debug("bitmaprender---->", "处理图片纹理 ");
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            int textureId = textures[0];
            GLES20.glBindTexture('\u0de1', textureId);
            // Linear filtering for minification and magnification, and clamp-to-edge wrapping on
            // both axes.
            GLES20.glTexParameterf('\u0de1', 10241, 9729.0F);
            GLES20.glTexParameterf('\u0de1', 10240, 9729.0F);
            GLES20.glTexParameterf('\u0de1', 10242, 33071.0F);
            GLES20.glTexParameterf('\u0de1', 10243, 33071.0F);
            Bitmap bitmap = bitmap3d.bitmap;
            GLUtils.texImage2D('\u0de1', 0, bitmap, 0);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float offset;
            float[] quad;
            if (width > height) {
                // The long image side spans 0.04 units and the short side is scaled by 1 - offset.
                // A 200x100 bitmap gives offset 0.5, so x runs from -0.01 to 0.01 and y from -0.02
                // to 0.02, with y carrying the image width through the swapped texture axes.
                offset = 1.0F - (float)height / (float)width;
                Logger2.debug("bitmaprender---->", "    width:" + width + "    height:" + height + "    v:" + offset);
                quad = new float[]{(-1.0F + offset) * 0.02F, -0.02F, 0.0F, (1.0F - offset) * 0.02F, -0.02F, 0.0F, (1.0F - offset) * 0.02F, 0.02F, 0.0F, (1.0F - offset) * 0.02F, 0.02F, 0.0F, (-1.0F + offset) * 0.02F, 0.02F, 0.0F, (-1.0F + offset) * 0.02F, -0.02F, 0.0F};
                // vertices is static, so this replaces the class-level array; each Bitmap3d keeps
                // its own copy in the buffer built next.
                vertices = quad;
            } else {
                // A square bitmap lands here with offset 0, which gives a 0.04 by 0.04 quad.
                offset = 1.0F - (float)width / (float)height;
                Logger2.debug("bitmaprender---->", "    width:" + width + "    height:" + height + "    v:" + offset);
                quad = new float[]{-0.02F, (-1.0F + offset) * 0.02F, 0.0F, 0.02F, (-1.0F + offset) * 0.02F, 0.0F, 0.02F, (1.0F - offset) * 0.02F, 0.0F, 0.02F, (1.0F - offset) * 0.02F, 0.0F, -0.02F, (1.0F - offset) * 0.02F, 0.0F, -0.02F, (-1.0F + offset) * 0.02F, 0.0F};
                vertices = quad;
            }
            ByteBuffer vertexBytes = ByteBuffer.allocateDirect(this.vertices.length * 4);
            vertexBytes.order(ByteOrder.nativeOrder());
            this.vertexBuffer = vertexBytes.asFloatBuffer();
            this.vertexBuffer.put(this.vertices);
            this.vertexBuffer.position(0);
            // Every created bitmap receives this same texCoordBuffer reference, and it must
            // already have room for the twelve coordinates.
            this.texCoordBuffer.put(this.texCoords);
            this.texCoordBuffer.position(0);
            bitmap3d.textureId = textureId;
            bitmap3d.vertexBuffer = this.vertexBuffer;
            bitmap3d.coordBuffer = this.texCoordBuffer;
            bitmap3d.created = true;
        } else {
            // Depth writes are turned off so a translucent quad does not hide quads drawn after
            // it; blending and the depth mask are restored at the end.
            GLES20.glDepthMask(false);
            GLES20.glEnable(3008);
            GLES20.glEnable(3042);
            // Source weighted by its alpha and destination by one minus that alpha.
            GLES20.glBlendFunc(770, 771);
            GLES20.glUseProgram(this.program);
            Matrix.multiplyMM(this.tempMatrix, 0, viewMatrix, 0, bitmap3d.modelMatrix, 0);
            // mvp = projection * view * model, applied right to left to each vertex.
            Matrix.multiplyMM(this.mvpMatrix, 0, projectionMatrix, 0, this.tempMatrix, 0);
            GLES20.glUniformMatrix4fv(this.mvpMatrixHandle, 1, false, this.mvpMatrix, 0);
            // Strides of 12 and 8 bytes are three and two packed floats per vertex.
            GLES20.glVertexAttribPointer(this.positionHandle, 3, 5126, false, 12, bitmap3d.vertexBuffer);
            GLES20.glVertexAttribPointer(this.texCoordHandle, 2, 5126, false, 8, bitmap3d.coordBuffer);
            GLES20.glEnableVertexAttribArray(this.positionHandle);
            GLES20.glEnableVertexAttribArray(this.texCoordHandle);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture('\u0de1', bitmap3d.textureId);
            // Six vertices form the two triangles of the quad.
            GLES20.glDrawArrays(4, 0, 6);
            GLES20.glDisable(3042);
            GLES20.glDepthMask(true);
        }
    }
}
