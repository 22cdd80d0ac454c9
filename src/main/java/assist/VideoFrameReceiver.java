/*
 * Wraps a meeting SDK render callback that copies each non-empty incoming image into a byte array
 * and forwards it to a VideoReceiver. The frame goes with its width, height, format and a receive
 * timestamp. The sink field must hold a ReceiveCallback, whose receiver, video channel and assist
 * type give the target. Frames are dropped while sink or the receiver's frameSink is null.
 * frameBuffer is static, so all instances share one array, and each frame overwrites it.
 */
package assist;

import app.ar2.VideoReceiver;
import app.ar2.ReceiveCallback;
import app.assist.sdk.Logger2;
import com.tang.meetingsdk.IImageBuffer;
import com.tang.meetingsdk.IMemeoryRender;
import com.tang.meetingsdk.PointerHelper;

public final class VideoFrameReceiver {
    public IMemeoryRender frameCallback;
    public FrameSink sink;

    /**
     * Empty marker type; the callback casts it to ReceiveCallback, so any other implementation
     * fails the cast and that frame is skipped.
     */
    public interface FrameSink {

    }

    // Reused between frames; reallocated only when the frame size changes
    public static byte[] frameBuffer = new byte[1];

    public VideoFrameReceiver() {
        frameCallback = new IMemeoryRender() {
            @Override
            public void OnRenderBackgroud(IImageBuffer buffer) {
                try {
                    if (buffer.Size() > 0) {
                        Logger2.log("VideoTransmission--->", "cydelix receive:" + buffer);
                        if (sink != null) {
                            int len = (int) buffer.Size();
                            // The copy below fills the array from the native data, so its length
                            // is kept equal to Size(); the initial one-byte array is replaced on
                            // the first frame.
                            if (frameBuffer.length != len) {
                                frameBuffer = new byte[len];
                            }
                            PointerHelper.CopyUnsignedChar2ByteArray(frameBuffer, buffer.Data());
                            int width = (int) buffer.Width();
                            int height = (int) buffer.Height();
                            int format = buffer.Format().swigValue();
                            // Local receive time, not a time carried by the buffer.
                            long timeStamp = System.currentTimeMillis();
                            Logger2.log("VideoTransmission--->", "cydelix width:" + width + "  height" + height + "  rotation0  data:" + frameBuffer.length);
                            ReceiveCallback transmissionCallback = (ReceiveCallback) sink;
                            // This local shadows the sink field and holds the VideoReceiver.
                            VideoReceiver sink = transmissionCallback.receiver;
                            if (sink.frameSink != null) {
                                sink.processFrame(transmissionCallback.videoChannel, transmissionCallback.assistType, frameBuffer, width, height, format, timeStamp);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception, such as a failed cast or a null receiver, is printed and the
                    // frame skipped; nothing is rethrown to the SDK.
                    e.printStackTrace();
                }
            }
        };
    }
}
