// Stand-in for YCVideoPlayer's com.yc.video.surface.InterSurfaceView: the view a video kernel renders into.
package com.yc.video.surface;

import android.graphics.Bitmap;
import android.view.View;
import com.yc.kernel.inter.AbstractVideoPlayer;

public interface InterSurfaceView {
    View getView();

    void attachToPlayer(AbstractVideoPlayer player);

    void setVideoSize(int videoWidth, int videoHeight);

    void setScaleType(int scaleType);

    void setVideoRotation(int degree);

    Bitmap doScreenShot();

    void release();
}
