/*
 * Leaves the current room and sets remote video quality on whichever video backend RoomManager
 * reports as active. leaveChannel resets shared room flags and local drawing state, waits briefly,
 * runs the exit steps for that backend and then sends an EXITROOM command over signaling.
 * applyRemoteStreamMode stores the requested mode and asks the Agora or TRtc engine for the high
 * or low remote stream of the member given at construction. Both methods act on the RoomManager
 * and RainbowEngine singletons, not on state kept in this object.
 */
package app.assist.sdk;

import android.content.Context;

import com.as.rainbow.Member;
import com.as.rainbow.RainbowEngine;
import com.as.rainbow.VideoChannel;
import com.as.rainbow.VideoStreamMode;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.mediaio.AgoraDefaultRender;
import io.agora.rtc.video.VideoEncoderConfiguration;

import org.json.JSONObject;

import app.ar2.ArDrawController;
import app.crypto.Camera2Helper;
import app.protocol.MessageChannel;

import rainbow.RainbowConfig;
import rainbow.RoomManager;

public class ChannelSession {


    private StreamModeHolder streamSettings;
    private Context context;
    private Member member;
    public ChannelSession(Context context, Member member) {
        this.context = context;
        this.member = member;
    }
    public void leaveChannel() {
        try {
            FileLogger.write2("start leaveChannel!");
            // These static flags are shared with other components, and they are reset before any
            // backend teardown so the room state changes even if a later step throws.
            RainbowConfig.joinedRoom = false;
            RainbowEngine.getInstance().getSignaling().bundling = false;
            RoomManager.ready = true;

            //退出房间的时候,清空自己的绘画列表
            ArDrawController.lines.clear();
            ArDrawController.frozenLines.clear();
            /**
             * 延迟  0.15  秒
             */
            Thread.sleep(150);

            RainbowEngine.getInstance().getSignaling().pendingQueue.clear();

            //一定要退出房间的时候,重置本地 Camera2Helper.videoSource 为空
            Camera2Helper.getInstance().setVideoSource(null, "离开房间");

            // Only one branch runs, for Agora, WebRTC or TRtc; any other channel value skips
            // backend teardown and still sends EXITROOM.
            VideoChannel channel = RoomManager.getInstance().videoChannel;
            if (channel == VideoChannel.Agora) {
                // On Agora the session is notified first. The encoder is then put back to 640x480
                // at 24 fps with adaptive orientation, and the default renderer is restored before
                // leaving.
                RainbowEngine.getInstance().getOrCreateSession(RainbowEngine.getInstance().getCurrentAppId()).onLeaveChannel();
                // 恢复视频配置尺寸
                RtcEngine eng = RoomManager.getInstance().rtcEngine.engine;
                VideoEncoderConfiguration.VideoDimensions visDim = VideoEncoderConfiguration.VD_640x480;
                eng.setVideoEncoderConfiguration(
                        new VideoEncoderConfiguration(visDim, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24,
                                0, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE));
                eng.setLocalVideoRenderer(new AgoraDefaultRender());
                RoomManager.getInstance().rtcEngine.engine.leaveChannel();
            } else if (channel == VideoChannel.WebRTC) {
                RoomManager.getInstance().mediaEngine.getClient().close(2);
            } else if (channel == VideoChannel.TRtc) {
                RoomManager.getInstance().channel.trtcCloud.exitRoom();
            }
            FileLogger.write2("end leaveChannel!");
            Logger2.info("demosdk-->", "leaveChannel");
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // This runs outside the try block, so it is sent after normal teardown and after an
        // interrupted sleep alike; an unchecked exception thrown earlier skips it. The payload is
        // an empty JSON object.
        JSONObject exitroom = new JSONObject();
        RainbowEngine.getInstance().getSignaling().commandRouter.send(new MessageChannel.Message2("EXITROOM", exitroom));

    }
    public void applyRemoteStreamMode(StreamModeHolder streamMode) {
        // The mode is stored even on WebRTC, where no engine call follows. A null argument throws
        // below on Agora or TRtc.
        streamSettings = streamMode;
        VideoChannel channel = RoomManager.getInstance().videoChannel;
        if (channel == VideoChannel.Agora) {
            RtcEngine eng = RoomManager.getInstance().rtcEngine.engine;
            Logger2.info("setProfile--->",member.getVolume()+"   "+streamSettings.getStreamMode());
            // Quality selects stream type 0 (high), and any other mode, including a null mode
            // value, selects 1 (low). member.getVolume() is passed as the remote user id.
            if (streamSettings.getStreamMode() == VideoStreamMode.Quality) {
                eng.setRemoteVideoStreamType(member.getVolume(), 0); // 切换视频流传输模式，为高清
            } else {
                eng.setRemoteVideoStreamType(member.getVolume(), 1);//切换视频流传输模式，为低清
            }
        } else if (channel == VideoChannel.TRtc) {
            if (streamSettings.getStreamMode() == VideoStreamMode.Quality) {
                // TRtc makes the same 0/1 choice but takes the user id as a string, for example
                // "1234" for 1234.
                RoomManager.getInstance().channel.trtcCloud.setRemoteVideoStreamType(String.valueOf(member.getVolume()), 0);
            } else {
                RoomManager.getInstance().channel.trtcCloud.setRemoteVideoStreamType(String.valueOf(member.getVolume()), 1);
            }
        }
    }
}
