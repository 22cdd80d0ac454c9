/*
 * Builds the JSON control messages of the assist protocol and hands each one, wrapped in a
 * MessageChannel.Message2 with its command tag, to the engine signaling's commandRouter.
 * enqueueBytes instead puts raw bytes straight on the frame codec channel's queue. applyMode
 * stores the mode in the static assistType, which sendAssistMode later writes into each MODE
 * message, so applyMode must come first. On a JSON error the stack trace is printed and that
 * message is not sent.
 */
package app.protocol;

import com.as.rainbow.AssistType;
import com.as.rainbow.RainbowEngine;

import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class AssistProtocol2 {

    /**
     * Set only by applyMode and read by sendAssistMode. org.json drops a key that is put with a
     * null value, so a MODE message sent before applyMode carries no assistType.
     */
    public static String assistType;

    /**
     * The mesh name goes under modelId and the index goes under type.
     */
    public static void sendModelId(int modelIndex, String meshName) {
        JSONObject message = new JSONObject();
        try {
            message.put("modelId", meshName);
            message.put("type", modelIndex);
            RainbowEngine.getInstance().getSignaling().commandRouter.send(
                    new MessageChannel.Message2("PUTMODEL", message));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The type argument only decides which parameters are sent. FREEZE carries only screen, camera
     * and rotation. Any other type adds fx, fy, px, py, near and far, so focalLength and
     * filmCenter then need at least two entries each. The assistType field, not type, names the
     * mode that is sent.
     */
    public static void sendAssistMode(AssistType type, float[] focalLength, float[] filmCenter, float r,
                                      float r1, float screenX, float screenY, float cameraWidth, float cameraHeight,
                                      int displayRotation) {
        JSONObject message = new JSONObject();
        try {
            message.put("assistType", assistType);
            JSONObject parameters = new JSONObject();
            parameters.put("screenWidth", screenX);
            parameters.put("screenHeight", screenY);
            parameters.put("cameraWidth", cameraWidth);
            parameters.put("cameraHeight", cameraHeight);
            parameters.put("rotation", displayRotation);
            if (type != AssistType.FREEZE) {
                parameters.put("fx", focalLength[0]);
                parameters.put("fy", focalLength[1]);
                parameters.put("px", filmCenter[0]);
                parameters.put("py", filmCenter[1]);
                parameters.put("near", r);
                parameters.put("far", r1);
            }
            message.put("parameters", parameters);
            message.put("mode", "ASSIST");

            RainbowEngine.getInstance().getSignaling().commandRouter.send(new MessageChannel.Message2("MODE", message));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * info joins rcvType, a fixed 0, dsType and the point's x and y with commas. For userId 7,
     * rcvType 2, dsType 1 and point (0.5, 0.25), toUser is "[7]" and info is "2,0,1,0.5,0.25".
     */
    public static void sendCalcResult(app.geometry.Point3 point3, int userId, int rcvType, int dsType) {
        JSONObject message = new JSONObject();
        try {
            int[] user = new int[]{userId};
            message.put("toUser", Arrays.toString(user));
            StringBuilder sb = new StringBuilder();
            sb.append(rcvType);
            sb.append(",");
            sb.append(0);
            sb.append(",");
            sb.append(dsType);
            sb.append(",");
            sb.append(point3.x);
            sb.append(",");
            sb.append(point3.y);
            message.put("info", sb.toString());
            RainbowEngine.getInstance().getSignaling().commandRouter.send(new MessageChannel.Message2("CALC", message));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike sendCalcResult, the second field is dsType and the third is mode, followed by four
     * values, so ds needs at least four entries. For example, rcvType 2, dsType 1, mode 3 and ds
     * {1,2,3,4} give "2,1,3,1.0,2.0,3.0,4.0".
     */
    public static void sendCalcFloats(float[] ds, int id, int rcvType, int dsType, int mode) {
        JSONObject message = new JSONObject();
        try {
            int[] user = new int[]{id};
            message.put("toUser", Arrays.toString(user));
            StringBuilder sb = new StringBuilder();
            sb.append(rcvType);
            sb.append(",");
            sb.append(dsType);
            sb.append(",");
            sb.append(mode);
            sb.append(",");
            sb.append(ds[0]);
            sb.append(",");
            sb.append(ds[1]);
            sb.append(",");
            sb.append(ds[2]);
            sb.append(",");
            sb.append(ds[3]);
            message.put("info", sb.toString());
            RainbowEngine.getInstance().getSignaling().commandRouter.send(new MessageChannel.Message2("CALC", message));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the given type without changing the static assistType.
     */
    public static void sendVideoMode(String assistType2) {
        JSONObject message = new JSONObject();
        try {
            message.put("mode", "VIDEO");
            message.put("assistType", assistType2);
            RainbowEngine.getInstance().getSignaling().commandRouter.send(new MessageChannel.Message2("MODE", message));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The mode is stored locally and not sent; the message only carries apply as the string true.
     */
    public static void applyMode(String mode) {
        assistType = mode;
        JSONObject object = new JSONObject();
        try {
            object.put("apply", "true");
            RainbowEngine.getInstance().getSignaling().commandRouter.send(new MessageChannel.Message2("APPLYMODE", object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void sendControl(boolean control) {
        JSONObject object = new JSONObject();
        try {
            object.put("control", control);
            RainbowEngine.getInstance().getSignaling().commandRouter.send(new MessageChannel.Message2("CONTROL", object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Skips the router, so the packet gets no msgId and is not tracked for resend. It is wrapped
     * in a ByteStream.Packet and appended to the channel's pendingQueue.
     */
    public static void enqueueBytes(byte[] data) {
        WsManager channel = RainbowEngine.getInstance().getSignaling().frameCodec.channel;
        CopyOnWriteArrayList queue = channel.pendingQueue;
        ByteStream.Packet packet = new ByteStream.Packet(data);
        queue.add(new WsManager.SendTask(packet));
    }


}
