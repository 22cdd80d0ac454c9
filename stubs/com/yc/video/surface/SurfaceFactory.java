// Stand-in for YCVideoPlayer's com.yc.video.surface.SurfaceFactory: makes the render view of a player.
package com.yc.video.surface;

import android.content.Context;

public abstract class SurfaceFactory {
    public abstract InterSurfaceView createRenderView(Context context);
}
