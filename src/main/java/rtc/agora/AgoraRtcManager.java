/*
 * Wraps one Agora RTC engine for an app id and context. Construction creates the engine and then
 * registers a native video frame observer on its handle, so the engine exists before any other
 * call. joinChannel configures video, audio volume indication, channel profile, role and beauty
 * options on that engine. It then asks the room manager for a token and joins the channel only
 * when the token arrives.
 */
package rtc.agora;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.as.rainbow.Self;
import com.as.rainbow.jni.AgoraNative;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoEncoderConfiguration;

import rainbow.RoomManager;
import rainbow.TokenCallback;

import app.assist.sdk.ConferenceEventListener;
import app.assist.sdk.Logger2;

public final class AgoraRtcManager {

    public Context context;
    public String appId;

    public AgoraRtcManager(Context context,String appId) {
        this.context = context;
        this.appId = appId;
        // initEngine must run first, because registerVideoFrameObserver2 reads the engine's native
        // handle and would hit a null engine otherwise.
        initEngine();
        registerVideoFrameObserver2();
    }

    public RtcEngine engine;

    public final AgoraEventAdapter eventHandler = new AgoraEventAdapter();

    public final void initEngine(){
        // A second call with an engine already set only logs. An empty or null app id throws
        // before creation, and any creation exception is rethrown as a RuntimeException carrying
        // its stack trace.
        if(engine == null){
            if(TextUtils.isEmpty(appId)){
                Logger2.info("alvasdk-->","appId为null");
                throw new RuntimeException("NEED TO use your App ID, get your own ID at https://dashboard.agora.io/");
            }
            try {
                engine = RtcEngine.create(context,appId, this.eventHandler);
                engine.setParameters("{\"rtc.log_filter\":65535}");
                Logger2.info("alvasdk-->","create agora engine");
            } catch (Exception e) {
                Logger2.error("alvasdk-->","创建Engine异常"+"  NEED TO check rtc sdk init fatal error\n"+e.getMessage());
                throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
            }
        }else{
            Logger2.info("alvasdk-->","engine不为空");
        }
    }

    public final void joinChannel(final String channelName, final int uid, final Self.Role role, final ConferenceEventListener listener){
        VideoEncoderConfiguration configuration = new VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_640x480,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24,
                VideoEncoderConfiguration.STANDARD_BITRATE,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE);
        engine.setVideoEncoderConfiguration(configuration);
        engine.setRemoteSubscribeFallbackOption(Constants.STREAM_FALLBACK_OPTION_DISABLED);

        engine.enableAudioVolumeIndication(200,5,true);

        engine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
        engine.setClientRole(role.getValue());

        BeautyOptions options = new BeautyOptions(1, 0.6f, 0.5f, 0.1f);
        engine.setBeautyEffectOptions(true,options);

        // The engine join happens inside the token callback, so it runs only if and when
        // RoomManager delivers a token; the channel name and uid are captured for that later call.
        RoomManager.joinRoom(channelName, uid, role,listener,new TokenCallback(){
            @Override
            public void onToken(String token) {
                engine.joinChannel(token, channelName, "OpenLive", uid);
            }
        });


    }

    public final void registerVideoFrameObserver2(){
        long ne = engine.getNativeHandle();
        AgoraNative.getInstance().registerVideoFrameObserver(ne);
        Logger2.info("alvasdk-->","register video frame observer");
    }



}
