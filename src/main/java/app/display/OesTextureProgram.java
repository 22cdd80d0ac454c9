/*
 * Holds the pieces for drawing an external OES texture on a full-screen quad with OpenGL ES 2.0:
 * shader sources, a shader compiler and direct float buffers of vertex and texture coordinates.
 * The constructor calls GlUtils.prepare and then fills the buffers. compileShader returns 0 on
 * failure so callers can detect it.
 */
package app.display;

import android.opengl.GLES20;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * OES texture program
 */
public final class OesTextureProgram {
    // The program ID
    public int programHandle;
    // The texture ID
    public int textureHandle;
    // Vertex coordinate for the teture
    public final static float[] VERTEX_COORDS =
            {
                    -1.0f, 1.0f,
                    -1.0f, -1.0f,
                    1.0f, 1.0f,
                    1.0f, -1.0f,
            };
    // Texture coordinate
    public final static float[] TEXTURE_COORDS =
            {
                    0.0f, 0.0f,
                    0.0f, 1.0f,
                    1.0f, 0.0f,
                    1.0f, 1.0f
            };
    // Vertex buffer for the texture
    public FloatBuffer vertexBuffer;
    // Texture buffer
    public FloatBuffer textureBuffer;
    // Fragment shader sampling an external OES texture
    public static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require" + System.lineSeparator()
                    + "precision mediump float;" + System.lineSeparator()
                    + "varying vec2 textureCoordinate;"  + System.lineSeparator()
                    + "uniform samplerExternalOES vTexture;" + System.lineSeparator()
                    + "void main() {" + System.lineSeparator()
                    + "    gl_FragColor = texture2D(vTexture, textureCoordinate );"
                    + System.lineSeparator() + "}";
    /**
     * Texture coordinates are widened to (s, t, 0, 1) before vCoordMatrix applies, so an identity
     * matrix leaves (0.0, 1.0) unchanged.
     */
    public static final String VERTEX_SHADER =
            "attribute vec4 vPosition;" + System.lineSeparator()
                    + "attribute vec2 vCoord;" + System.lineSeparator()
                    + "uniform mat4 vMatrix;" + System.lineSeparator()
                    + "uniform mat4 vCoordMatrix;" + System.lineSeparator()
                    + "varying vec2 textureCoordinate;" + System.lineSeparator()
                    + "void main(){" + System.lineSeparator()
                    + "    gl_Position = vMatrix*vPosition;" + System.lineSeparator()
                    + "    textureCoordinate = (vCoordMatrix*vec4(vCoord,0,1)).xy;"
                    + System.lineSeparator() + "}";
    // Create a 4 x 4 matrix
    public float[] matrix = new float[ 4 * 4 ];

    /**
     * Constructor for texture program
     */
    public OesTextureProgram() {
        GlUtils.prepare();
        initBuffers();
    }

    /**
     * Compile shader
     * @param shaderType The shader type
     * @param source The shader source string
     * @return The shader handle, or 0 if compiling failed
     */
    public static int compileShader(final int shaderType, final String source) {
        // glCreateShader returns 0 on failure; no source is attached then, and 0 is returned
        // directly.
        int shader = GLES20.glCreateShader(shaderType);
        if (shader != 0) {
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            final int[] compileStatus = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
            // Zero means compilation failed; the info log is read before deletion, since it is
            // lost with the handle.
            if (compileStatus[0] == 0) {
                logError("Could not compile shader:" + shaderType);
                logError("GLES20 Error:" + GLES20.glGetShaderInfoLog(shader));
                GLES20.glDeleteShader(shader);
                shader = 0;
            }
        }
        return shader;
    }

    /**
     * Fill the vertex and texture coordinate buffers
     */
    public final void initBuffers() {
        // Each float takes 4 bytes, so the 8 vertex values need a 32-byte direct buffer that GL
        // can read.
        final ByteBuffer vertexByteBuffer = ByteBuffer.allocateDirect(
                VERTEX_COORDS.length * 4);
        // GL reads the raw bytes as platform floats, so the default big-endian order would
        // scramble them on little-endian devices.
        vertexByteBuffer.order(ByteOrder.nativeOrder());
        vertexBuffer = vertexByteBuffer.asFloatBuffer();
        vertexBuffer.put(VERTEX_COORDS);
        // Rewinding after put makes GL start reading at the first coordinate.
        vertexBuffer.position(0);

        final ByteBuffer textureByteBuffer = ByteBuffer.allocateDirect(
                TEXTURE_COORDS.length * 4);
        textureByteBuffer.order(ByteOrder.nativeOrder());
        textureBuffer = textureByteBuffer.asFloatBuffer();
        // The pairs match the vertices in order, so top-left (-1, 1) samples (0, 0) and
        // bottom-left (-1, -1) samples (0, 1), putting texture row 0 at the top of the quad.
        textureBuffer.put(TEXTURE_COORDS);
        textureBuffer.position(0);

        final ByteBuffer coorMatrixByteBuffer = ByteBuffer.allocateDirect(32);
        coorMatrixByteBuffer.order(ByteOrder.nativeOrder());
        coorMatrixByteBuffer.asFloatBuffer();
    }

    /**
     * Output error
     * @param obj The error object
     */
    public static void logError(final Object obj) {
        // All GL errors share tag f with a glError prefix, so they can be filtered together.
        Log.e("f", "glError: " + obj );
    }


}
