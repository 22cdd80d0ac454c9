/*
 * Plain holder for the header fields that AssistDecoder.decodeAssistInfo returns for a received
 * frame. VideoReceiver.processFrame uses them to crop, scale and orient the picture, and toString
 * prints every field on one line for logging.
 */
package app.ar2;

import com.as.rainbow.AssistType;

public final class FrameInfo {
    public boolean arFrame;
    public int frameSn;
    public int worldType;
    public AssistType sceneType;
    public int channelWidth;
    public int channelHeight;
    public int orientation;
    public int frameType;

    @Override
    public String toString() {
        return " arFram="
                + arFrame +
                ", sn=" + frameSn +
                ", welt=" + worldType +
                ", scene=" + sceneType +
                ", cw=" + channelWidth +
                ", ch=" + channelHeight +
                ", o=" + orientation +
                ", framType=" + frameType +
                '}';
    }
}
