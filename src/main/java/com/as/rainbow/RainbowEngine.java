/*
 * Holds one process-wide engine that selects the backend servers and video channel, authenticates,
 * fills a map of feature flags, creates the matching media engine and keeps one session per appId.
 * setEnvironment has to run before initialize, because it sets deferredInit, the video channel and
 * the RainbowConfig addresses that initialize and its helpers read. With deferredInit true,
 * initialize fetches features over HTTP on a pool thread and then registers an INITBACK handler
 * that auto-joins the current session. Otherwise it connects the WebSocket signaling and registers
 * an INITBACK handler that reads the features from the server reply. Both paths report to the
 * listener given to initialize and share RoomManager.ready as a one-shot "engine not yet built or
 * joined" flag.
 */
package com.as.rainbow;

import android.text.TextUtils;

import webrtc.Poolable;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import executor.ThreadPool;

import app.protocol.WsManager;

import app.assist.sdk.ConferenceEventListener;
import app.assist.sdk.ConferenceStateListener;
import app.assist.sdk.EngineProfile;
import app.assist.sdk.ErrorCodes;
import app.assist.sdk.FileLogger;
import app.assist.sdk.ListenerHolder;
import app.assist.sdk.Logger2;
import app.assist.sdk.Result2;

import assist.VideoFrameReceiver;

import rainbow.AudioController;
import rainbow.RainbowConfig;
import rainbow.RoomManager;

import rtc.agora.AgoraRtcManager;

import trtc.TrtcVideoController;

/**
 * Reached only through getInstance; initialize writes the fields below, and the INITBACK handlers
 * and getters read them.
 */
public class RainbowEngine {

    /**
     * Listener from the most recent initialize call, stored even when it is null.
     */
    private ConferenceStateListener initListener;

    /**
     * Static switch set by setEnvironment: true selects the HTTP feature-fetch path in initialize,
     * false selects the WebSocket path; if setEnvironment is never called it stays false.
     */
    public static boolean deferredInit = false;

    /**
     * Created by the first initialize call and reused by later ones, so handlers registered on its
     * commandRouter belong to that single instance.
     */
    private WsManager signaling;
    //当前频道
    private String currentAppId;
    /**
     * Filled only by getOrCreateSession, so each appId key maps to a single session object.
     */
    private final Map<String, AssistSession> sessions = new HashMap<>();
    /**
     * Feature flag strings keyed by the rbf- names; each successful feature response clears the
     * map before refilling it.
     */
    private final HashMap<String, Object> features = new HashMap<>();
    private final List<String> featureNames = new ArrayList<>();

    private ListenerHolder dataManager;

    private AudioController audioController;

    /**
     * Local participant, rebuilt on each initialize with the BROADCASTER role and the profile's
     * uid.
     */
    private Self self;

    private static volatile RainbowEngine instance;

    public static RainbowEngine getInstance() {
        // The first check runs without the lock, so callers only synchronize while the instance is
        // still null; volatile makes a thread that sees a non-null instance also see it fully
        // constructed.
        if (instance == null) {
            synchronized (RainbowEngine.class) {
                // 双重检查锁定
                if (instance == null) {
                    instance = new RainbowEngine();
                }
            }
        }
        return instance;
    }

    private RainbowEngine() {
    }

    /**
     * INITBACK handler for the HTTP path. It acts only while RoomManager.ready is true: on code
     * 200 it joins the session for the current appId and clears ready, and on any other code it
     * passes the server result to that session's onJoined.
     */
    private  void handleInitBack(
            String message,
            JSONObject jsOb
    ){
        try {
            final int code = jsOb.getInt("code");
            final String msg = jsOb.getString("message");
            final Result2 result2 = new Result2(code, msg);
            // Set before the code is checked, so a failure reply also sets the state to 1.
            signaling.state = 1;
            if (RoomManager.ready) {
                if (code == 200) {
                    //自动入会，入会后将全局入会状态设为false
                    AssistSession session = getInstance().getOrCreateSession(getInstance().getCurrentAppId());
                    if (session != null) {
                        session.joinRoom();
                        // Cleared only after a successful join, so a failure reply leaves ready
                        // true and a later 200 reply can still auto-join.
                        RoomManager.ready = false;
                    }
                    Logger2.info("rtcsdk-->", "Engine2初始化成功");
                } else {
                    AssistSession session = getInstance().getOrCreateSession(getInstance().getCurrentAppId());
                    if (session != null) {
                        ConferenceEventListener eventListener = session.getEventListener();
                        if (eventListener != null) {
                            eventListener.onJoined(result2);
                        }
                    }
                    Logger2.error("rtcsdk-->", "Engine2初始化失败，失败信息：" + msg);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Logger2.error("rtcsdk-->", "异常信息：" + e.getMessage());
        }
    }

    /**
     * Stored by initialize; fetchFeatures and handleInitResponse take the Android context from
     * this field, not from their parameters.
     */
    private EngineProfile authConfig;
    /**
     * 在服务器获取feature列表之后,保存到功能列表
     */
    private void fetchFeatures(EngineProfile authConfig, ConferenceStateListener listener) {
        HttpURLConnection connection = null;
        try {
            // 拼接URL
            URL url = new URL(RainbowConfig.statusUrl + "/authApi/getFeature");
            Logger2.debug("rtcsdk-->", "请求文本" + url.toString());
            connection = (HttpURLConnection) url.openConnection();
            // 设置请求头
            connection.setRequestProperty("alva_author_token", authConfig.getTicket());
            connection.setRequestMethod("GET");
            //设置连接主机超时（单位：毫秒）
            connection.setConnectTimeout(6000);
            //设置从主机读取数据超时（单位：毫秒）
            connection.setReadTimeout(6000);
            // 获取响应码
            int responseCode = connection.getResponseCode();
            Logger2.debug("rtcsdk-->", "code" + responseCode);
            if (responseCode == 200) {
                // Reads at most 1024 bytes per call until read returns -1; a 2500-byte body takes
                // at least three reads, for example 1024, 1024 and 452.
                byte[] data = new byte[1024];
                int len = 0;
                InputStream in = connection.getInputStream();//获取服务器返回的流数据
                ByteArrayOutputStream bo = new ByteArrayOutputStream();//实例化ByteArrayOutputStream对象
                while ((len = in.read(data)) != -1) {//使用while逐次取出流中的数据
                    bo.write(data, 0, len);//每次读取data字节，然后向ByteArrayOutputStream里面写入len字节。
                }
                in.close();
                // ByteArrayOutputStream.toString decodes with the platform default charset.
                String str = bo.toString();//将取出的数据数组转化为字符串数据
                Logger2.debug("rtcsdk-->", "请求结果：" + str);
                JSONObject jsOb = new JSONObject(str);
                //创建新对象，用于回调
                features.clear();
                // The listener receives the code and message from the response body, not the HTTP
                // status, which is already known to be 200 here.
                int code = jsOb.getInt("code");
                String message = jsOb.getString("message");
                Result2 result = new Result2(code, message);
                JSONObject data1 = jsOb.getJSONObject("data");
                features.put("rbf-audio", data1.getString("rbf-audio"));
                features.put("rbf-recording", data1.getString("rbf-recording"));
                features.put("rbf-video", data1.getString("rbf-video"));
                features.put("rbf-message", data1.getString("rbf-message"));
                features.put("rbf-file", data1.getString("rbf-file"));
                features.put("rbf-marking", data1.getString("rbf-marking"));
                features.put("rbf-model", data1.getString("rbf-model"));
                features.put("rbf-screen-share", data1.getString("rbf-screen-share"));
                features.put("rbf-ar-marking", data1.getString("rbf-ar-marking"));
                // Passed to AgoraRtcManager as its app id when the Agora channel is selected.
                String appId = data1.getString("mss-app-id");
                // isNull is true both for an absent key and for a JSON null, so in either case the
                // white list flag becomes the string "false".
                if (data1.isNull("rbf-white-list")) {
                    features.put("rbf-white-list", "false");
                } else {
                    features.put("rbf-white-list", data1.getString("rbf-white-list"));
                }
                RainbowConfig.sdkEnabled = true;
                RainbowConfig.loggingEnabled = true;
                // The channel chosen by setEnvironment decides which single RoomManager field gets
                // a new engine; the fields of the other channels are left as they were.
                VideoChannel videoChannel = RoomManager.getInstance().videoChannel;
                if (videoChannel == VideoChannel.Agora) {
                    Logger2.info("rtcsdk-->", "video channel：agora");
                    RoomManager.getInstance().rtcEngine = new AgoraRtcManager(this.authConfig.getContext(),appId);
                } else if (videoChannel == VideoChannel.WebRTC) {
                    Logger2.info("rtcsdk-->", "video channel：webrtc");
                    RoomManager.getInstance().mediaEngine = new Poolable(this.authConfig.getContext(), this);
                } else if (videoChannel == VideoChannel.TRtc) {
                    Logger2.info("rtcsdk-->", "video channel：trtc");
                    RoomManager.getInstance().channel = new TrtcVideoController(this.authConfig.getContext());
                } else if (videoChannel == VideoChannel.CydeLixRtc) {
                    RoomManager.getInstance().socket = new VideoFrameReceiver();
                }
                // Called only after the media engine exists, so the listener can use RoomManager
                // once it sees this result.
                if (listener != null) {
                    listener.onChanged(result);
                }
                String logs = listener != null ? "engineListener != null" : "engineListener == null";
                Logger2.info("rtcsdk-->", logs);
                Logger2.info("rtcsdk-->", "Engine初始化成功");
                // Registered only after a successful fetch, so handleInitBack runs only for
                // INITBACK messages that arrive after this point; the lambda captures this
                // response's message.
                signaling.commandRouter.registerHandler("INITBACK", (jsOb0) -> handleInitBack(message, jsOb0));

            } else {
                if (listener != null) {
                    Result2 result2 = new Result2(responseCode, "Engine初始化失败,错误码：" + responseCode);
                    listener.onChanged(result2);
                }
                Logger2.error("rtcsdk-->", "Engine初始化失败,错误码：" + responseCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                // Every exception, whether from the network, parsing or a missing key, is reported
                // with code 404 and the exception text.
                Result2 result = new Result2(404, "Engine初始化失败异常：" + e.getMessage());
                listener.onChanged(result);
            }
            Logger2.error("rtcsdk-->", "Engine初始化异常，异常信息：" + e.getMessage());
        } finally {
            // Runs on every path, including exceptions thrown after the connection was opened.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * INITBACK handler for the WebSocket path. On code 200 it marks signaling state 1, reloads the
     * features and, only while RoomManager.ready is true, builds the media engine for the chosen
     * channel. A missing appId throws JSONException, which is only logged, so the listener is not
     * called.
     */
    private void handleInitResponse(ConferenceStateListener engineListener, JSONObject jsOb) {
        try {
            final int code = jsOb.getInt("code");
            final String message = jsOb.getString("message");
            final Result2 result2 = new Result2(code, message);
            if (code == 200) {
                signaling.state = 1;
                JSONObject data = jsOb.getJSONObject("data");
                String appId = data.getString("appId");
                // Any error while reading the features is logged and swallowed, so engine creation
                // still goes ahead with whatever flags were put before the failure.
                try {
                    features.clear();
                    JSONObject feature = data.getJSONObject("features");
                    features.put("rbf-audio", feature.getString("rbf-audio"));
                    features.put("rbf-recording", feature.getString("rbf-recording"));
                    features.put("rbf-video", feature.getString("rbf-video"));
                    features.put("rbf-message", feature.getString("rbf-message"));
                    features.put("rbf-file", feature.getString("rbf-file"));
                    features.put("rbf-marking", feature.getString("rbf-marking"));
                    features.put("rbf-model", feature.getString("rbf-model"));
                    features.put("rbf-screen-share", feature.getString("rbf-screen-share"));
                    features.put("rbf-ar-marking", feature.getString("rbf-ar-marking"));
                    if (feature.isNull("rbf-white-list")) {
                        features.put("rbf-white-list", "false");
                    } else {
                        features.put("rbf-white-list", feature.getString("rbf-white-list"));
                    }
                }catch (Exception e){
                    Logger2.info("rtcsdk-->","feature列表异常");
                }
                // The guard keeps a repeated INITBACK, for example after a reconnect, from
                // rebuilding the engine once ready has been cleared.
                if (RoomManager.ready) {
                    RainbowConfig.sdkEnabled = true;
                    RainbowConfig.loggingEnabled = true;
                    VideoChannel videoChannel = RoomManager.getInstance().videoChannel;
                    if (videoChannel == VideoChannel.Agora) {
                        Logger2.info("rtcsdk-->", "video channel：agora");
                        RoomManager.getInstance().rtcEngine = new AgoraRtcManager(authConfig.getContext(), appId);
                    } else if (videoChannel == VideoChannel.WebRTC) {
                        Logger2.info("rtcsdk-->", "video channel：webrtc");
                        RoomManager.getInstance().mediaEngine = new Poolable(authConfig.getContext(), this);
                    } else if (videoChannel == VideoChannel.TRtc) {
                        Logger2.info("rtcsdk-->", "video channel：trtc");
                        RoomManager.getInstance().channel = new TrtcVideoController(authConfig.getContext());
                    } else if (videoChannel == VideoChannel.CydeLixRtc) {
                        RoomManager.getInstance().socket = new VideoFrameReceiver();
                    }
                    if (engineListener != null) {
                        engineListener.onChanged(result2);
                        // Cleared only when a listener exists, so with a null listener every later
                        // 200 INITBACK builds a new engine again.
                        RoomManager.ready = false;
                    }
                    String logs = engineListener != null ? "engineListener != null" : "engineListener == null";
                    Logger2.info("rtcsdk-->", logs);
                }
                Logger2.info("rtcsdk-->", "Engine初始化成功");
            } else {
                if (engineListener != null) {
                    engineListener.onChanged(new Result2(code, "Engine初始化失败，失败信息：" + message));
                }
                Logger2.error("rtcsdk-->", "Engine初始化失败，失败信息：" + message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Logger2.error("rtcsdk-->", "异常信息：" + e.getMessage());
        }

    }

    public List<String> getFeatureNames() {
        return featureNames;
    }

    /**
     * An empty appId leaves currentAppId unchanged but still gets its own session under the ""
     * key: after ("a") and then (""), currentAppId is still "a" and the second call returns the
     * session stored under "".
     */
    public AssistSession getOrCreateSession(final String appId) {
        if (!appId.isEmpty()){
            this.currentAppId =appId;
        }
        if (!sessions.containsKey(appId)) {
            AssistSession session = new AssistSession(appId);
            sessions.put(appId, session);
            return session;
        }
        return sessions.get(appId);
    }

    /**
     * Returns the live map, not a copy, so callers' changes alter the engine's session table.
     */
    public Map<String, AssistSession> getSessions() {
        return sessions;
    }

    public String getCurrentAppId() {
        return currentAppId;
    }

    public ConferenceStateListener getInitListener() {
        return initListener;
    }

    public EngineProfile getAuthConfig() {
        return authConfig;
    }

    public HashMap<String, Object> getFeatures() {
        return features;
    }

    public ListenerHolder getDataManager() {
        return dataManager;
    }

    public String getVersion() {
        return "1.5.6.1000";
    }

    public Self getSelf() {
        return self;
    }

    public WsManager getSignaling() {
        return signaling;
    }

    /**
     * 初始化Engine
     */
    public synchronized void initialize(EngineProfile authConfig, ConferenceStateListener engineListener) {
        this.initListener = engineListener;
        Logger2.debug("wrutils--->", "initialize");
        if (null != engineListener) {
            //检查登陆配置
            if (null == authConfig) {
                engineListener.onAttached(ErrorCodes.fromCode(2));
                return;
            }
            Date date = new Date();
            // The log file name is the current local time, with hyphens rather than colons between
            // the time fields.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            String logFile = sdf.format(date);
            String logPath = authConfig.getLogPath();
            FileLogger.init(logFile, logPath);
            FileLogger.write2(authConfig.toString());
            Result2 result = ErrorCodes.fromCode(1);
            if (TextUtils.isEmpty(authConfig.getTicket())) {
                engineListener.onAttached(result);
                return;
            }
            if (authConfig.getContext() == null) {
                engineListener.onAttached(result);
                return;
            }

        }
        // Both branches set ready, store the profile and rebuild self, dataManager and
        // audioController; they differ only in whether features come from HTTP or from the socket.
        if (deferredInit) {
            RoomManager.ready = true;
            this.authConfig = authConfig;
            int uid = authConfig.getUid();
            this.self = new Self(Self.Role.BROADCASTER, uid);
            this.dataManager = new ListenerHolder(this);
            this.audioController = new AudioController(this.authConfig.getContext());
            // Created only when absent, so calling initialize again reuses the same socket object.
            if (signaling==null) this.signaling=new WsManager();
            // Runs asynchronously, so initialize returns before the listener hears the result.
            ThreadPool.getExecutor().submit(() -> fetchFeatures(authConfig,engineListener));
        } else {
            RoomManager.ready = true;
            this.authConfig = authConfig;
            int uid = authConfig.getUid();
            this.self = new Self(Self.Role.BROADCASTER, uid);
            this.dataManager = new ListenerHolder(this);
            this.audioController = new AudioController(this.authConfig.getContext());
            if (signaling==null) this.signaling=new WsManager();

            // Uses whatever socketUrl RainbowConfig holds; only some environments in
            // setEnvironment assign it.
            String socketUrl = RainbowConfig.socketUrl;
            signaling.url = socketUrl;
            signaling.autoReconnect = true;
            signaling.context = this.authConfig.getContext();
            signaling.connect();
            signaling.commandRouter.registerHandler("INITBACK", (jsOb) -> handleInitResponse(engineListener,jsOb));
        }
    }


    /**
     * 设置环境参数
     *
     * @param address 需要接入的平台地址
     */
    public void setEnvironment(AddressEnum address) {
        RoomManager.getInstance().address = address;
        deferredInit = true;
        //默认视频频道,默认使用声网视频
        RoomManager.getInstance().videoChannel = VideoChannel.Agora;
        RainbowConfig.statusUrl = "https://auth-test.example";
        RainbowConfig.backupSocketUrl = "ws://203.0.113.10:8188";
        // Release replaces the default status URL; the other environments except CydeLix and Local
        // keep it.
        if (address == AddressEnum.Release) {
            RainbowConfig.statusUrl = "https://auth.example";
            RainbowConfig.serverUrl = "https://portal.example";
        } else if (address == AddressEnum.Test) {
            // FileLogger.enabled is changed only by Test, Trtc and WebRtc; every other environment
            // leaves its previous value.
            FileLogger.enabled = true;
            RainbowConfig.serverUrl = "https://portal-test.example";
        } else if (address == AddressEnum.Trtc) {
            RoomManager.getInstance().videoChannel = VideoChannel.TRtc;
            FileLogger.enabled = false;
            RainbowConfig.serverUrl = "https://portal-test.example";
        } else if (address == AddressEnum.CydeLix) {
            RoomManager.getInstance().videoChannel = VideoChannel.CydeLixRtc;
            // CydeLix reads its status URL from the separate field cydelixStatusUrl, so that field
            // must already be set before this call.
            RainbowConfig.statusUrl = RainbowConfig.cydelixStatusUrl;
            RainbowConfig.serverUrl = "https://portal-test.example";
        } else if (address == AddressEnum.WebRtc) {
            FileLogger.enabled = false;
            RoomManager.getInstance().videoChannel = VideoChannel.WebRTC;
            deferredInit = false;
            RainbowConfig.serverHost = "203.0.113.10:9097";
            RainbowConfig.socketUrl = "ws://" + RainbowConfig.serverHost + "/rainbow";
            RainbowConfig.serverUrl = "http://203.0.113.10:9091";
        } else if (address == AddressEnum.WebRtcTest) {
            RoomManager.getInstance().videoChannel = VideoChannel.WebRTC;
            deferredInit = false;
            RainbowConfig.backupSocketUrl = "ws://192.168.1.36:8188";
            RainbowConfig.serverHost = "192.168.1.36:9097";
            RainbowConfig.socketUrl = "ws://" + RainbowConfig.serverHost + "/rainbow";
            RainbowConfig.serverUrl = "http://203.0.113.10:9091";
        } else if (address == AddressEnum.Htyw) {
            RainbowConfig.serverHost = "203.0.113.20:9098";
            RainbowConfig.socketUrl = "ws://" + RainbowConfig.serverHost + "/rainbow";
            RainbowConfig.serverUrl = "http://203.0.113.21:8099";
        } else if (address == AddressEnum.Baxter) {
            deferredInit = false;
            RainbowConfig.serverHost = "client-test.example";
            RainbowConfig.socketUrl = "wss://" + RainbowConfig.serverHost + "/rainbow";
            RainbowConfig.serverUrl = "https://portal-test.example";
        } else if (address == AddressEnum.Local) {
            RainbowConfig.statusUrl = "http://192.168.1.41:9095";
            RainbowConfig.serverUrl = "https://portal-test.example";
        } else if (address == AddressEnum.ZiJing) {
            RainbowConfig.serverHost = "172.16.56.171:9097";
            RainbowConfig.socketUrl = "ws://" + RainbowConfig.serverHost + "/rainbow";
            RainbowConfig.serverUrl = "http://172.16.56.170:9091";
        } else if (address == AddressEnum.Shdl) {
            RoomManager.getInstance().videoChannel = VideoChannel.WebRTC;
            deferredInit = false;
            RainbowConfig.backupSocketUrl = "ws://192.168.42.5:20081";
            //设置信令服务地址
            RainbowConfig.serverHost = "192.168.42.5:20091";
            RainbowConfig.socketUrl = "ws://" + RainbowConfig.serverHost + "/rainbow";
            //设置兰博门户地址
            RainbowConfig.serverUrl = "http://192.168.42.5:20093";
        } else if (address == AddressEnum.Dx) {
            deferredInit = false;
            RoomManager.getInstance().videoChannel = VideoChannel.WebRTC;
            RainbowConfig.backupSocketUrl = "ws://192.168.1.251:8188";
            RainbowConfig.serverHost = "192.168.1.251:9097";
            RainbowConfig.socketUrl = "ws://" + RainbowConfig.serverHost + "/rainbow";
            RainbowConfig.serverUrl = "http://192.168.1.251:9091";
        }

    }

    /**
     * Unlike getOrCreateSession, this accepts an empty or null id and creates no session;
     * handleInitBack later auto-joins with whatever id is stored here.
     */
    public void setAppId(String appId) {
        currentAppId = appId;
    }

    public void setFrameSize(VideoFramSize sz) {
        // Only BIG maps to 1; any other size, null included, maps to 0.
        RainbowConfig.pendingState = sz == VideoFramSize.BIG ? 1 : 0;
    }


}
