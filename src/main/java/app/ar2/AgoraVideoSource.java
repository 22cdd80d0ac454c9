package app.ar2;

import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.mediaio.IVideoSink;
import io.agora.rtc.mediaio.IVideoSource;

import app.assist.sdk.Logger2;

public final class AgoraVideoSource implements IVideoSource, IVideoSink {

    public int sourceId;
    public IVideoFrameConsumer consumer;
    public ConsumerListener listener;
    /**
     * Static, so the last value assigned by any receiver applies to every source.
     */
    public static int assistTypeOrdinal;


    public AgoraVideoSource(int sourceId, String des) {
        this.sourceId = sourceId;
        Logger2.log("VideoTransmission--->", hashCode() + des + "创建video视频源");
    }


    public interface ConsumerListener {


    }


}
