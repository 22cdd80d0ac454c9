/*
 * Joins a conference room over the signaling channel and applies the server's reply to shared
 * engine, AR and config state. joinRoom sends JOINROOM, then registers handlers for JOINROOMBACK
 * and ROOMPARAMBACK. On success the join handler sends ROOMPARAM, whose answer reaches the
 * ROOMPARAMBACK handler. handleJoinResponse loads feature colors, members, operator and camera
 * parameters, passes the token to the TokenCallback and reports lock and color state to the
 * listener. connectServer rewrites the socket URL in RainbowConfig and starts the signaling
 * connection.
 */
package rainbow;

import android.content.Context;

import webrtc.Poolable;

import com.as.rainbow.AddressEnum;
import com.as.rainbow.AssistSession;
import com.as.rainbow.AssistType;
import com.as.rainbow.Member;
import com.as.rainbow.RainbowEngine;
import com.as.rainbow.Self;
import com.as.rainbow.VideoChannel;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ar2.ArDrawController;
import app.ar2.ArFrameSender;
import app.crypto.AssistSessionManager;
import app.protocol.MessageChannel;
import app.protocol.WsManager;
import app.assist.sdk.ChannelSession;
import app.assist.sdk.ConferenceEventListener;
import app.assist.sdk.ErrorCodes;
import app.assist.sdk.Logger2;
import app.assist.sdk.Result2;

import assist.VideoFrameReceiver;

import rtc.agora.AgoraRtcManager;

import trtc.TrtcVideoController;

public final class RoomManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public static volatile RoomManager instance;
    public TrtcVideoController channel;
    public AgoraRtcManager rtcEngine;
    public Poolable mediaEngine;
    public VideoFrameReceiver socket;
    public AddressEnum address = AddressEnum.Release;
    public VideoChannel videoChannel = VideoChannel.Agora;
    public static boolean ready = false;

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static RoomManager getInstance() {
        if ( RoomManager.instance== null) {
            synchronized (RoomManager.class) {
                if ( instance == null) {
                     instance = new RoomManager();
                }
            }
        }
        return  instance;
    }




    /**
     * Static entry point; both reply handlers share the caller's listener and uid, and the
     * listener may be null.
     */
    public static  void joinRoom(String room, int uid, Self.Role role, final ConferenceEventListener listener, final TokenCallback tokenCallback) {
        RainbowEngine.getInstance().getSelf().setRole(role);
        final JSONObject dic = new JSONObject();

        try {
            dic.put("channelName", room);
            // A broadcaster joins as "attender"; every other role joins as "visitor".
            String userType = role == Self.Role.BROADCASTER ? "attender" : "visitor";
            dic.put("userType", userType);
            RainbowEngine.getInstance().getSignaling().commandRouter.send(new MessageChannel.Message2("JOINROOM", dic));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Handlers are keyed by reply command name, so this handles the server's JOINROOMBACK
        // answer to the JOINROOM message above.
        RainbowEngine.getInstance().getSignaling().commandRouter.registerHandler("JOINROOMBACK", (response) -> {
            handleJoinResponse(listener, uid, tokenCallback, response);
        });
        MessageChannel paramMsgChannel = RainbowEngine.getInstance().getSignaling().commandRouter;
        // Handles ROOMPARAMBACK, the answer to the ROOMPARAM request that handleJoinResponse sends
        // after a successful join.
        MessageChannel.MessageHandler msgHandler = (response) -> {
            try {
                int code = response.getInt("code");
                String message = response.getString("message");
                Result2 result = new Result2(code, message);
                JSONObject dataa = response.getJSONObject("data");
                // modelVdm is optional; when present, its modelId replaces the message text passed
                // to onModelDistribution.
                if (!dataa.isNull("modelVdm")) {
                    JSONObject modelVdm = dataa.getJSONObject("modelVdm");
                    message = modelVdm.getString("modelId");
                    if (listener != null) {
                        listener.onModelDistribution(result, message);
                    }
                }

                JSONArray attenders = dataa.getJSONArray("attenders");

                for(int i = 0; i < attenders.length(); ++i) {
                    JSONObject attenderItem = attenders.getJSONObject(i);
                    int muteAll = attenderItem.getInt("uid");
                    // Entries for the local uid are skipped, so only remote attenders' audio and
                    // video states are reported.
                    if (muteAll != uid) {
                        boolean muteSelf = attenderItem.getBoolean("audio");
                        boolean muteVideo = attenderItem.getBoolean("video");
                        if (listener == null) {
                            continue;
                        }

                        // The audio flag goes to onMuteChanged and the video flag to onMuted, both
                        // keyed by the attender's uid.
                        listener.onMuteChanged(muteAll, muteSelf);
                        listener.onMuted(muteAll, muteVideo);
                    }
                }
            } catch (Exception e) {

                e.printStackTrace();
                Logger2.debug("roompaamback--->", "" + e.getMessage());
            }
        };
        paramMsgChannel.registerHandler("ROOMPARAMBACK", msgHandler);
    }

    /**
     * Any code other than 200 is passed to onJoined as is, and nothing else happens.
     */
    public  static void handleJoinResponse(final ConferenceEventListener listener, final int uid, final TokenCallback tokenCallback, JSONObject response) {
        try {
            int code = response.getInt("code");
            String message = response.getString("message");
            final Result2 result = new Result2(code, message);
            if (code != 200) {
                if (listener != null) {
                    listener.onJoined(result);
                }

                Logger2.error("rtcsdk-->","加入房间失败，失败信息：" + message);
                return;
            }

            // Marks the room as joined and asks for room parameters; the reply is handled by the
            // ROOMPARAMBACK handler that joinRoom registered.
            RainbowConfig.joinedRoom = true;
            RainbowEngine.getInstance().getSignaling().commandRouter.send(new MessageChannel.Message2("ROOMPARAM", new JSONObject()));
            JSONObject data = response.getJSONObject("data");
            String token = data.getString("token");
            if (listener != null) {
                // Success is reported with the result for code 0 rather than the server's own code
                // and message.
                listener.onJoined(ErrorCodes.fromCode(0));
            }

            String dataa;
            // Everything in this block is optional AR data. The first missing key or failed parse
            // jumps to the catch, which logs a video-call mode join; any steps already done before
            // that point keep their effect.
            try {
                // Only checks that "mode" exists; its value is not used.
                data.getString("mode");
                JSONArray colorCollection = data.getJSONArray("colorCollection");
                // The shared feature name list is emptied first, so it holds exactly this room's
                // colorCollection in server order.
                RainbowEngine.getInstance().getFeatureNames().clear();

                for(int i = 0; i < colorCollection.length(); ++i) {
                    dataa = colorCollection.getString(i);
                    Logger2.debug("color--->", dataa+"");
                    RainbowEngine.getInstance().getFeatureNames().add(dataa);
                }

                ArFrameSender.setColors(RainbowEngine.getInstance().getFeatureNames());
                // Members from the join reply are only created when the video channel is
                // CydeLixRtc.
                if (RoomManager.getInstance().videoChannel == VideoChannel.CydeLixRtc) {
                    JSONArray attenders = data.getJSONArray("attenders");
                    if (attenders.length() > 0) {
                        for(int i = 0; i < attenders.length(); ++i) {
                            JSONObject attenderItem = attenders.getJSONObject(i);
                            int uid2 = attenderItem.getInt("uid");
                            Member member = new Member(Member.Status.CONNECTING,uid2, 0);
                            member.setRenderer(new ChannelSession(RainbowEngine.getInstance().getAuthConfig().getContext(), member));
                            AssistSession session =  RainbowEngine.getInstance().getOrCreateSession( RainbowEngine.getInstance().getCurrentAppId() );
                            // A member is added only if no existing member's getVolume() equals
                            // this uid, so repeated join replies do not add duplicates.
                            boolean isFirst = true;
                            if (session != null) {
                                List<Member> members = session.getMembers();
                                for (Member member2 : members) {
                                    if (member2.getVolume() == uid2){

                                        Logger2.debug("AgoraEventHandler-->","uid" + uid + "  uid2" + member2.getVolume());
                                        isFirst = false;
                                    }
                                }
                                if (isFirst) {
                                    members.add(member);
                                }
                            }
                            // The listener is notified for every attender, including ones that
                            // were already in the session.
                            if (listener != null) {
                                listener.onMemberJoined(result, member);
                            }
                        }
                    }
                }

                int operatorUid = data.getJSONObject("operator").getInt("uid");
                AssistSessionManager.getInstance().operatorUid = operatorUid;
                // valueOf throws for a name that is not an AssistType constant; the broad catch
                // below then ends the AR setup.
                AssistType assistType = AssistType.valueOf(data.getString("assistType"));
                AssistSessionManager.getInstance().assistType = assistType;
                Logger2.info("rtcsdk-->","房间处于远程模式加入");
                JSONObject parameters = data.getJSONObject("parameters");
                // The server sends doubles; the int casts drop the fraction, e.g. 1079.9 becomes
                // 1079.
                ArDrawController.viewWidth = (int)parameters.getDouble("screenWidth");
                ArDrawController.viewHeight = (int)parameters.getDouble("screenHeight");
                ArDrawController.imageWidth = (int)parameters.getDouble("cameraWidth");
                ArDrawController.imageHeight = (int)parameters.getDouble("cameraHeight");
                ArDrawController.focalLength[0] = (float)parameters.getDouble("fx");
                ArDrawController.focalLength[1] = (float)parameters.getDouble("fy");
                ArDrawController.principalPoint[0] = (float)parameters.getDouble("px");
                ArDrawController.principalPoint[1] = (float)parameters.getDouble("py");
                ArDrawController.displayRotation = parameters.getInt("rotation");
                // near and far are optional; when absent, the values already in RainbowConfig
                // stay, which are 0.01 and 1000 at start.
                if (!parameters.isNull("near")) {
                    RainbowConfig.nearClip = (float)parameters.getDouble("near");
                }

                if (!parameters.isNull("far")) {
                    RainbowConfig.farClip = (float)parameters.getDouble("far");
                }
            } catch (Exception e) {
                Logger2.info("rtcsdk-->","房间处于视频通话模式加入");
            }

            // No null check is made here, so callers must always supply a TokenCallback; it runs
            // whether or not the AR data above was complete.
            tokenCallback.onToken(token);
            Logger2.info("rtcsdk-->","加入房间成功");
            // Without a listener, the lock and color data below are not read.
            if (listener == null) {
                return;
            }

            // control arrives as a string holding an integer and is parsed before going to onLock.
            if (!data.isNull("control")) {
                dataa = data.getString("control");
                int control = Integer.parseInt(dataa);
                listener.onLock(result, control);
            }


            HashMap<Integer, Integer> map = new HashMap();
            // colors is required here; if it is missing, a JSONException goes to the outer catch
            // and onColorDistribution is not called.
            JSONArray colors = data.getJSONArray("colors");

            Logger2.debug("onColorDistribution-->","listener不为空" + colors);
            for (int i = 0; i < colors.length(); ++i) {
                JSONObject attenderItem = colors.getJSONObject(i);
                String color = attenderItem.getString("color");
                int col = Integer.parseInt(color);
                int uidItem3 = attenderItem.getInt("uid");
                // A repeated uid keeps only its last color.
                map.put(uidItem3, col);
            }
            listener.onColorDistribution(result, map);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger2.error("rtcsdk-->","加入房间异常，异常信息：" + e.getMessage());
        }

    }


    public final void connectServer(String host, String scheme) {
        if (scheme.equals("ws")) {
            RainbowConfig.serverHost = host;
            RainbowConfig.socketUrl = "ws://" + RainbowConfig.serverHost + "/rainbow";
        } else {
            RainbowConfig.serverHost = host;
            RainbowConfig.socketUrl = "wss://" + RainbowConfig.serverHost + "/rainbow";
        }

        WsManager signaling =  RainbowEngine.getInstance().getSignaling();
        String url =  RainbowConfig.socketUrl;
        Context context = RainbowEngine.getInstance().getAuthConfig().getContext();
        // The URL, context and reconnect flag are set on the shared signaling instance before
        // connect() so that connect uses them.
        signaling.autoReconnect = true;
        signaling.url = url;
        signaling.context = context;
        signaling.connect();
    }
}
