package render;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.huawei.hiar.ARSession;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.display.DisplayChangeWatcher;

/**
 * Renderer of the AR Engine's GL view: on each frame it hands the session to the fragment's
 * callback, which updates it and passes the frame on.
 */
public final class ArRenderer implements GLSurfaceView.Renderer {
    public static final String TAG = "ArRenderer";

    public interface SessionCallback {
        void onSession(ARSession session);
    }

    public ARSession arSession;
    public DisplayChangeWatcher displayRotationManager;
    public SessionCallback sessionCallback;

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0.1F, 0.1F, 0.1F, 1.0F);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (arSession != null && sessionCallback != null) {
            sessionCallback.onSession(arSession);
        }
    }
}
