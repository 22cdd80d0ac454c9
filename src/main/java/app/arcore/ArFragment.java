/*
 * Runs an ARCore session inside a fragment and drives it from a GLSurfaceView for which the
 * fragment itself is the renderer. onCreate builds the view and forwards its touches to the frame
 * listener's sink. onResume creates and configures the session on first use, reports failures to
 * errorListener and then resumes the session. On the GL thread, onSurfaceCreated sets up the
 * background renderer and tracking helper, and each onDrawFrame updates the session and hands it
 * to sessionListener. onPause pauses the session and onDestroyView closes it; the session field is
 * shared by the lifecycle callbacks and the GL thread, and null means there is no usable session.
 */
package app.arcore;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.ar.core.ArCoreApk;
import com.google.ar.core.Camera;
import com.google.ar.core.CameraConfig;
import com.google.ar.core.CameraConfigFilter;
import com.google.ar.core.Config;
import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.core.exceptions.UnavailableApkTooOldException;
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableSdkTooOldException;
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException;

import java.io.IOException;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.ar2.ArCoreFrameListener;
import app.ar2.ArFrameDispatcher;
import app.ar2.ArDrawController.TouchHandler;

import app.assist.sdk.FileLogger;
import app.assist.sdk.Logger2;

import app.helpers.DisplayRotationHelper;
import app.helpers.TrackingStateHelper;
import app.rendering.BackgroundRenderer;

import rainbow.RainbowConfig;

public final class ArFragment extends Fragment implements GLSurfaceView.Renderer {
    /**
     * Called from onResume when session creation fails, with the caught exception and a message
     * chosen by the exception's type.
     */
    public interface ArErrorListener {
        void onError(Exception e, String message);
    }

    /**
     * The touch listener and onDrawFrame both cast the registered listener to ArCoreFrameListener,
     * so any other implementation fails there with a ClassCastException.
     */
    public interface SessionListener {
        void onArCoreUpdate(Session session);
    }

    /**
     * Set to true after one install prompt, so later onResume calls pass false to requestInstall.
     */
    public boolean installRequested;
    /**
     * Null before the first successful onResume and after any failure or onDestroyView;
     * onDrawFrame and onPause skip the session while it is null.
     */
    public Session session;
    public GLSurfaceView glSurfaceView;
    /**
     * Its textureId becomes the camera texture on every frame, so createOnGlThread in
     * onSurfaceCreated has to run before frames are drawn.
     */
    public final BackgroundRenderer backgroundRenderer = new BackgroundRenderer();
    public DisplayRotationHelper displayRotationHelper;
    /**
     * Created on the GL thread in onSurfaceCreated, so it is set only once the surface exists.
     */
    public TrackingStateHelper trackingStateHelper;

    public SessionListener sessionListener;
    public ArErrorListener errorListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            Thread.sleep(500L);

            FileLogger.write2("AcFragment onCreate fragment\n");
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        glSurfaceView = new GLSurfaceView(getActivity());
        displayRotationHelper = new DisplayRotationHelper(getActivity());

        installRequested = false;

        // Touches reach the handler only when a session listener is set; the event is consumed in
        // that case even when the dispatcher has no sink.
        glSurfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent motionEvent) {
                SessionListener tmp = sessionListener;
                if (tmp != null) {
                    ArCoreFrameListener fl = (ArCoreFrameListener) tmp;
                    ArFrameDispatcher.ArFrameSink tmp2 = fl.dispatcher.sink;

                    if (tmp2 != null) {
                        ((TouchHandler) tmp2).owner.handleTouch(true, v, motionEvent);
                    }

                    return true;
                }

                return false;
            }
        });

        // Asks to keep the EGL context across pauses, so the texture and GL objects made in
        // onSurfaceCreated can still be used after a resume.
        glSurfaceView.setPreserveEGLContextOnPause(true);
        glSurfaceView.setEGLContextClientVersion(2);
        // RGBA at 8 bits each, a 16-bit depth buffer and no stencil buffer; render mode 1 draws
        // continuously, so onDrawFrame and session.update run on every frame.
        glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        glSurfaceView.setRenderer(this);
        glSurfaceView.setRenderMode(1);
        glSurfaceView.setWillNotDraw(true);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        try {
            if (session != null) {
                session.close();
                session = null;

                FileLogger.write2("AcFragment detach fragment");
            }

            Thread.sleep(500L);
        } catch (Exception e) {
            Logger2.error("arcoremanager--->", "unity_des:" + e.getMessage());
        }
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        Session tmp = session;
        if (tmp == null) {
            return;
        }

        displayRotationHelper.updateSessionIfNeeded(tmp);

        try {
            // The texture name is set before update so that the frame's camera image goes into the
            // background renderer's texture.
            session.setCameraTextureName(backgroundRenderer.textureId);
            Frame frame = session.update();
            Camera camera = frame.getCamera();
            trackingStateHelper.updateTrackingState(camera.getTrackingState());

            SessionListener tmp2 = sessionListener;
            if (tmp2 != null) {
                ((ArCoreFrameListener) tmp2).onArCoreUpdate(session);
            }
        } catch (Exception ex) {
            // Exceptions are printed and swallowed so that one failed update doesn't end the
            // render loop.
            ex.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        try {
            // The GL view is paused before the session, which keeps draw calls from reaching
            // session.update on a paused session.
            displayRotationHelper.onPause();
            glSurfaceView.onPause();
            if (session != null) {
                session.pause();

                FileLogger.write2("AcFragment onPause \n");
            }
        } catch (Exception ex) {
            Logger2.error("arcoremanager--->", "onPause:" + ex.getMessage());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (session == null) {
            Exception exception = new Exception();
            String message = null;

            try {
                // installRequested ^ true is its negation, so only the first call may prompt the
                // user; INSTALL_REQUESTED returns early, and the next resume goes on to create the
                // session.
                switch (ArCoreApk.getInstance().requestInstall(getActivity(), installRequested ^ true)) {
                    case INSTALL_REQUESTED:
                        installRequested = true;
                        return;
                    case INSTALLED:
                        default:
                }

                session = new Session(getActivity());
                // Focus, latest-camera-image updates, instant placement, both plane orientations
                // and ambient light estimation are all applied before the camera config is chosen.
                Config config = session.getConfig();
                config.setFocusMode(Config.FocusMode.AUTO);
                config.setUpdateMode(Config.UpdateMode.LATEST_CAMERA_IMAGE);
                config.setInstantPlacementMode(Config.InstantPlacementMode.LOCAL_Y_UP);
                config.setPlaneFindingMode(Config.PlaneFindingMode.HORIZONTAL_AND_VERTICAL);
                config.setLightEstimationMode(Config.LightEstimationMode.AMBIENT_INTENSITY);
                session.configure(config);

                List<CameraConfig> cameraConfigList = session.getSupportedCameraConfigs(new CameraConfigFilter(session));

                CameraConfig cameraConfig;

                // Pending state 0 uses the first supported camera config, anything else the second
                if (RainbowConfig.pendingState == 0) {
                    cameraConfig = cameraConfigList.get(0);
                } else {
                    // When fewer than two configs are supported, get(1) throws and the generic
                    // catch reports "Failed to create AR session".
                    cameraConfig = cameraConfigList.get(1);
                }

                session.setCameraConfig(cameraConfig);

                FileLogger.write2("AcFragment onResume 11111111\n");
            } catch (UnavailableArcoreNotInstalledException | UnavailableUserDeclinedInstallationException e) {
                message = "Please install ARCore";
                exception = e;
            } catch (UnavailableApkTooOldException e) {
                message = "Please update ARCore";
                exception = e;
            } catch (UnavailableSdkTooOldException e) {
                message = "Please update this app";
                exception = e;
            } catch (UnavailableDeviceNotCompatibleException e) {
                message = "This device does not support AR";
                exception = e;
            } catch (final Exception e) {
                message = "Failed to create AR session";
                exception = e;
            } finally {
                // A set message means session creation failed: report it and stop resuming
                if (message != null) {
                    Logger2.error("alvasdk-->", "ac resume:" + message);

                    // A session built before the failing step, for example when configure or
                    // setCameraConfig throws, is closed so that the next onResume starts over.
                    if (session != null) {
                        session.close();
                        session = null;
                    }

                    if (errorListener != null) {
                        errorListener.onError(exception, message);
                    }

                    return;
                }
            }
        }

        // Reached only with a session in hand, whether it already existed or was just created.
        glSurfaceView.onResume();
        displayRotationHelper.onResume();

        FileLogger.write2("AcFragment onResume 22222222\n");

        try {
            session.resume();

            FileLogger.write2("AcFragment onResume 33333333\n");
        } catch (CameraNotAvailableException ex2) {
            // Closing and dropping the session makes the next onResume build a new one, and draw
            // and pause skip meanwhile.
            session.close();
            session = null;
        }
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        // Stores the new size and raises viewportChanged on the helper that onDrawFrame passes the
        // session to on each frame.
        DisplayRotationHelper displayRotationHelper = this.displayRotationHelper;
        displayRotationHelper.viewportWidth = width;
        displayRotationHelper.viewportHeight = height;
        displayRotationHelper.viewportChanged = true;

        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Runs on the GL thread, where the tracking helper and the background texture are created;
        // an IOException from the renderer is logged and setup goes no further.
        GLES20.glClearColor(0.1F, 0.1F, 0.1F, 1.0F);

        try {
            trackingStateHelper = new TrackingStateHelper(getActivity());
            backgroundRenderer.createOnGlThread(getActivity());
        } catch (IOException e) {
            e.printStackTrace();

            Logger2.error("acfragment--->", "onSurfaceCreated" + e.getMessage());
        }
    }
}
