/*
 * Builds GLES 2.0 shader programs and turns Java lists and arrays into direct, native-ordered NIO
 * buffers that GL calls can read. The compile and link helpers report failure by returning 0
 * instead of throwing, so callers must check for 0. The buffer helpers return buffers rewound to
 * position 0, ready to pass to glVertexAttribPointer or glDrawElements.
 */
package app.render;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.List;

public final class ShaderUtils {
    public static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        // glCreateShader returns 0 on failure, and that 0 is returned unchanged.
        if (shader != 0) {
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            int[] compiled = new int[]{0};
            GLES20.glGetShaderiv(shader, 35713, compiled, 0);
            // A failed compile deletes the shader so its name is not leaked, and 0 signals the
            // failure.
            if (compiled[0] == 0) {
                GLES20.glDeleteShader(shader);
                shader = 0;
            }
        }

        return shader;
    }

    public static int createProgram(String vertexShaderCode, String fragmentShaderCode) {
        int vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vertexShaderCode);
        int fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderCode);
        if (vertexShader != 0 && fragmentShader != 0) {
            int program = GLES20.glCreateProgram();
            if (program != 0) {
                GLES20.glAttachShader(program, vertexShader);
                GLES20.glAttachShader(program, fragmentShader);
                GLES20.glLinkProgram(program);
                int[] linked = new int[]{0};
                GLES20.glGetProgramiv(program, 35714, linked, 0);
                if (linked[0] == 0) {
                    GLES20.glDeleteProgram(program);
                    program = 0;
                }
            }
            if (program != 0) {
                return program;
            }
        }
        // Reached on any failure. GL ignores deleting name 0, so when one compile fails the other
        // shader is still deleted. On success both shaders stay attached and are not deleted here.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        return 0;
    }

    public static FloatBuffer createVertexBuffer(List<float[]> points) {
        try {
            // Each point contributes its first three floats: two points give 6 floats and a
            // 24-byte buffer. A point with fewer than three entries, or a null list, ends in the
            // catch below.
            int length = points.size() * 3;
            float[] coords = new float[length];

            for(int i = 0; i < points.size(); ++i) {
                if (i < length / 3) {
                    coords[i * 3 + 0] = points.get(i)[0];
                    coords[i * 3 + 1] = points.get(i)[1];
                    coords[i * 3 + 2] = points.get(i)[2];
                }
            }

            ByteBuffer byteBuffer = ByteBuffer.allocateDirect(length * 4);
            byteBuffer.order(ByteOrder.nativeOrder());
            FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
            floatBuffer.put(coords);
            // put leaves the position at the end of the data, so the buffer is rewound so that GL
            // reads from the first float.
            floatBuffer.position(0);
            return floatBuffer;
        } catch (Exception e) {
            // Any failure surfaces as a NullPointerException carrying this message, not as the
            // original exception type.
            throw new NullPointerException("verticesToFloatBuffer异常");
        }
    }

    public static FloatBuffer createFloatBuffer(float[] floatArray) {
        // 创建一个 ByteBuffer 并将其与 FloatBuffer 关联起来
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(floatArray.length * 4); // 4 是每个 float 的字节数
        byteBuffer.order(ByteOrder.nativeOrder()); // 设置 ByteBuffer 的字节顺序为本地字节顺序
        FloatBuffer floatBuffer = byteBuffer.asFloatBuffer(); // 将 ByteBuffer 转换为 FloatBuffer

        // 将 float 数组中的数据放入 FloatBuffer
        floatBuffer.put(floatArray);
        floatBuffer.position(0); // 设置缓冲区的起始位置
        return floatBuffer;

    }

    public static IntBuffer createIndexBuffer(List<Integer> indices) {
        try {
            int size = indices.size();
            int[] values = new int[size];

            for(int i = 0; i < indices.size(); ++i) {
                // Unboxing a null element throws, which the catch below turns into the
                // NullPointerException.
                values[i] = indices.get(i);
            }

            ByteBuffer byteBuffer = ByteBuffer.allocateDirect(values.length * 4);
            byteBuffer.order(ByteOrder.nativeOrder());
            IntBuffer intBuffer = byteBuffer.asIntBuffer();
            intBuffer.put(values);
            intBuffer.position(0);
            return intBuffer;
        } catch (Exception e) {
            throw new NullPointerException("verticesToIndicesBuffer异常");
        }
    }
}
