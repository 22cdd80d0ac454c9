package support;

import com.as.rainbow.AssistType;

import app.ar2.ArFrameSender;
import app.assist.sdk.Logger2;

/**
 * Tracking results of a camera frame: the target's matrices go to the other end when the target
 * was found. Also the projection size and clip planes the trackers compute with.
 */
public final class Callbacks {
    public interface Listener {
    }

    public static int width = 640;
    public static int height = 480;
    public static float projectionNear = 0.1F;
    public static float projectionFar = 100.0F;
    public static boolean enabled = true;

    public static void sendFrame(AssistType type, int sequence, int width, int height, byte[] frame,
                                 float[] matrices, boolean found) {
        if (found && enabled) {
            ArFrameSender.sendModelTargetMatrix(sequence, matrices);
        }
    }

    public static void onModelTargetFrame(AssistType type, int sequence, int width, int height, byte[] frame,
                                          float[] matrices, boolean found) {
        sendFrame(type, sequence, width, height, frame, matrices, found);
    }

    public static void onNatureTargetFrame(AssistType type, int sequence, int width, int height, byte[] frame) {
        Logger2.log("arsdk--->", type + " frame " + sequence + " " + width + "x" + height);
    }
}
