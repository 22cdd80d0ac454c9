/*
 * Frame sink that VideoReceiver.startReceive registers on the WebRTC and CydeLixRtc paths,
 * carrying that registration's receiver, channel and assist type; it stores them without logic of
 * its own.
 */
package app.ar2;

import assist.VideoFrameReceiver;

import com.as.rainbow.AssistType;
import com.as.rainbow.VideoChannel;

public final class ReceiveCallback implements VideoFrameReceiver.FrameSink {

    /**
     * 视频数据获取类
     */
    public final VideoReceiver receiver;

    /**
     * 所属渠道
     */
    public final VideoChannel videoChannel;

    /**
     * 数据辅助类型
     */
    public final AssistType assistType;

    /**
     * 数据渠道回调
     */
    public ReceiveCallback(VideoReceiver receiver, VideoChannel
            channel, AssistType assistType) {
        this.receiver = receiver;
        this.videoChannel = channel;
        this.assistType = assistType;
    }

}
