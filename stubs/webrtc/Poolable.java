// Stand-in for the assist SDK's WebRTC media engine (no WebRTC library is served): it keeps what it is
// given; a join reports that no media server answers, pushed frames are counted and dropped.
package webrtc;

import android.content.Context;

import com.as.rainbow.RainbowEngine;
import com.as.rainbow.Self;

import app.ar2.ReceiveCallback;
import app.assist.sdk.ConferenceEventListener;
import app.assist.sdk.Result2;

public class Poolable {
    private final Context context;
    private final RainbowEngine engine;
    private final PeerSession peerSession = new PeerSession();
    private final Client client = new Client();
    private final VideoSink videoSink = new VideoSink();
    private final WebRtc webRtc = new WebRtc();

    public Poolable(Context context, RainbowEngine engine) {
        this.context = context;
        this.engine = engine;
    }

    public void join(String channelId, int uid, Self.Role role, ConferenceEventListener listener) {
        if (listener != null) {
            listener.onJoined(new Result2(404, "no WebRTC media server"));
        }
    }

    public PeerSession getPeerSession() {
        return peerSession;
    }

    public Client getClient() {
        return client;
    }

    public VideoSink getVideoSink() {
        return videoSink;
    }

    public VideoSink getVideoCapturer() {
        return videoSink;
    }

    public WebRtc getWebRtc() {
        return webRtc;
    }

    public static class PeerSession {
        public String recordingUrl;
        public int streamLayout;

        public void setStreamLayout(int layout, Object extra) {
            streamLayout = layout;
        }

        public void startRecording(String url) {
            recordingUrl = url;
        }

        public void stop() {
            recordingUrl = null;
        }
    }

    public static class Client {
        public int closeReason = -1;

        public void close(int reason) {
            closeReason = reason;
        }
    }

    public static class VideoSink {
        public long frames;

        public void pushFrame(byte[] nv21, int width, int height, int rotation) {
            frames++;
        }

        public void pushNv21Frame(byte[] nv21, int width, int height, int rotation) {
            frames++;
        }
    }

    public static class WebRtc {
        public final java.util.Map<Integer, ReceiveCallback> receivers = new java.util.HashMap<>();

        public void registerReceiver(int type, ReceiveCallback callback) {
            receivers.put(type, callback);
        }
    }
}
