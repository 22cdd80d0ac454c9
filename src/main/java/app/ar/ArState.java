/*
 * Holds app-wide static AR state: the session, camera and image size that ModelLoader stores, the
 * loaded model handle and load stage, and one pose anchor made by addPoseAnchor. addPoseAnchor
 * takes a 7-float pose, splits it into rotation and translation, and asks the session for an
 * anchor. It needs arSession to be set first. After one success, anchorState is 1, and later calls
 * return at once until something resets it to 0.
 */
package app.ar;

import android.util.Log;

import com.huawei.hiar.ARAnchor;
import com.huawei.hiar.ARCamera;
import com.huawei.hiar.ARPose;
import com.huawei.hiar.ARSession;

import app.ar2.PoseMatrixHolder;

public final class ArState {

    public static long modelHandle;

    public static int anchorState;
    public static int anchorIndex = -1;
    public static int state;
    public static int imageWidth;
    public static int imageHeight;
    /**
     * ModelLoader passes this path to ARJni.addModel.
     */
    public static String modelPath = "/sdcard/TelveRex/moto.xml";
    /**
     * ModelLoader passes this to ARJni.MTinit.
     */
    public static String licenseKey = "YOUR_LICENSE_KEY";
    public static ARSession arSession;
    public static ARCamera arCamera;
    public static boolean enabled;
    public static boolean ready;
    public static ARAnchor anchor;
    public static AnchorHolder anchorHolder = new AnchorHolder();
    public static float[] poseBuffer = new float[32];
    public static float[] featureBuffer = new float[64];
    public static float[] defaultMatrix = {
            1.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 1.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f
    };
    public static int[] countHolder = {0};
    public static int[] trackingHolder = {0};
    public static float[] anchorPose = {0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
    public static byte[] buffer;
    public static PoseMatrixHolder lock = new PoseMatrixHolder();
    /**
     * ModelLoader sets this to 2 only after every native init step and the model load return 0.
     */
    public static int stage = 0;

    public static final class AnchorHolder {
        public ARAnchor anchor;
    }

    /**
     * values must hold at least 7 floats: indices 0 to 3 go to rotation and 4 to 6 go to
     * translation, and ARPose takes translation first.
     */
    public static void addPoseAnchor(float[] values) {
        String str;
        if (arSession != null) {
            if (anchorState != 0) {
                return;
            }
            // rotation and translation are shared static arrays, so each call overwrites the
            // previous pose values.
            float[] rotationValues = rotation;
            rotationValues[0] = values[0];
            rotationValues[1] = values[1];
            rotationValues[2] = values[2];
            rotationValues[3] = values[3];
            float[] translationValues = translation;
            translationValues[0] = values[4];
            translationValues[1] = values[5];
            translationValues[2] = values[6];
            ARPose perposeWithTranslation = new ARPose(translation, rotation);
            anchor = arSession.createAnchor(perposeWithTranslation);
            // On failure anchorState stays 0, so a later call tries again.
            if (anchor == null) {
                Log.e("Target", "HelloArApplication::addPoseAnchor ArSession_acquireNewAnchor error\n");
                return;
            }
            // anchorIndex starts at -1, so the first successful anchor makes it 0.
            anchorIndex++;
            anchorHolder.anchor = anchor;
            anchorState = 1;
            str = "HelloArApplication success";
        } else {
            // With no session, the only effect is this error log.
            str = "HelloArApplication error";
        }
        Log.e("Target", str);
    }

    public static float[] rotation = new float[4];
    public static float[] translation = new float[3];

    public static float[] anchorMatrix = {
            1.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 1.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f
    };

    public static float[] anchorTransform = new float[16];
    public static float[] scratchMatrices = new float[16 * 3];
}
