/*
 * Hosts an AR camera view. onCreate builds a GLSurfaceView driven by an ArRenderer and a
 * DisplayChangeWatcher. onResume creates, configures and resumes a fresh ARSession and hands it to
 * the renderer; onPause pauses the session and onDestroyView stops it. The renderer reports each
 * session update through sessionCallback, which is forwarded to sessionListener, and touches on
 * the view go to that listener's frame sink. Session creation failures become errorMessage and are
 * passed to errorListener. onCreate must run before onResume, since onResume uses renderer, glView
 * and rotationManager.
 */
package app.ar3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.as.rainbow.hmscore.common.ConnectAppMarketActivity;
import com.huawei.hiar.ARConfigBase;
import com.huawei.hiar.ARSession;
import com.huawei.hiar.ARWorldTrackingConfig;
import com.huawei.hiar.exceptions.ARCameraNotAvailableException;
import com.huawei.hiar.exceptions.ARUnSupportedConfigurationException;
import com.huawei.hiar.exceptions.ARUnavailableClientSdkTooOldException;
import com.huawei.hiar.exceptions.ARUnavailableServiceApkTooOldException;
import com.huawei.hiar.exceptions.ARUnavailableServiceNotInstalledException;

import app.ar2.ArFrameDispatcher.ArFrameSink;
import app.ar2.HuaweiFrameListener;
import app.ar2.ArDrawController.TouchHandler;
import app.assist.sdk.FileLogger;
import app.assist.sdk.Logger2;
import app.display.DisplayChangeWatcher;

import java.util.Objects;

import rainbow.RainbowConfig;
import render.ArRenderer;

public final class ArFragment extends Fragment
{
    public static final String TAG = "c";

    // Create a Session.
    public ARSession arSession;
    public GLSurfaceView glView;


    public ArRenderer renderer;

    // Declare display rotation manage.
    public DisplayChangeWatcher rotationManager;
    /**
     * Must be a HuaweiFrameListener when set, because both notifySession and dispatchTouch cast it
     * to that class.
     */
    public SessionListener sessionListener;
    public ErrorListener errorListener;
    public interface SessionListener
    {
        void onHuaweiUpdate(ARSession session);

    }

    public interface ErrorListener
    {
        void onError(Exception e, String err);
    }

    /**
     * Reached through the renderer's sessionCallback on each session update; does nothing while no
     * listener is set.
     */
    private void notifySession(ARSession session)
    {
        if (sessionListener != null)
        {
            SessionListener interactor = sessionListener;
            ((HuaweiFrameListener) interactor).onHuaweiUpdate(session);
        }
    }


    @SuppressLint("ClickableViewAccessibility") @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        try
        {
            // Blocks the calling thread for 500 ms before the log entry and the view setup.
            Thread.sleep(500);
            FileLogger.write2("HcFragment onCreate fragment\n");
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }

        // Create the GLSurfaceView.
        glView = new GLSurfaceView(getActivity());

        // Instantiate a DisplayRotationManage instance.
        this.rotationManager = new DisplayChangeWatcher((Context) Objects.requireNonNull(getActivity()));


        // Asks GLSurfaceView to keep the GL context across glView.onPause, so the renderer's GL
        // resources need not be rebuilt on every resume.
        glView.setPreserveEGLContextOnPause(true);

        // Set the EGL version.
        glView.setEGLContextClientVersion(2);

        // Set the EGL configuration chooser, including for the number of bits of
        // the color buffer and the number of depth bits.
        glView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        // Set the renderer.
        getActivity();
        getActivity();
        renderer = new ArRenderer();
        if (rotationManager == null)
        {
            Log.e(ArRenderer.TAG, "SetDisplayRotationManage error, displayRotationManage is null!");
        }
        else
        {
            renderer.displayRotationManager = rotationManager;
        }
        // GLSurfaceView requires the client version and config chooser to be set before
        // setRenderer, and the render mode to be set after it, so these calls must stay in this
        // order.
        glView.setRenderer(renderer);

        // Set the rendering mode of the renderer to the continuous rendering.
        glView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);

        // Routes every session update the renderer reports to notifySession, and from there to
        // sessionListener.
        renderer.sessionCallback = session -> notifySession(session);

        glView.setOnTouchListener((v, event) -> dispatchTouch(v, event));
    }

    /**
     * Returns true, consuming the touch, whenever a listener is set, even while its dispatcher has
     * no sink yet. It returns false without a listener, so the event is left unconsumed. The sink
     * must be a TouchHandler, and its owner receives the touch with true as the first argument.
     */
    private boolean dispatchTouch(View v, MotionEvent event)
    {

         if (sessionListener != null)
        {
            SessionListener interactor = sessionListener;
            {
                if (((HuaweiFrameListener) interactor).dispatcher.sink != null)
                {
                    ArFrameSink sink = ((HuaweiFrameListener) interactor).dispatcher.sink;


                        ((TouchHandler) sink).owner.handleTouch(true,v,event);
                }
                return true;
            }
        }
        return false;
    }

    // Last session creation error, null if none.
    public String errorMessage = null;

    /**
     * Each resume stops any previous session and builds a new one, so the renderer always gets a
     * freshly configured session. The preview is 640x480 while RainbowConfig.pendingState is 0 and
     * 1440x1080 for any other value.
     */
    @Override public void onResume()
    {
        super.onResume();
        errorMessage = null;

        // Create the session and configure it.
        try
        {
            if (this.arSession != null)
            {
                this.arSession.stop();
                this.arSession = null;
            }
            this.arSession = new ARSession((Context) Objects.requireNonNull(getActivity()));
            ARWorldTrackingConfig worldConfig = new ARWorldTrackingConfig(this.arSession);
            worldConfig.setFocusMode(ARConfigBase.FocusMode.AUTO_FOCUS);
            worldConfig.setSemanticMode(1);
            worldConfig.setEnableItem(3);
            if (RainbowConfig.pendingState == 0)
            {
                worldConfig.setPreviewSize(640, 480);
            }
            else
            {
                worldConfig.setPreviewSize(1440, 1080);

            }


            this.arSession.configure(worldConfig);
            if (this.arSession == null)
            {
                Log.e(ArRenderer.TAG, "setSession error, arSession is null!");
            }
            else
            {
                renderer.arSession = this.arSession;
            }
            FileLogger.write2("HcFragment onResume 1111111\n");

        }
        catch (Exception capturedException)
        {
            // Only this case opens ConnectAppMarketActivity. It leaves errorMessage null, so the
            // session is not stopped here and errorListener is not called.
            if (capturedException instanceof ARUnavailableServiceNotInstalledException)
            {
                Objects.requireNonNull(getActivity()).startActivity(
                    new Intent((Context) getActivity(), ConnectAppMarketActivity.class));
            }
            else if (capturedException instanceof ARUnavailableServiceApkTooOldException)
            {
                errorMessage = "Please update HuaweiARService.apk";
            }
            else if (capturedException instanceof ARUnavailableClientSdkTooOldException)
            {
                errorMessage = "Please update this app";
            }
            else if (capturedException instanceof ARUnSupportedConfigurationException)
            {
                errorMessage = "The configuration is not supported by the device!";
            }
            else
            {
                errorMessage = "create engine exception throw";
            }
            // Every other branch sets a message, so stopArSession clears the session, and the
            // resume step and view resume below then skip it.
            if (errorMessage != null)
            {
                stopArSession(capturedException);
                if (errorListener != null)
                {
                    Logger2.warn("alvasdk-->","hc resume:"+errorMessage);
                    // The listener receives both the exception and the user-facing message.
                    errorListener.onError(capturedException, errorMessage);
                }
            }
        }

        try
        {
            if (arSession != null)
            {
                arSession.resume(); // Resume the ARSession.
            }
            FileLogger.write2("HcFragment onResume 2222222\n");

        }
        catch (ARCameraNotAvailableException capture)
        {
            // On a camera failure the session is stopped and the method returns before the
            // rotation watcher and GL view are resumed, leaving the view paused.
            Toast.makeText(getActivity(), "Camera open failed, please restart the app",    Toast.LENGTH_LONG).show();
            arSession.stop();
            arSession = null;
            return;
        }

        // The watcher and the view are resumed only with a live session; onPause checks the same
        // condition, so register and unregister stay paired.
        if (arSession != null)
        {
            rotationManager.register();
            glView.onResume();
        }
        FileLogger.write2("HcFragment onResume 3333333\n");

    }


    /**
     * Logs the exception, then stops and clears the session if one exists; with no session it only
     * logs.
     */
    private void stopArSession(Exception capturedException)
    {
        Log.i(TAG, "stopArSession start.");
        Log.e(TAG, "Creating session error", capturedException);
        if (arSession != null)
        {
            this.arSession.stop();
            arSession = null;
        }
        Log.i(TAG, "stopArSession end.");
    }

    // Override the onPause() method.
    @Override public void onPause()
    {
        super.onPause();

        // Without a session nothing is paused, mirroring onResume. Otherwise the watcher is
        // unregistered and the GL view is paused before the session itself.
        if (this.arSession != null)
        {
            rotationManager.unregister();
            glView.onPause();
            this.arSession.pause();
            FileLogger.write2("HcFragment onPause \n");


        }
    }

    // Override the onDestroyView() method.
    @Override public void onDestroyView()
    {
        // Stops and clears the session, so the next onResume starts from null, then blocks the
        // calling thread for 500 ms.
        super.onDestroyView();
        try
        {
            if (arSession != null)
            {
                arSession.stop();// Stop the ARSession.
                arSession = null;
                FileLogger.write2("HcFragment detach fragment\n");

            }
            Thread.sleep(500);

        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
    }


}
