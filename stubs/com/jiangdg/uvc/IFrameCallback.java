// Stand-in for the UVC camera library's com.jiangdg.uvc.IFrameCallback.
package com.jiangdg.uvc;

import java.nio.ByteBuffer;

public interface IFrameCallback {
    void onFrame(ByteBuffer frame);
}
