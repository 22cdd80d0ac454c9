package app.render;

import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Builds GL programs from shader sources kept in the app's assets.
 */
public final class ShaderLoader {

    public static int createProgram(String vertexSource, String fragmentSource) {
        return ShaderUtils.createProgram(vertexSource, fragmentSource);
    }

    public static String loadFromAssets(String name, Resources resources) {
        try (InputStream in = resources.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8").replace("\r\n", "\n");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
