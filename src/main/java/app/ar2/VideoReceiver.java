/*
 * Starts receiving the remote assist video over the given VideoChannel and turns each raw frame
 * into a cropped, rescaled I420 image for frameSink. startReceive registers one hook per channel:
 * a render listener for TRtc, a ReceiveCallback for WebRTC and CydeLixRtc, or, for Agora, a
 * one-shot timer that installs an AgoraVideoSource as remote renderer after one second.
 * processFrame decodes the frame header, drops the top offset rows, scales the rest with libyuv,
 * publishes the orientation to ArDrawController and hands the result on; the first accepted frame
 * also reports its size to the event listener.
 */
package app.ar2;

import com.as.rainbow.AssistType;
import com.as.rainbow.RainbowEngine;
import com.as.rainbow.VideoChannel;
import com.as.rainbow.jni.AgoraNative;
import com.libyuv.util.YuvUtil;
import com.cydelix.sdk.manager.TangService;
import com.cydelix.sdk.manager.VideoManager;
import com.tang.meetingsdk.bean.StreamInfo;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.assist.sdk.ConferenceEventListener;
import app.assist.sdk.Logger2;
import app.crypto.AssistDecoder;
import app.crypto.AssistSessionManager;
import app.crypto.ScaleConstants;

import assist.VideoFrameReceiver;

import rainbow.RoomManager;

public final class VideoReceiver {
    public Timer receiveTimer;
    /**
     * Cleared after the first accepted AR frame, so onVideoSize fires once per receiver instance.
     */
    public boolean awaitingFirstFrame = true;
    public FrameConsumer frameSink;
    /**
     * Static, so every VideoReceiver shares these scratch arrays; they start at one byte and are
     * reallocated only when a frame needs a different length.
     */
    public static byte[] sharedBuffer = new byte[1];
    public static byte[] scaledBuffer = new byte[1];
    /**
     * 数据接收定时任务
     */
    public TimerTask timerTask;


    /**
     * 取消数据接收定时器
     */
    public void cancelReceiveTimer() {
        Logger2.log("receivetimer--->", "start cancelReceiveTimer");
        if (receiveTimer != null) {
            // Both are cancelled because the Agora task may not have run yet; calling cancel again
            // on either has no further effect.
            receiveTimer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        Logger2.log("receivetimer--->", "stop cancelReceiveTimer");
    }


    /**
     * 开启数据接收接口
     */
    public void startReceive(AssistType assistType, VideoChannel channel) {
        // The Agora, TRtc and CydeLixRtc branches identify the remote side by this id; WebRTC keys
        // its receiver by the assist type's ordinal instead.
        int sessionId = AssistSessionManager.getInstance().userId;
        if (channel == VideoChannel.TRtc) {
            RoomManager.getInstance().channel.trtcCloud.setRemoteVideoRenderListener(String.valueOf(sessionId),
                    1, 2,
                    new TRTCCloudListener.TRTCVideoRenderListener() {
                        @Override
                        public void onRenderVideoFrame(String userId, int streamType, TRTCCloudDef.TRTCVideoFrame trtcVideoFrame) {
                        }
                    });


        } else if (channel == VideoChannel.WebRTC) {
            RoomManager.getInstance().mediaEngine
                    .getWebRtc().registerReceiver(assistType.ordinal(), new ReceiveCallback(this,
                    channel, assistType));

        } else if (channel == VideoChannel.Agora) {
            Logger2.log("receivetimer--->", "start create timer");
            // 延迟1秒后再设置远端渲染
            receiveTimer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    AgoraVideoSource source = new AgoraVideoSource(AssistSessionManager.getInstance().userId, "getReceiveArView");
                    RoomManager.getInstance().rtcEngine.engine.setRemoteVideoRenderer(sessionId, source);
                    int assistTypeOrdinal = assistType.ordinal();
                    AgoraVideoSource.ConsumerListener consumerBinding = new ArRenderBinding(this, channel, assistType);
                    AgoraVideoSource.assistTypeOrdinal = assistTypeOrdinal;
                    source.listener = consumerBinding;
                    AgoraNative.getInstance().setInterceptVdeoFram(false, 0);
                    // Cancelling itself and its timer makes installing the renderer a one-time
                    // step; a cancelReceiveTimer call before the second elapses prevents it
                    // entirely.
                    this.cancel();
                    receiveTimer.cancel();
                    Logger2.log("receivetimer--->", "stop create timer");
                }
            };
            receiveTimer.schedule(timerTask, 1000);
        } else if (channel == VideoChannel.CydeLixRtc) {

            VideoFrameReceiver videoFrameReceiver = RoomManager.getInstance().socket;

            videoFrameReceiver.sink = new ReceiveCallback(this, channel, assistType);


            VideoManager videoManager = TangService.getInstance().getVideoManager();
            List<StreamInfo> vls = videoManager.getVideoStreamList();
            int selfId = AssistSessionManager.getInstance().userId;
            // Only the first stream whose source id equals the local user id is viewed, at
            // 1280x720; with no match nothing starts and nothing reports it.
            for (int i = 0; i < vls.size(); i++) {
                long curStreamid = vls.get(i).getStreamId();
                long curStreamSrcId = videoManager.getVideoSourceId(curStreamid);

                Logger2.log("cydelix-test--->", "全时获取id:" + curStreamSrcId +
                        "  发起人id:" + selfId);
                if (curStreamSrcId == selfId) {
                    videoManager.startView(curStreamid, videoFrameReceiver.frameCallback);

                    Logger2.log("cydelix-test--->", "startView");

                    videoManager.changeViewResolution(curStreamid, 1280, 720);
                    return;
                }
            }


        }
    }

    public void processFrame(VideoChannel channel, AssistType assistType,
                             byte[] data, int channelWidth, int
                                     channelHeight, int dataLength, long timestamp) {
        FrameInfo frameInfo = AssistDecoder.decodeAssistInfo(data,
                channelWidth);
        Logger2.log("alvaFramData--->R", channel + "{assistType:"
                + assistType + " channelWidth:" + channelWidth + " channelHeight:" + channelHeight + frameInfo.toString());
        if (frameInfo.arFrame) {
            // Frames whose header is not flagged as AR are ignored. worldType serves as a row
            // count: that many rows at the top of the frame are dropped before scaling.
            int offset = frameInfo.worldType;
            int frameWidth = frameInfo.channelWidth;
            // 宽度按8对齐
            if (frameWidth % 8 != 0) {
                // E.g. 1283 becomes 1283/8*8 = 1280, while 7 becomes 0 and is rejected by the
                // check below.
                frameWidth = frameWidth / 8 * 8;
            }
            int frameHeight = frameInfo.channelHeight;
            // Rejects frames whose data is shorter than a full channelWidth x channelHeight I420
            // image, whose offset leaves no rows, or whose scaled size would overflow an int; the
            // long casts keep the checks themselves from overflowing. A 1280x720 channel needs at
            // least 1,382,400 bytes.
            if (data == null || channelWidth <= 0 || channelHeight <= 0
                    || offset < 0 || offset >= channelHeight
                    || frameWidth <= 0 || frameHeight <= 0
                    || (long) channelWidth * channelHeight * 3 / 2 > data.length
                    || (long) frameWidth * frameHeight * 3 / 2 > Integer.MAX_VALUE) {
                Logger2.log("alvaFramData--->R", "invalid frame dimensions" + frameInfo.toString());
                return;
            }
            // E.g. a 1280x720 channel with offset 16 gives croppedHeight 704, ySize 1280*704 =
            // 901,120, skipped 16*1280 = 20,480 and a 1,351,680-byte cropped buffer.
            int croppedHeight = channelHeight - offset;
            int ySize = channelWidth * croppedHeight;
            if (sharedBuffer.length != ySize * 3 / 2) {
                sharedBuffer = new byte[ySize * 3 / 2];
            }
            if (scaledBuffer.length != frameWidth * frameHeight * 3 / 2) {
                scaledBuffer = new byte[frameWidth * frameHeight * 3 / 2];
            }
            int scaleMode = ScaleConstants.defaultMode;
            // 去掉顶部offset行后拷贝I420的Y、U、V平面
            int skipped = offset * channelWidth;
            System.arraycopy(data, skipped, sharedBuffer, 0, ySize);
            int quarterSize = ySize / 4;
            // The source U plane starts at ySize + skipped, the full Y size, and its first
            // skipped/4 bytes belong to dropped rows; in the example 901,120 + 20,480 + 5,120 =
            // 926,720, and each chroma copy is ySize/4 = 225,280 bytes.
            System.arraycopy(data, skipped / 4 + (ySize + skipped),
                    sharedBuffer, ySize, quarterSize);
            int vStart = ySize * 5 / 4;
            // The source V plane starts at 5/4 of the full Y size; in the example 10,240 +
            // 1,126,400 + 20,480 = 1,157,120, which is 1,152,000 plus the 5,120 bytes of dropped
            // rows.
            System.arraycopy(data, skipped / 2 + (vStart + skipped),
                    sharedBuffer, vStart, quarterSize);
            // The result lands in the static scaledBuffer handed to frameSink below, so a consumer
            // keeping a frame beyond onFrame needs its own copy; the next frame overwrites it.
            YuvUtil.yuvScaleI420(sharedBuffer, channelWidth, croppedHeight, scaledBuffer, frameWidth, frameHeight, 0);
            int orientation = frameInfo.orientation;


            Logger2.log("VideoTransmission--->", "cydelix receive:2222222");

            // CameraPreview reads this same field when sending frames, so the received orientation
            // also applies to outgoing frames.
            ArDrawController.displayRotation = orientation;

            Logger2.log("VideoTransmission--->", "cydelix receive:3333333");


            int frameSn = frameInfo.frameSn;

            //处理后数据
            frameSink.onFrame(assistType, scaledBuffer, dataLength,
                    frameWidth, frameHeight, orientation, timestamp, frameSn);

            if (awaitingFirstFrame) {
                awaitingFirstFrame = false;
                ConferenceEventListener eventListener = RainbowEngine.getInstance()
                        .getOrCreateSession(RainbowEngine.getInstance().getCurrentAppId()).getEventListener();
                if (eventListener != null) {
                    //初始化
                    eventListener.onVideoSize(AssistSessionManager.getInstance().userId,
                            frameWidth, frameHeight);
                }
            }
        }

    }


    /**
     * 接收到的数据处理接口
     */
    public interface FrameConsumer {
        /**
         * 数据传输
         * @param assistType  辅助类型
         * @param frameData   帧数据
         * @param dataLength  数据长度
         * @param channelWidth 渠道宽
         * @param channelHeight 渠道高
         * @param orientation 方向
         * @param timestamp 时间戳
         * @param frameSn  帧sn
         */
        void onFrame(AssistType assistType, byte[] frameData, int dataLength, int channelWidth,
                     int channelHeight, int orientation, long timestamp, int frameSn);
    }


}
