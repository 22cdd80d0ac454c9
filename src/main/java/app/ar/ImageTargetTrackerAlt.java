/*
 * Processes camera frames for image-target tracking with its own static buffers and matrices,
 * separate from any other class. When trackingState is 2, it scales each I420 frame to 640x480 and
 * passes it through the ARJni background and target calls. It scales the result back to w x h and
 * copies the pose, base and projection matrices into a 48-float array. It then reports both
 * through ArFrameSender and Callbacks. In any other state the input frame goes out unchanged with
 * valid false. The returned buffer is reused, so its contents change on the next tracked frame.
 */
package app.ar;

import com.telverex.arsdk.ARJni;
import com.as.rainbow.AssistType;
import com.libyuv.util.YuvUtil;

import app.ar2.ArFrameSender;
import support.Callbacks;
import app.assist.sdk.Logger2;

public final class ImageTargetTrackerAlt {

    public static boolean ready = false;

    public static String imageTargetPath = "/sdcard/TelveRex/FDJ_imageTerget.xml";

    public static String dataBlob = "YOUR_LICENSE_KEY";

    /**
     * Handed to the projection call as its first two arguments and never changed in this class.
     */
    public static int projectionId = 0;
    public static int trackerId = 0;

    /**
     * Made once with 640*480*3/2 = 460800 bytes on the first tracked frame.
     */
    public static byte scaledFrame[];
    /**
     * Checked on entry and again before every native call. If it changes during a call, the
     * remaining native calls are skipped; an IRMemory call that never ran leaves irResult at -1.
     */
    public static int trackingState = 0;
    public static byte[] outputFrame;

    public static byte[] processFrame(int time, byte[] frame, int w, int h) {

        int ll = trackingState;
        if (ll == 2) {

            if (scaledFrame == null) {
                scaledFrame = new byte[640 * 480 * 3 / 2];
            }

            if (outputFrame == null || outputFrame.length != w * h * 3 / 2) {
                // Allocated on the first tracked frame and again whenever the frame size changes.
                // For example, 1280x720 gives 1280*720*3/2 = 1382400 bytes.
                outputFrame = new byte[w * h * 3 / 2];
            }

            // Only the buffer reaches the native calls, never its size, so frames are normalized
            // to 640x480 here.
            YuvUtil.yuvScaleI420(frame, w, h, scaledFrame, 640, 480, 0);

            boolean valid = false;
            int irResult = -1;

            if (trackingState == 2) {
                // A result of 0 continues to target lookup; anything else copies the input frame
                // and keeps the last matrices.
                irResult = ARJni.IRMemory(scaledFrame, backgroundOffset, cameraMatrix, irMatrix);
            }

            if (irResult == 0) {

                if (trackingState == 2) {
                    // The buffer is scaled back up next, so the image the caller receives reflects
                    // what this call leaves in scaledFrame.
                    ARJni.IRGetBackGroundData(scaledFrame);
                }

                YuvUtil.yuvScaleI420(scaledFrame, 640, 480, outputFrame, w, h, 0);

                if (trackingState == 2) {
                    // Writes the number of found targets to foundIndexCount[0] and their indexes
                    // into foundIndexes, which has room for 10.
                    ARJni.getFoundNumIndexs(foundIndexCount, foundIndexes);
                }

                Logger2.log("arsdk--->", foundIndexCount[0] + "");

                if (foundIndexCount[0] > 0) {
                    // Each found target overwrites the same poseMatrix and projectMatrix, so the
                    // last successful target wins.
                    for (int i = 0; i < foundIndexCount[0]; i++) {

                        long modelHandle = 0;

                        if (trackingState == 2) {
                            modelHandle = ARJni.getTrackableByIndex(foundIndexes[i]);
                        }

                        boolean ok = false;

                        if (trackingState == 2) {
                            ok = ARJni.getTrackerPoseMatrix(modelHandle, poseMatrix) == 0;
                        }

                        if (ok) {
                            if (trackingState == 2) {
                                // The projection uses the size held in Callbacks rather than w and
                                // h.
                                ARJni.IRcomputeProjectMatrixFixRange(projectionId, trackerId, Callbacks.width, Callbacks.height, projectMatrix);
                            }

                        }
                        // any found target marks the frame valid, even without a pose
                        valid = true;
                    }
                } else {
                    // No target found: return a copy of the input frame and reset the pose to
                    // identity so no stale pose goes out.
                    valid = false;
                    System.arraycopy(frame, 0, outputFrame, 0, outputFrame.length);
                    // floats aliases poseMatrix, so the identity lands in the same array that
                    // sendCameraPose receives below. This copy also needs frame to hold at least
                    // w*h*3/2 bytes.
                    float[] floats = poseMatrix;
                    floats[0] = 1.0f;
                    floats[1] = 0.0f;
                    floats[2] = 0.0f;
                    floats[3] = 0.0f;
                    floats[4] = 0.0f;
                    floats[5] = 1.0f;
                    floats[6] = 0.0f;
                    floats[7] = 0.0f;
                    floats[8] = 0.0f;
                    floats[9] = 0.0f;
                    floats[10] = 1.0f;
                    floats[11] = 0.0f;
                    floats[12] = 0.0f;
                    floats[13] = 0.0f;
                    floats[14] = 0.0f;
                    floats[15] = 1.0f;
                }
                // Packs floats 0 to 15 as the pose, 16 to 31 as baseMatrix, and 32 to 47 as the
                // projection.
                System.arraycopy(poseMatrix, 0, combinedMatrices, 0, 16);
                System.arraycopy(baseMatrix, 0, combinedMatrices, 16, 16);
                System.arraycopy(projectMatrix, 0, combinedMatrices, 32, 16);
            } else {
                // Failed IRMemory: valid stays false and combinedMatrices still holds the previous
                // frame's matrices.
                System.arraycopy(frame, 0, outputFrame, 0, outputFrame.length);
            }

            // Sent for every tracked frame, even when this frame produced no new pose.
            ArFrameSender.sendCameraPose(time, poseMatrix);
            Callbacks.sendFrame(AssistType.IMAGE_TARGET, time, w, h, outputFrame, combinedMatrices, valid);
            return outputFrame;

        } else {
            // Pass-through: the caller's array comes back unchanged, combinedMatrices is not
            // refreshed, and valid is false.
            ArFrameSender.sendCameraPose(time, poseMatrix);
            Callbacks.sendFrame(AssistType.IMAGE_TARGET, time, w, h, frame, combinedMatrices, false);
            return frame;
        }
    }

    /**
     * Output slots for getFoundNumIndexs: a count, then up to 10 indexes.
     */
    public static int[] foundIndexCount = new int[1];
    public static int[] foundIndexes = new int[10];
    /**
     * These three arrays are only ever passed into IRMemory here.
     */
    public static float[] cameraMatrix = {
            1.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 1.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f
    };

    /**
     * Identity unless other code writes it; it fills slots 16 to 31 of combinedMatrices.
     */
    public static float[] baseMatrix = {
            1.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 1.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f
    };

    public static float[] backgroundOffset = {
            0.0f,
            0.0f
    };

    public static float[] irMatrix = {
            1.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 1.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f
    };

    /**
     * Filled by getTrackerPoseMatrix and set back to identity when no target is found.
     */
    public static float[] poseMatrix = {
            1.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 1.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f
    };

    public static float[] projectMatrix = {
            1.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 1.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f
    };

    /**
     * Room for three 16-float matrices, 48 floats.
     */
    public static float[] combinedMatrices = new float[16 * 3];

}
