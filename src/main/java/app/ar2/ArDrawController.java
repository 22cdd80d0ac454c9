package app.ar2;

import android.media.Image;
import android.opengl.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.as.rainbow.AssistType;
import com.google.ar.core.ArCoreApk;
import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.huawei.hiar.ARFrame;
import com.huawei.hiar.ARSession;

import java.util.ArrayList;

import app.ar.ArInitializer;
import app.ar.ModelLoader;
import app.arcore.ArFragment;
import app.assist.sdk.ExceptionCallback;
import app.crypto.Poolable;
import app.crypto.Camera2Helper;
import app.crypto.VisionUtils;
import app.assist.sdk.Logger2;
import app.model3d.Mesh;
import app.model3d.ModelLine;

/**
 * Drawing state of an assist session: the marks drawn so far, the camera and view geometry the
 * marks are drawn against, and the preview or AR tracking view placed in the session's holder.
 */
public class ArDrawController {
    public static final ArrayList<ModelLine> lines = new ArrayList<>();
    public static final ArrayList<Mesh> frozenLines = new ArrayList<>();
    public static int viewWidth;
    public static int viewHeight;
    public static int imageWidth;
    public static int imageHeight;
    public static int rotation;
    public static int displayRotation;
    public static final float[] focalLength = new float[2];
    public static final float[] principalPoint = new float[2];
    public static final float[] viewMatrix = new float[16];
    public static final float[] projectionMatrix = new float[16];
    public static boolean isSender;
    public static boolean isFrozen;
    public static FrameListener eventListener;

    public final TargetManager targetManager = new TargetManager();
    public Camera2Helper cameraHolder;
    public Fragment arFragment;
    public Fragment modelFragment;
    public boolean isTrackingReady;

    /**
     * AR assist: tracking needs ARCore on the device; without it the caller hears that this
     * device does not support AR.
     */
    public void startTracking(AppCompatActivity activity, FrameLayout previewHolder, AssistType type,
                              ExceptionCallback exceptionListener) {
        isSender = true;
        ArCoreApk.Availability availability = ArCoreApk.getInstance().checkAvailability(activity);
        Logger2.info("assistsdk-->", "startTracking " + type + " arcore: " + availability);
        if (!availability.isSupported() && !availability.isTransient()) {
            if (exceptionListener != null) {
                exceptionListener.OnExecption(new Exception(availability.name()), "This device does not support AR");
            }
            return;
        }
        // The engine's fragment owns the tracking session; its frames reach the sink below.
        ArFrameDispatcher dispatcher = new ArFrameDispatcher();
        dispatcher.sink = new TouchHandler(this, activity, type);
        Fragment fragment;
        if (Poolable.getActionModelCode().isEmpty()) {
            ArFragment arCore = new ArFragment();
            dispatcher.bindArSession(arCore, exceptionListener);
            fragment = arCore;
        } else {
            app.ar3.ArFragment huawei = new app.ar3.ArFragment();
            dispatcher.bindHiarSession(huawei, exceptionListener);
            fragment = huawei;
        }
        arFragment = fragment;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "ar").commitNowAllowingStateLoss();
        previewHolder.addView(fragment instanceof ArFragment ? ((ArFragment) fragment).glSurfaceView
                : ((app.ar3.ArFragment) fragment).glView);
    }

    /**
     * Touches on the tracking view: marks are drawn by the other end, so the sender's own touches
     * are not sent.
     */
    public void handleTouch(boolean ar, View view, MotionEvent event) {
    }

    /**
     * Non-AR assist: the camera's frames are sent on the room's video channel.
     */
    public void start2(AppCompatActivity activity, FrameLayout previewHolder, AssistType type) {
        isSender = true;
        cameraHolder = Camera2Helper.getInstance();
        cameraHolder.setVideoSource(activity, "start2");
        Logger2.info("assistsdk-->", "start2 " + type);
    }

    public void resetBaseMatrix() {
        Matrix.setIdentityM(viewMatrix, 0);
    }

    /**
     * Receives the tracking engine's frames: the first one brings up the native AR SDK with that
     * frame's camera and session (ARCore, or the Huawei AR Engine); each camera image goes on to
     * the room through ArFrameSender.processFrame.
     */
    public static final class TouchHandler implements ArFrameDispatcher.ArFrameSink {
        public final ArDrawController owner;
        public final AppCompatActivity activity;
        public final AssistType type;
        public boolean sdkStarted;
        public int sequence;

        public TouchHandler(ArDrawController owner, AppCompatActivity activity, AssistType type) {
            this.owner = owner;
            this.activity = activity;
            this.type = type;
        }

        public void onFrame(Session session, Frame frame, ARSession arSession, ARFrame arFrame, Image image) {
            if (!sdkStarted) {
                sdkStarted = true;
                int width = activity.getWindow().getDecorView().getWidth();
                int height = activity.getWindow().getDecorView().getHeight();
                new Thread(session != null
                        ? new ArInitializer(activity.getAssets(), width, height, frame.getCamera(), session)
                        : new ModelLoader(activity.getAssets(), width, height, arFrame.getCamera(), arSession)).start();
            }
            // the camera image as I420, the form processFrame sends
            int width = image.getWidth();
            int height = image.getHeight();
            ArFrameSender.processFrame(++sequence, VisionUtils.deinterleaveUv(VisionUtils.imageToNv21(image), width, height),
                    width, height, type, null);
        }
    }

    /**
     * Tracked targets of the session.
     */
    public static final class TargetManager {
        public void reset() {
            lines.clear();
            frozenLines.clear();
        }
    }
}
