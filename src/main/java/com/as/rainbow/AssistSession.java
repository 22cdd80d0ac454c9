/*
 * AssistSession connects one signaling channel to the remote-assist flow. The constructor
 * registers the session with the engine and maps signaling commands such as JOINROOM, MODE,
 * MODEBACK and RECORDBACK to private handlers. Those handlers update the member list, the static
 * drawing state in ArDrawController, the camera source and the active video backend, and then
 * report to the ConferenceEventListener. Public calls such as joinRoomWithRole, enableAssist,
 * setStopListener and setRecordListener send requests whose replies come back through those
 * handlers, so the matching listener must be set before the reply arrives. The static videoMode
 * flag is shared by every session and gates each switch between video and assist mode.
 */
package com.as.rainbow;

import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.as.rainbow.jni.AgoraNative;
import com.cydelix.sdk.manager.TangService;
import com.cydelix.sdk.manager.VideoManager;
import com.tang.meetingsdk.bean.StreamInfo;
import com.unity3d.player.UnityPlayer;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.mediaio.AgoraDefaultRender;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.render.CameraRenderer;

import app.ar2.ArDrawController;
import app.ar2.ArFrameSender;

import app.crypto.AssistSessionManager;
import app.crypto.AsyncExecutor;
import app.crypto.Camera2Helper;

import app.protocol.AssistProtocol2;
import app.protocol.WsManager;

import app.assist.sdk.BooleanCallback;
import app.assist.sdk.ChannelSession;
import app.assist.sdk.ChatHandler;
import app.assist.sdk.ConferenceEventListener;
import app.assist.sdk.ExceptionCallback;
import app.assist.sdk.FileLogger;
import app.assist.sdk.FrameCallback;
import app.assist.sdk.Logger2;
import app.assist.sdk.ModelManager;
import app.assist.sdk.RecordStarter;
import app.assist.sdk.RecordStopper;
import app.assist.sdk.Result2;
import app.assist.sdk.Size2;
import app.assist.sdk.StateCallback;

import network.WhiteListFetcher;

import rainbow.RainbowConfig;
import rainbow.RoomManager;

import com.neovisionaries.ws.client.WebSocket;

import trtc.RoomEnterTask;
import trtc.TrtcVideoController;

import assist.AssistController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//持有对象：
//ArDrawController渲染逻辑、
//MarkManager标注管理、
//channelId：信令通道id
public class AssistSession {
    /**
     * Shown or hidden only through startMarking and stopMarking.
     */
    private final MarkManager markManager;
    private final ChatHandler frameHelper;
    private final ModelManager trackHelper;
    /**
     * Joined members, matched by getVolume() against signaling uids. Join, exit and the Agora
     * renderer reset lock on this list itself. getMembers hands out this same instance.
     */
    private final List<Member> members = new ArrayList<>();
    /**
     * Owns the camera holder, the AR and model fragments and the tracking state. Its static fields
     * are also overwritten by onMode.
     */
    private final ArDrawController renderer =
            new ArDrawController();
    private AppCompatActivity activity;
    private ConferenceEventListener eventListener;
    private Handler mainHandler =
            new Handler(Looper.getMainLooper());
    /**
     * Set by enableAssist. Answered by APPLYMODEBACK and by a failed ASSIST reply in MODEBACK.
     */
    private StateCallback assistListener;
    /**
     * Set by setStopListener. Answered by MODEBACK for VIDEO. On success, without it, the backend
     * restore after the switch is skipped.
     */
    private BooleanCallback stopListener;
    private final String channelId;
    /**
     * Frame sink handed to CameraRenderer when recording starts on CydeLixRtc.
     */
    private FrameCallback recordListener;
    /**
     * White list filled by an asynchronous fetch started in registerListeners. It stays null until
     * that fetch returns, so early hasArPermission calls return false.
     */
    private JSONArray permissions;
    /**
     * Sent with sendModelId after a successful ASSIST switch for target types, and reported back
     * to the listener when MODELPUT fails.
     */
    private String modelId;
    /**
     * Last type passed to enableAssist. It is stored even when the permission check refuses the
     * request.
     */
    private AssistType assistType;
    /**
     * Used by both join methods. Replaced only by joinRoomWithRole.
     */
    private Self.Role role = Self.Role.BROADCASTER;
    /**
     * True while in plain video mode, false in assist mode. It is static, so every session reads
     * and writes the same flag, and the VIDEO switch in onMode guards it with the class lock.
     */
    public static volatile boolean videoMode = true;
    public float[] transformMatrix = new float[6];

    /**
     * The session is stored in the engine's session map and the engine's app id is set, both keyed
     * by channelId. Handlers are registered only after markManager and the helpers exist, so a
     * command routed to this session finds every field initialised.
     */
    public AssistSession(String channelId) {
        this.channelId = channelId;
        RainbowEngine.getInstance().getSessions().put(channelId, this);
        RainbowEngine.getInstance().setAppId(channelId);
        markManager = new MarkManager();
        frameHelper = new ChatHandler();
        trackHelper = new ModelManager();

        registerListeners();

        // Resets the shared flag, so creating any new session puts every session back into video
        // mode.
        videoMode = true;
    }

    /**
     * Blocking GET that asks the status server for the signaling address of id and hands data.ip
     * and data.requestType to RoomManager.connectServer. It must run off the calling thread, which
     * requestConnectUrl arranges. A non-200 status is ignored silently. Any I/O or JSON error,
     * such as a missing "data" key, is only printed, and the connection is always released in
     * finally.
     */
    private static void fetchConnectUrl(String id) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(RainbowConfig.statusUrl + "/sdkApi/getConnectUrl/" + id);
            Logger2.debug("assistsdk-->", "请求文本" + url.toString());
            connection = (HttpURLConnection) url.openConnection();
            // The auth ticket from the engine's auth config goes in the request header, so the
            // auth config must be set before a deferred join.
            connection.setRequestProperty("alva_author_token", RainbowEngine.getInstance().getAuthConfig().getTicket());
            connection.setRequestMethod("GET");
            // Each of connect and read waits at most 6000 ms before the call throws and the catch
            // swallows it.
            connection.setConnectTimeout(6000);
            connection.setReadTimeout(6000);
            int code = connection.getResponseCode();
            Logger2.debug("assistsdk-->", "code" + code);
            if (code == 200) {
                byte[] buf = new byte[1024];
                int byteRead;
                InputStream inputStream = connection.getInputStream();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                while (true) {
                    // read returns -1 at end of stream. Each earlier read appends only the
                    // byteRead bytes it filled into the 1024-byte buffer.
                    if (!((byteRead = inputStream.read(buf)) != -1)) break;
                    byteArrayOutputStream.write(buf, 0, byteRead);
                }
                String result = byteArrayOutputStream.toString();
                Logger2.debug("assistsdk-->", "请求结果" + result);
                FileLogger.write2("http请求结果：" + result + "\n");
                JSONObject object = new JSONObject(result);
                JSONObject jsonObject = object.getJSONObject("data");
                String wsUrl = jsonObject.getString("ip");
                String requestType = jsonObject.getString("requestType");
                RoomManager.getInstance().connectServer(wsUrl, requestType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Static handler, so it finds the listener through the engine's current app id rather than
     * through this session. The data.uid value is passed as the grade argument, and the code and
     * message are forwarded unchanged whatever the code is.
     */
    private static void onWeakNetwork(JSONObject result) {
        try {
            int code = result.getInt("code");
            String message = result.getString("message");
            Result2 res = new Result2(code, message);
            JSONObject gradeObject = result.getJSONObject("data");
            int grade = gradeObject.getInt("uid");
            ConferenceEventListener listener = RainbowEngine.getInstance().getOrCreateSession(RainbowEngine.getInstance().getCurrentAppId()).getEventListener();
            if (listener != null) {
                listener.onWeakNetWork(res, grade);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * isNull is true when a key is absent or null, so only flags present in data fire a callback:
     * audio goes to onMuteChanged and video goes to onMuted. For example {"uid":5,"audio":false}
     * calls onMuteChanged(5,false) and nothing else. A code other than 200 reports nothing.
     */
    private static void onAvControl(JSONObject result) {
        try {
            int code = result.getInt("code");
            if (code == 200) {
                JSONObject subject = result.getJSONObject("data");
                int uid = subject.getInt("uid");
                boolean audio = subject.isNull("audio");
                boolean video = subject.isNull("video");
                ConferenceEventListener listener = RainbowEngine.getInstance().getOrCreateSession(RainbowEngine.getInstance().getCurrentAppId()).getEventListener();
                if (listener != null) {
                    if (!audio) {
                        listener.onMuteChanged(uid, subject.getBoolean("audio"));
                    }
                    if (!video) {
                        listener.onMuted(uid, subject.getBoolean("video"));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the AsyncExecutor thread and replaces the whole array in one assignment.
     */
    private void loadPermissions() {
        permissions = WhiteListFetcher.getInstance().fetchWhiteList();
    }

    /**
     * On code 200, builds a CONNECTING member with a ChannelSession renderer and adds it unless a
     * member with the same uid exists. Without an eventListener the member is not recorded at all.
     */
    private void onJoinRoom(JSONObject result) {
        try {
            int code = result.getInt("code");
            String message = result.getString("message");
            Result2 state = new Result2(code, message);
            if (code == 200) {
                JSONObject object = result.getJSONObject("data");
                JSONObject joinUserObject = object.getJSONObject("joinUser");
                int uid = joinUserObject.getInt("uid");
                Logger2.debug("AgoraEventHandler-->", "joinroom" + uid + "eventListener:" + eventListener);
                if (eventListener != null) {
                    Member member = new Member(Member.Status.CONNECTING, uid, 0);
                    member.setRenderer(new ChannelSession(RainbowEngine.getInstance().getAuthConfig().getContext(), member));
                    List<Member> values = getMembers();

                    synchronized (values) {
                        boolean add = true;
                        for (Member value : values) {
                            // The loop has no break. It scans every member, and any single match
                            // blocks the add.
                            if (value.getVolume() == uid) {
                                Logger2.debug("AgoraEventHandler-->", "uid" + uid + "  uid2" + value.getVolume());
                                add = false;
                            }
                        }
                        if (add) {
                            values.add(member);
                        }
                    }

                    Logger2.debug("AgoraEventHandler-->", "joinroom--通知应用" + uid);

                    // Fires even when a duplicate uid kept the new member out of the list, so the
                    // listener receives a Member object that may not be in getMembers().
                    eventListener.onMemberJoined(state, member);

                    // Both flags are required in joinUser. If either is missing, getBoolean throws
                    // after onMemberJoined has already fired, and both mute callbacks are skipped.
                    boolean audio = joinUserObject.getBoolean("audio");
                    boolean video = joinUserObject.getBoolean("video");
                    eventListener.onMuteChanged(uid, audio);
                    eventListener.onMuted(uid, video);

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the server's confirmation that this client left. The fixed 200 result goes to
     * onLeaved. When RainbowConfig.joinedRoom is false, the signaling socket is shut down 30 ms
     * later on a Timer thread.
     */
    private void onExitRoomBack(JSONObject result) {
        try {
            int code = result.getInt("code");
            if (code == 200) {
                if (eventListener != null) {
                    RoomManager.ready = true;

                    eventListener.onLeaved(new Result2(200, "Successful!"));

                    if (!RainbowConfig.joinedRoom) {
                        Timer timer = new Timer();
                        TimerTask timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                WsManager signal = RainbowEngine.getInstance().getSignaling();
                                // autoReconnect is cleared before disconnect, and the state and
                                // reconnect count are reset once the socket is closed.
                                signal.autoReconnect = false;
                                WebSocket client = signal.socket;
                                if (client != null) {
                                    client.disconnect();
                                    signal.state = 2;
                                    signal.reconnectCount = 0;
                                    Logger2.debug(signal.tag, "自己准备开始断开,");
                                    FileLogger.write2("自己准备开始断开\n");
                                }
                                Logger2.debug("receivexinling--->", "主动退出房间，断开WebSocket");
                            }
                        };
                        timer.schedule(timerTask, 30);
                    }

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Without an assistListener only the placeholder message is logged. A non-200 reply reports
     * false and returns early. Success first passes a null video source to Camera2Helper and then
     * reports true.
     */
    private void onApplyModeBack(JSONObject result) {
        try {
            String message = "切换监听未注册";
            if (assistListener != null) {
                int code = result.getInt("code");
                message = result.getString("message");
                Result2 state = new Result2(code, message);
                if (code != 200) {
                    message = "apply切换控制权失败";
                    FileLogger.write2(message + "\n");
                    Logger2.info("assistsdk-->", message);
                    assistListener.onStateChanged(state, false);
                    return;
                } else {
                    Camera2Helper.getInstance().setVideoSource(null, "applay返回");
                    assistListener.onStateChanged(state, true);
                    message = "apply切换控制权成功";
                    FileLogger.write2(message + "\n");
                }
            }
            Logger2.info("assistsdk-->", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a mode change broadcast from the server. It does nothing unless code is 200 and an
     * eventListener exists. Both modes start by clearing the static line and frozen-line lists.
     */
    private void onMode(JSONObject result) {
        try {
            int code = result.getInt("code");
            String message = result.getString("message");
            Result2 state = new Result2(code, message);
            if (eventListener != null && code == 200) {
                ArDrawController.lines.clear();
                ArDrawController.frozenLines.clear();
                JSONObject object = result.getJSONObject("data");
                String mode = object.getString("mode").trim();
                // This local string shadows the assistType field in the rest of the method.
                String assistType = object.getString("assistType").trim();
                FileLogger.write2("mode:" + mode + "   videoOrAssist:" + videoMode + "\n");
                Logger2.info("assistsdk-->", "mode:" + mode + "   videoOrAssist" + videoMode);
                if (mode.equals("ASSIST")) {
                    // A repeated ASSIST broadcast while already in assist mode is ignored.
                    if (!videoMode) {
                        return;
                    }
                    Logger2.info("assistsdk-->", "switch assist");
                    videoMode = false;
                    if (RainbowEngine.getInstance().getSelf().getRole() == Self.Role.BROADCASTER) {
                        // Only a broadcaster gives up the camera source here.
                        Camera2Helper.getInstance().setVideoSource(null, "接收端切远程");
                    }
                    JSONObject operatorData = object.getJSONObject("operator");
                    int operatorId = operatorData.getInt("uid");
                    AssistSessionManager.getInstance().operatorId = operatorId;
                    HashMap<Integer, Integer> hashMap = new HashMap<>();
                    JSONArray jsonArray = object.getJSONArray("colors");
                    Logger2.debug("onColorDistribution-->", "listener不为空" + jsonArray);

                    // Each color arrives as a numeric string. For example [{"uid":3,"color":"42"}]
                    // yields {3=42}. A non-numeric color throws NumberFormatException, which the
                    // JSONException catch does not handle, so it leaves the method.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String color = jsonObject.getString("color");
                        int colors = Integer.parseInt(color);
                        hashMap.put(jsonObject.getInt("uid"), colors);
                    }
                    if (eventListener != null) {
                        eventListener.onColorDistribution(state, hashMap);
                    }
                    // FREEZE needs only the screen and camera sizes. Every other type also loads
                    // the camera intrinsics, rotation and clip planes. getDouble values are
                    // truncated by the int cast, so 1080.7 becomes 1080.
                    if (assistType.equals("FREEZE")) {
                        JSONObject parameters = object.getJSONObject("parameters");
                        ArDrawController.viewWidth = (int) parameters.getDouble("screenWidth");
                        ArDrawController.viewHeight = (int) parameters.getDouble("screenHeight");
                        ArDrawController.imageWidth = (int) parameters.getDouble("cameraWidth");
                        ArDrawController.imageHeight = (int) parameters.getDouble("cameraHeight");
                    } else {
                        JSONObject parameters = object.getJSONObject("parameters");
                        ArDrawController.viewWidth = (int) parameters.getDouble("screenWidth");
                        ArDrawController.viewHeight = (int) parameters.getDouble("screenHeight");
                        ArDrawController.imageWidth = (int) parameters.getDouble("cameraWidth");
                        ArDrawController.imageHeight = (int) parameters.getDouble("cameraHeight");
                        ArDrawController.focalLength[0] = (float) parameters.getDouble("fx");
                        ArDrawController.focalLength[1] = (float) parameters.getDouble("fy");
                        ArDrawController.principalPoint[0] = (float) parameters.getDouble("px");
                        ArDrawController.principalPoint[1] = (float) parameters.getDouble("py");
                        ArDrawController.rotation = parameters.getInt("rotation");
                        RainbowConfig.nearClip = (float) parameters.getDouble("near");
                        RainbowConfig.farClip = (float) parameters.getDouble("far");
                    }
                    if (eventListener != null) {
                        FileLogger.write2("切换到" + assistType + "成功\n");
                        Logger2.info("assistsdk-->", "切换到" + assistType + "成功");
                        // valueOf throws IllegalArgumentException for a name not in AssistType.
                        if (AssistType.valueOf(assistType) == AssistType.FREEZE || AssistType.valueOf(assistType) == AssistType.SCREEN_SHARE) {
                            ScreenRotation screenRotation;
                            // Orientation comes only from the view size: 1920x1080 gives
                            // landscape, and 1080x1920 or a square view gives portrait.
                            if (ArDrawController.viewWidth > ArDrawController.viewHeight) {
                                screenRotation = ScreenRotation.landscape;
                            } else {
                                screenRotation = ScreenRotation.portrait;
                            }
                            eventListener.onScreenRotation(operatorId, screenRotation);
                        }
                        eventListener.onStartAssistant(state, AssistType.valueOf(assistType), operatorId);
                    }
                } else if (mode.equals("VIDEO")) {
                    try {
                        Logger2.info("assistsdk-->", "switch video");
                        // The target manager is reset at once, while the rest of the switch back
                        // runs 100 ms later on a Timer thread.
                        renderer.targetManager.reset();
                        new Timer().schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // The check and the set happen under the class lock, so only one
                                // pending switch proceeds. Any later one finds videoMode true and
                                // cancels itself.
                                synchronized (AssistSession.class) {
                                    if (videoMode) {
                                        cancel();
                                        return;
                                    }
                                    videoMode = true;
                                }

                                VideoChannel videoChannel = RoomManager.getInstance().videoChannel;
                                // Agora gets default renderers for the local view and for every
                                // member's uid, under the members lock, and then turns frame
                                // interception back on. WebRTC only has its stream layout reset.
                                if (videoChannel == VideoChannel.Agora) {
                                    RtcEngine engine = RoomManager.getInstance().rtcEngine.engine;
                                    engine.setLocalVideoRenderer(new AgoraDefaultRender());
                                    List<Member> values = getMembers();
                                    synchronized (values) {
                                        for (int i = 0; i < values.size(); i++) {
                                            engine.setRemoteVideoRenderer(values.get(i).getVolume(), new AgoraDefaultRender());
                                        }
                                    }
                                    AgoraNative.getInstance().setInterceptVdeoFram(true, 0);
                                } else if (videoChannel == VideoChannel.WebRTC) {
                                    RoomManager.getInstance().mediaEngine.getPeerSession().setStreamLayout(0, null);
                                }

                                // The camera source is given back only to a broadcaster, only off
                                // CydeLixRtc, and only while the current manager session is
                                // active.
                                if (RainbowEngine.getInstance().getSelf().getRole() == Self.Role.BROADCASTER && videoChannel != VideoChannel.CydeLixRtc) {
                                    if (AssistSessionManager.current.active)
                                        Camera2Helper.getInstance().setVideoSource(activity, "接收端返回视频");
                                }

                                if (eventListener != null) {
                                    FileLogger.write2("从" + assistType + "切换到视频成功\n");
                                    Logger2.info("assistsdk-->", "从" + assistType + "切换到视频成功");
                                    // assistType here is the string from this message, so the
                                    // listener gets the type the server reported.
                                    eventListener.onStopAssistant(state, AssistType.valueOf(assistType));
                                }
                                cancel();
                            }
                        }, 100);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reply to this client's own mode request. On failure, data.mode picks the listener to tell:
     * ASSIST goes to assistListener and VIDEO goes to stopListener. If that listener is missing,
     * the method returns silently.
     */
    private void onModeBack(JSONObject result) {

        try {
            int code = result.getInt("code");
            String message = result.getString("message");
            Result2 state = new Result2(code, message);
            FileLogger.write2("start switch!\n");
            Logger2.info("assistsdk-->", "start switch!");
            if (code != 200) {

                JSONObject object = result.getJSONObject("data");
                String mode1 = object.getString("mode");
                if (mode1.equals("ASSIST")) {
                    if (assistListener == null) {
                        return;
                    }
                    assistListener.onStateChanged(state, false);
                    FileLogger.write2("startAssist失败：" + message + "\n");
                    Logger2.error("assistsdk-->", "startAssist失败：" + message);
                } else if (mode1.equals("VIDEO")) {
                    if (stopListener == null) {
                        return;
                    }
                    stopListener.onChanged(false);
                    FileLogger.write2("startVideo失败：" + message + "\n");
                    Logger2.error("assistsdk-->", "startVideo失败：" + message);
                }
                return;
            }
            ArDrawController.lines.clear();
            ArDrawController.frozenLines.clear();

            JSONObject object = result.getJSONObject("data");
            String mode = object.getString("mode");
            if (mode.equals("ASSIST")) {
                // Unlike onMode, nothing checks whether assist mode is already on.
                videoMode = false;
                Camera2Helper.getInstance().setVideoSource(null, "发起端切远程");
                // Only the three target types send the model id. AR and FREEZE skip it.
                if (assistType == AssistType.NATURE_TARGET || assistType == AssistType.MODEL_TARGET || assistType == AssistType.IMAGE_TARGET) {
                    AssistProtocol2.sendModelId(1, modelId);
                    FileLogger.write2("模型模式发送modelId\n");
                    Logger2.info("assistsdk-->", "模型模式发送modelId");
                }
                HashMap<Integer, Integer> hashMap = new HashMap<>();
                JSONArray jsonArray = object.getJSONArray("colors");
                // Same color parsing as in onMode. A non-numeric color string escapes the
                // JSONException catch.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String color = jsonObject.getString("color");
                    int colors = Integer.parseInt(color);
                    hashMap.put(jsonObject.getInt("uid"), colors);
                }

                if (eventListener != null) {
                    eventListener.onColorDistribution(state, hashMap);
                }

                VideoChannel videoChannel = RoomManager.getInstance().videoChannel;
                // Agora turns off dual streams during assist. CydeLixRtc picks quality level 2
                // when pendingState is 1 and 1 otherwise, and starts annotation before sharing.
                if (videoChannel == VideoChannel.Agora) {
                    RtcEngine engine = RoomManager.getInstance().rtcEngine.engine;
                    engine.enableDualStreamMode(false);
                } else if (videoChannel == VideoChannel.CydeLixRtc) {
                    VideoManager videoManager = TangService.getInstance().getVideoManager();
                    if (RainbowConfig.pendingState == 1) {
                        videoManager.setVideoQualityLevelSupport(2);
                    } else {
                        videoManager.setVideoQualityLevelSupport(1);
                    }
                    videoManager.startAnnotation();
                    videoManager.startShare("INCOMING_DATA");
                    Logger2.debug("cydelix-test--->", "startAnnotation");
                }
                FileLogger.write2("switch assist success!\n");
                Logger2.info("assistsdk-->", "switch assist success!");

            } else if (mode.equals("VIDEO")) {
                // The flag and the fragment removal happen before the stopListener check, so they
                // take effect even without a listener.
                videoMode = true;
                detachModel();
                if (stopListener == null) {
                    return;
                }
                // The listener hears success before the backend is restored. Without an activity
                // only the camera restore is skipped, because the Timer below is never scheduled.
                stopListener.onChanged(true);
                try {
                    if (activity != null) {
                        if (renderer.cameraHolder != null) {
                            renderer.cameraHolder.closeCamera();
                        }
                        // Runs 550 ms after the camera is closed.
                        new Timer().schedule(new TimerTask() {
                            @Override
                            public void run() {
                                FileLogger.write2("switch video success!\n");
                                Logger2.info("assistsdk-->", "switch video success!");
                                VideoChannel videoChannel = RoomManager.getInstance().videoChannel;
                                if (videoChannel == VideoChannel.Agora) {
                                    RtcEngine engine = RoomManager.getInstance().rtcEngine.engine;
                                    // Agora is returned to 640x480 at 24 fps with adaptive
                                    // orientation. The bitrate argument is 0, and dual stream mode
                                    // is turned back on.
                                    VideoEncoderConfiguration configuration = new VideoEncoderConfiguration(
                                            VideoEncoderConfiguration.VD_640x480,
                                            VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24,
                                            0,
                                            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE);
                                    engine.setVideoEncoderConfiguration(configuration);
                                    engine.setLocalVideoRenderer(new AgoraDefaultRender());
                                    engine.enableDualStreamMode(true);
                                } else if (videoChannel == VideoChannel.WebRTC) {
                                    RoomManager.getInstance().mediaEngine.getPeerSession().setStreamLayout(0, null);
                                }

                                if (!(videoChannel == VideoChannel.CydeLixRtc)) {

                                    // The camera is given back only while the current manager
                                    // session is active.
                                    if (AssistSessionManager.current.active) {
                                        Camera2Helper.getInstance().setVideoSource(activity, "发起端切视频");
                                    }
                                } else {
                                    VideoManager videoManager = TangService.getInstance().getVideoManager();
                                    List<StreamInfo> videoStreamList = videoManager.getVideoStreamList();
                                    // stopShare and stopAnnotation run once per listed stream, so
                                    // an empty list leaves annotation running.
                                    for (int i = 0; i < videoStreamList.size(); i++) {
                                        videoManager.stopShare(videoStreamList.get(i).getStreamId());
                                        videoManager.stopAnnotation();
                                    }
                                }

                                cancel();

                            }
                        }, 550);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            FileLogger.write2("MODEBACK切换：" + e.getMessage() + "\n");
            Logger2.error("assistsdk-->", "MODEBACK切换：" + e.getMessage());
        }
    }

    /**
     * Result of a record request. A non-200 code reports "error" with a null stopper. Otherwise
     * the isRecord value is passed on together with a new RecordStopper.
     */
    private void onRecordBack(JSONObject result) {
        try {
            int code = result.getInt("code");
            String message = result.getString("message");
            Result2 state = new Result2(code, message);
            if (eventListener != null) {
                if (code != 200) {
                    eventListener.onRecording(state, "error", null);
                    return;
                }
                JSONObject object = result.getJSONObject("data");
                String record = object.getString("isRecord");
                if (record.equals("start")) {

                    // Frames go to the record listener only on CydeLixRtc and only if a listener
                    // was set through setRecordListener. Otherwise the renderer is left as it was.
                    if (RoomManager.getInstance().videoChannel == VideoChannel.CydeLixRtc) {
                        if (recordListener != null) {
                            CameraRenderer.videoSink = recordListener;
                            CameraRenderer.recordingEnabled = true;
                        }
                    }

                    // A janusUrl in data starts recording on the peer session with that URL.
                    if (!object.isNull("janusUrl")) {
                        String rtmpUrl = object.getString("janusUrl");
                        RoomManager.getInstance().mediaEngine.getPeerSession().startRecording(rtmpUrl);
                    }

                } else {
                    if (RoomManager.getInstance().videoChannel == VideoChannel.CydeLixRtc) {
                        CameraRenderer.videoSink = recordListener;
                        CameraRenderer.recordingEnabled = false;
                    }

                    try {
                        // Any exception thrown while stopping the peer session is ignored, so the
                        // listener is still told.
                        RoomManager.getInstance().mediaEngine.getPeerSession().stop();
                    } catch (Exception e) {
                        // ignored
                    }
                }
                eventListener.onRecording(state, record, new RecordStopper());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Broadcast that a member began or ended recording. Each member whose getVolume() equals
     * "from" gets one onStartRecord call. With no match, nothing is reported. A "from" missing
     * from the top level throws before the scan starts.
     */
    private void onRecording(JSONObject result) {
        try {
            int code = result.getInt("code");
            String message = result.getString("message");
            int from = result.getInt("from");
            List<Member> values = getMembers();
            for (int i = 0; i < values.size(); i++) {
                Member member = values.get(i);
                if (member.getVolume() == from) {
                    Result2 state = new Result2(code, message);
                    if (eventListener != null) {
                        JSONObject jsonObject = result.getJSONObject("data");
                        String isRecord = jsonObject.getString("isRecord");
                        eventListener.onStartRecord(state, isRecord, member);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On code 200, type 2 resets the Unity scene and the tracking base and leaves the listener
     * uninformed. Other types pass the received id to onModelDistribution. On failure the listener
     * gets the stored modelId field instead.
     */
    private void onModelPut(JSONObject result) {
        try {
            int code = result.getInt("code");
            String message = result.getString("message");
            Result2 state = new Result2(code, message);

            if (code == 200) {
                JSONObject data = result.getJSONObject("data");
                // This local shadows the modelId field.
                String modelId = data.getString("modelId");
                int type = data.getInt("type");
                if (eventListener != null) {
                    FileLogger.write2("received model_put------->" + eventListener.toString() + "\n");
                    FileLogger.write2("type:" + type + "" + "   received model_put------->" + modelId + "\n");

                    if (type == 2) {
                        // Sends the Unity message "ResetScene" with an empty argument to the
                        // object named "RainbowRender".
                        UnityPlayer.UnitySendMessage("RainbowRender", "ResetScene", "");
                        renderer.resetBaseMatrix();
                        // Tracking counts as not ready until whatever sets this flag again.
                        renderer.isTrackingReady = false;
                    } else {
                        eventListener.onModelDistribution(state, modelId);
                    }
                }
            } else {
                if (eventListener != null) {
                    eventListener.onModelDistribution(state, this.modelId);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The network fetch is submitted to the shared executor so the blocking request never runs on
     * the caller's thread. Nothing happens unless deferredInit is set.
     */
    private void requestConnectUrl(String appId) {
        if (RainbowEngine.deferredInit) {
            AsyncExecutor.getExecutor().submit(()->{
            fetchConnectUrl(appId);
            });
        }
    }

    /**
     * Routes each signaling command name to its handler. Weak-network and AV-control handlers are
     * static and find the listener through the engine. The white list is fetched on the executor,
     * so permissions stays null for a while after construction.
     */
    private void registerListeners() {
        RainbowEngine.getInstance().getSignaling().commandRouter.registerHandler("EXITROOM", this::onExitRoom);
        RainbowEngine.getInstance().getSignaling().commandRouter.registerHandler("JOINROOM", this::onJoinRoom);
        RainbowEngine.getInstance().getSignaling().commandRouter.registerHandler("EXITROOMBACK", this::onExitRoomBack);
        RainbowEngine.getInstance().getSignaling().commandRouter.registerHandler("APPLYMODEBACK", this::onApplyModeBack);
        RainbowEngine.getInstance().getSignaling().commandRouter.registerHandler("MODE", this::onMode);
        RainbowEngine.getInstance().getSignaling().commandRouter.registerHandler("MODEBACK", this::onModeBack);
        RainbowEngine.getInstance().getSignaling().commandRouter.registerHandler("RECORDBACK", this::onRecordBack);
        RainbowEngine.getInstance().getSignaling().commandRouter.registerHandler("RECORDING", this::onRecording);
        RainbowEngine.getInstance().getSignaling().commandRouter.registerHandler("MODELPUT", this::onModelPut);
        RainbowEngine.getInstance().getSignaling().commandRouter.registerHandler("WEAKNETWORK",
                result -> onWeakNetwork(result));
        RainbowEngine.getInstance().getSignaling().commandRouter.registerHandler("AVCONTROL",
                result -> onAvControl(result));

        AsyncExecutor.getExecutor().execute(() -> {
            loadPermissions();
        });
    }

    /**
     * Removes every member whose getVolume() equals the exiting uid, using the iterator so
     * duplicates are removed safely. It notifies once per removed member while still holding the
     * list lock. Without an eventListener the list is left unchanged.
     */
    private void onExitRoom(JSONObject result) {
        try {
            int code = result.getInt("code");
            String message = result.getString("message");
            Result2 state = new Result2(code, message);
            if (code == 200) {
                JSONObject object = result.getJSONObject("data");
                JSONObject exitUserObject = object.getJSONObject("exitUser");
                int uid = exitUserObject.getInt("uid");
                if (eventListener != null) {
                    List<Member> values = getMembers();
                    synchronized (values) {
                        Iterator<Member> iterator = values.iterator();
                        while (iterator.hasNext()) {
                            Member member = iterator.next();
                            if (member.getVolume() == uid) {
                                iterator.remove();
                                eventListener.onMemberLeaved(state, member);
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The stored activity is later used by detachModel and by the camera restore after a switch to
     * video. The AR path resets ArFrameSender's video and packet sizes to 0x0 and passes
     * exceptionListener to tracking. The plain path ignores exceptionListener.
     */
    public void start(boolean ar, AppCompatActivity activity,
                      FrameLayout previewHolder, AssistType type,
                      ExceptionCallback exceptionListener) {
        this.activity = activity;
        if (ar) {
            ArFrameSender.videoSize = new Size2(0, 0);
            ArFrameSender.packetLength = new Size2(0, 0);
            renderer.startTracking(activity, previewHolder, type,
                    exceptionListener);
            return;
        }
        renderer.start2(activity, previewHolder, type);
    }

    public void setEventListener(ConferenceEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * 启用协助
     *
     * @param type     协助类型
     * @param listener 切换监听
     */
    public void enableAssist(AssistType type, StateCallback listener) {
        // The listener and type are stored before the permission check, whose result alone decides
        // whether a request goes out. The reply arrives as APPLYMODEBACK.
        assistListener = listener;
        assistType = type;
        boolean checkPermission = ArFrameSender.checkPermission(type, listener,
                permissions);
        Logger2.debug("isHavePermission--->", "ha:" + checkPermission);
        if (!checkPermission) {
            return;
        }
        String target;
        // EXTERNAL_FREEZE is sent as FREEZE. Types with no mapping, such as SCREEN_SHARE, return
        // without a request.
        if (type == AssistType.AR) {
            target = "AR";
        } else if (type == AssistType.MODEL_TARGET) {
            target = "MODEL_TARGET";
        } else if (type == AssistType.NATURE_TARGET) {
            target = "NATURE_TARGET";
        } else if (type == AssistType.FREEZE || type == AssistType.EXTERNAL_FREEZE) {
            target = "FREEZE";
        } else if (type == AssistType.IMAGE_TARGET) {
            target = "IMAGE_TARGET";
        } else {
            return;
        }
        AssistProtocol2.applyMode(target);
    }

    /**
     * The listener must be stored before RecordStarter runs, because the RECORDBACK start reply
     * reads it to route frames on CydeLixRtc.
     */
    public void setRecordListener(FrameCallback recordListener) {
        this.recordListener = recordListener;

        RecordStarter starter = new RecordStarter();
        starter.start();
    }

    /**
     * Stores the listener, then asks the server to switch to video mode using the same type names
     * as enableAssist. The reply arrives as MODEBACK with mode VIDEO. Unmapped types send nothing,
     * yet the listener is still replaced.
     */
    public void setStopListener(AssistType type, BooleanCallback stopListener) {
        this.stopListener = stopListener;
        FileLogger.write2("\u00e73SdkLibrary-release.aar\n");
        Logger2.info("assistsdk-->", "设置stop监听");
        String target;
        if (type == AssistType.AR) {
            target = "AR";
        } else if (type == AssistType.MODEL_TARGET) {
            target = "MODEL_TARGET";
        } else if (type == AssistType.NATURE_TARGET) {
            target = "NATURE_TARGET";
        } else if (type == AssistType.FREEZE || type == AssistType.EXTERNAL_FREEZE) {
            if (type == AssistType.EXTERNAL_FREEZE) {
                Camera2Helper.getInstance();
            }
            target = "FREEZE";
        } else if (type == AssistType.IMAGE_TARGET) {
            target = "IMAGE_TARGET";
        } else {
            return;
        }
        AssistProtocol2.sendVideoMode(target);
    }

    /**
     * Does nothing when the renderer has no camera holder.
     */
    public void stopPreview() {
        if (renderer.cameraHolder != null) {
            renderer.cameraHolder.closeCamera();
        }
    }

    /**
     * Both calls only toggle visibility on the shared MarkManager.
     */
    public void startMarking() {
        markManager.setMarkVisible(true);
    }

    public void stopMarking() {
        markManager.setMarkVisible(false);
    }

    /**
     * Removes the AR fragment and the model fragment, if present, using commitAllowingStateLoss so
     * removal still works after the activity state is saved. Clearing each reference makes a
     * second call a no-op. Any exception, such as a null activity, is only written to the file
     * log.
     */
    public void detachModel() {
        try {
            if (renderer.arFragment != null) {
                activity.getSupportFragmentManager().beginTransaction().remove(renderer.arFragment).commitAllowingStateLoss();
                renderer.arFragment = null;
                System.gc();
            }
            if (renderer.modelFragment != null) {
                activity.getSupportFragmentManager().beginTransaction().remove(renderer.modelFragment).commitAllowingStateLoss();
                renderer.modelFragment = null;
                System.gc();
            }
            FileLogger.write2("正常detach fragment");
        } catch (Exception e) {
            FileLogger.write2("detach fragment异常：" + e.getMessage());
        }
        Logger2.debug("modelni--->", "destroyModel");
    }

    /**
     * Empties the local member list without telling the listener.
     */
    public void onLeaveChannel() {
        members.clear();
    }

    public MarkManager getMarkManager() {
        return markManager;
    }

    /**
     * Returns the live list rather than a copy. Callers that iterate should lock on it as the join
     * and exit handlers do.
     */
    public List<Member> getMembers() {
        return members;
    }

    public ConferenceEventListener getEventListener() {
        return eventListener;
    }

    /**
     * Scans the white list for an entry whose code is "AR". A malformed entry is skipped, and a
     * list that has not loaded yet gives false.
     */
    public boolean hasArPermission() {
        JSONArray list = permissions;
        float[][] colors = ArFrameSender.colors;
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                try {
                    JSONObject obj = list.getJSONObject(i);
                    String data = obj.getString("code");
                    if (data.equals("AR")) {
                        Logger2.debug("isHavePermission--->", "支持ar");
                        return true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
        return false;
    }

    /**
     * Joins right away on whichever backend RoomManager selected, passing the channel, the self
     * level, the stored role and the listener. An unmatched backend joins nothing.
     */
    public void joinRoom() {
        VideoChannel videoChannel = RoomManager.getInstance().videoChannel;
        if (videoChannel == VideoChannel.Agora) {
            Logger2.info("assistsdk-->", "join2  agora eventListener:" + eventListener);
            RoomManager.getInstance().rtcEngine.joinChannel(channelId, RainbowEngine.getInstance().getSelf().getLevel(), role, eventListener);
        } else if (videoChannel == VideoChannel.CydeLixRtc) {
            Logger2.info("assistsdk-->", "join2  cydelix eventListener:" + eventListener);
            AssistController tangController = new AssistController(eventListener);
            RoomManager.joinRoom(channelId, RainbowEngine.getInstance().getSelf().getLevel(), role, eventListener, tangController);
        } else if (videoChannel == VideoChannel.WebRTC) {
            Logger2.info("assistsdk-->", "join2  webrtc eventListener:" + eventListener);
            RoomManager.getInstance().mediaEngine.join(channelId, RainbowEngine.getInstance().getSelf().getLevel(), role, eventListener);
        } else if (videoChannel == VideoChannel.TRtc) {
            Logger2.info("assistsdk-->", "join2  trtc eventListener:" + eventListener);
            TrtcVideoController controller = RoomManager.getInstance().channel;
            RoomManager.joinRoom(channelId, RainbowEngine.getInstance().getSelf().getLevel(), role, eventListener, new RoomEnterTask(controller, channelId, RainbowEngine.getInstance().getSelf().getLevel()));
        }
    }

    /**
     * Stores the role first, so a later joinRoom uses it. With deferredInit it only starts the
     * connect-URL fetch and joins nothing here. Otherwise it joins the selected backend in the
     * same way as joinRoom.
     */
    public void joinRoomWithRole(Self.Role role) {
        this.role = role;
        if (RainbowEngine.deferredInit) {
            requestConnectUrl(channelId);
        } else {

            VideoChannel videoChannel = RoomManager.getInstance().videoChannel;
            if (videoChannel == VideoChannel.Agora) {
                Logger2.info("assistsdk-->", "join  agora eventListener:" + eventListener);
                RoomManager.getInstance().rtcEngine.joinChannel(channelId, RainbowEngine.getInstance().getSelf().getLevel(), role, eventListener);
            } else if (videoChannel == VideoChannel.CydeLixRtc) {
                Logger2.info("assistsdk-->", "join  cydelix eventListener:" + eventListener);
                AssistController tangController = new AssistController(eventListener);
                RoomManager.joinRoom(channelId, RainbowEngine.getInstance().getSelf().getLevel(), role, eventListener, tangController);
            } else if (videoChannel == VideoChannel.WebRTC) {
                Logger2.info("assistsdk-->", "join  webrtc eventListener:" + eventListener);
                RoomManager.getInstance().mediaEngine.join(channelId, RainbowEngine.getInstance().getSelf().getLevel(), role, eventListener);
            } else if (videoChannel == VideoChannel.TRtc) {
                Logger2.info("assistsdk-->", "join  trtc eventListener:" + eventListener);
                TrtcVideoController controller = RoomManager.getInstance().channel;
                RoomManager.joinRoom(channelId, RainbowEngine.getInstance().getSelf().getLevel(), role, eventListener, new RoomEnterTask(controller, channelId, RainbowEngine.getInstance().getSelf().getLevel()));
            }
        }

    }


}
