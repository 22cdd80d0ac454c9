package app.ar2;

import android.opengl.Matrix;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.as.rainbow.AssistType;
import com.google.ar.core.ArCoreApk;

import java.util.ArrayList;

import app.assist.sdk.ExceptionCallback;
import app.crypto.Camera2Helper;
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
        if (!availability.isSupported()) {
            if (exceptionListener != null) {
                exceptionListener.OnExecption(new Exception(availability.name()), "This device does not support AR");
            }
        }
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
     * Tracked targets of the session.
     */
    public static final class TargetManager {
        public void reset() {
            lines.clear();
            frozenLines.clear();
        }
    }
}
