/*
 * Adapts the Agora media IO interfaces so one object serves as both a video source and a sink. The
 * engine hands it a frame consumer in onInitialize, and every frame pushed into one of the three
 * consume methods is forwarded to that consumer until onDispose clears it. It declares byte-array
 * I420 camera frames with no content hint. The listener field and the static ordinal are only
 * stored here; VideoReceiver fills them when it installs an instance as a remote renderer.
 */
package app.ar2;

import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.mediaio.MediaIO;

import java.nio.ByteBuffer;
import io.agora.rtc.mediaio.IVideoSink;
import io.agora.rtc.mediaio.IVideoSource;

import app.assist.sdk.Logger2;

public final class AgoraVideoSource implements IVideoSource, IVideoSink {

    public int sourceId;
    /**
     * Null until the engine calls onInitialize(consumer) and again after onDispose; each consume
     * method checks it, so frames arriving outside that window are dropped without error.
     */
    public IVideoFrameConsumer consumer;
    public ConsumerListener listener;
    public static int assistTypeOrdinal;


    public AgoraVideoSource(int sourceId, String des) {
        this.sourceId = sourceId;
        // The log line starts with hashCode so separate instances can be told apart; des is only a
        // caller-supplied label.
        Logger2.log("VideoTransmission--->", hashCode() + des + "创建video视频源");
    }


    @Override
    public boolean onInitialize(IVideoFrameConsumer consumer) {
        this.consumer = consumer;
        return true;
    }

    @Override
    public boolean onInitialize() {
        return true;
    }

    @Override
    public boolean onStart() {
        return true;
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDispose() {
        consumer = null;
    }

    @Override
    public int getBufferType() {
        return MediaIO.BufferType.BYTE_ARRAY.intValue();
    }

    @Override
    public int getCaptureType() {
        return MediaIO.CaptureType.CAMERA.intValue();
    }

    @Override
    public int getContentHint() {
        return MediaIO.ContentHint.NONE.intValue();
    }

    @Override
    public long getEGLContextHandle() {
        return 0;
    }

    @Override
    public int getPixelFormat() {
        return MediaIO.PixelFormat.I420.intValue();
    }

    @Override
    public void consumeByteBufferFrame(ByteBuffer buffer, int format, int width, int height, int rotation, long timestamp) {
        if (consumer != null) consumer.consumeByteBufferFrame(buffer, format, width, height, rotation, timestamp);
    }

    @Override
    public void consumeByteArrayFrame(byte[] data, int format, int width, int height, int rotation, long timestamp) {
        if (consumer != null) consumer.consumeByteArrayFrame(data, format, width, height, rotation, timestamp);
    }

    @Override
    public void consumeTextureFrame(int textureId, int format, int width, int height, int rotation, long timestamp, float[] matrix) {
        if (consumer != null) consumer.consumeTextureFrame(textureId, format, width, height, rotation, timestamp, matrix);
    }

    public interface ConsumerListener {


    }


}
