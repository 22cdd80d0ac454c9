// Stand-in for YCVideoPlayer's com.yc.video.surface.RenderTextureView: a TextureView that hands its surface to the
// attached kernel and keeps the video size, scale type and rotation it is given.
package com.yc.video.surface;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import com.yc.kernel.inter.AbstractVideoPlayer;

public class RenderTextureView extends TextureView implements InterSurfaceView, TextureView.SurfaceTextureListener {
    private AbstractVideoPlayer mPlayer;
    private Surface mSurface;
    private int mVideoWidth;
    private int mVideoHeight;
    private int mScaleType;

    public RenderTextureView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void attachToPlayer(AbstractVideoPlayer player) {
        mPlayer = player;
        if (mSurface != null) {
            player.setSurface(mSurface);
        }
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        if (videoWidth > 0 && videoHeight > 0) {
            mVideoWidth = videoWidth;
            mVideoHeight = videoHeight;
            requestLayout();
        }
    }

    @Override
    public void setScaleType(int scaleType) {
        mScaleType = scaleType;
        requestLayout();
    }

    @Override
    public void setVideoRotation(int degree) {
        setRotation(degree);
    }

    @Override
    public Bitmap doScreenShot() {
        return getBitmap();
    }

    @Override
    public void release() {
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        mSurface = new Surface(surfaceTexture);
        if (mPlayer != null) {
            mPlayer.setSurface(mSurface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
