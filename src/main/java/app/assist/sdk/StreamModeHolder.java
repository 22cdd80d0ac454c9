/*
 * Holds the requested video stream mode, which is null until setStreamMode is called.
 * ChannelSession.applyRemoteStreamMode treats any value other than Quality, including null, as a
 * request for the low stream.
 */
package app.assist.sdk;

import com.as.rainbow.VideoStreamMode;

public class StreamModeHolder {
    private VideoStreamMode streamMode;

    public VideoStreamMode getStreamMode() {
        return streamMode;
    }

    public void setStreamMode(VideoStreamMode streamMode) {
        this.streamMode = streamMode;
    }
}
