/*
 * Holds process-wide AR state as public static fields, written by the initializer and read
 * elsewhere. It also creates a single world anchor from a seven-float pose. addPoseAnchor needs
 * session set first and runs only while anchorState is 0.
 */
package app.ar;

import android.util.Log;

import com.google.ar.core.Anchor;
import com.google.ar.core.Camera;
import com.google.ar.core.Pose;
import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;

import app.ar2.PoseMatrixHolder;

public final class ArState2 {
    public static final class AnchorHolder {
        public Anchor anchor;
    }

    public static int viewWidth;
    public static int viewHeight;
    public static Camera camera;
    public static Session session;
    public static Anchor anchor;
    public static boolean isReady;
    public static boolean trackingFlag;
    public static byte[] dataBuffer;
    public static int pendingCount;
    /**
     * Starts at -1, so the first successful anchor brings it to 0.
     */
    public static int anchorCount = -1;
    public static int anchorState;
    public static float[] projectionMatrix = new float[16];
    public static float[] tempMatrix32 = new float[32];
    public static float[] tempMatrix64 = new float[64];
    public static AnchorHolder anchorHolder = new AnchorHolder();
    public static int[] textureIds={0};
    public static int[] frameIds={0};
    /**
     * Layout matches addPoseAnchor: four rotation quaternion values first, then three translation
     * values.
     */
    public static float[] pose= {0f,0f,0f,0f,0f,0f,0f};
    public static PoseMatrixHolder poseBuffer=new PoseMatrixHolder();
    /**
     * 0 until ArInitializer sets it to 2 after the model loads.
     */
    public static int appState=0;
    public static String modelPath="/sdcard/TelveRex/moto.xml";
    public static float[] identityMatrix=new float[]{1.0f,0.0f,0.0f,0.0f,0.0f,1.0f,0.0f,0.0f,0.0f,0.0f,1.0f,0.0f,0.0f,0.0f,0.0f,1.0f};
    public static float[] anchorRotation=new float[4];
    public static float[] anchorTranslation=new float[3];
    public static long modelHandle;
    public static float[] defaultViewMatrix=new float[]{1.0f,0.0f,0.0f,0.0f,0.0f,1.0f,0.0f,0.0f,0.0f,0.0f,1.0f,0.0f,0.0f,0.0f,0.0f,1.0f};
    public static float[] viewMatrix=new float[16];
    public static float[] anchorMatrixArr=new float[16];

    public static float[] vertices=new float[48];
    public static String licenseKey="YOUR_LICENSE_KEY";
    /**
     * pose1 must hold at least seven floats. Indexes 0 to 3 become the rotation and 4 to 6 the
     * translation. The call does nothing more than log when session is null.
     */
    public static void addPoseAnchor(final float[] pose1) {
        String tag="HelloArApplication";
        if(session != null) {
            // Once an anchor succeeds, anchorState is 1 and later calls return here, so only one
            // anchor is created until anchorState is reset.
            if(anchorState !=0) {
                return;
            }

            anchorRotation[0]=pose1[0];
            anchorRotation[1]=pose1[1];
            anchorRotation[2]=pose1[2];
            anchorRotation[3]=pose1[3];

            anchorTranslation[0]=pose1[4];
            anchorTranslation[1]=pose1[5];
            anchorTranslation[2]=pose1[6];
            Pose pose = new Pose(anchorTranslation,anchorRotation);

            anchor=session.createAnchor(pose);
            if(anchor == null)
            { Log.e("Target", tag+"::addPoseAnchor ArSession_acquireNewAnchor error\n");
                return;
            }
            // Get Anchor tracking state
            if(anchor.getTrackingState() != TrackingState.TRACKING) {
                // remove
                Log.e("Target","tracking_state error");
                // An anchor not yet tracking is detached and anchorState stays 0, so a later call
                // can retry. The static anchor field still refers to the detached anchor.
                anchor.detach();
                return;
            }
            anchorCount++;
            // set anchor holder
            anchorHolder.anchor =anchor;
            // Set only after the anchor is tracking and stored in anchorHolder.
            anchorState = 1;
            Log.e("Target", tag + " success");
        }

        else { Log.e("Target", tag + " error"); }
    }
}
