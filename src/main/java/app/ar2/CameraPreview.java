/*
 * Runs the legacy Camera API behind a TextureView: once the surface is available it opens camera
 * 0, sets an NV21 preview sized from RainbowConfig.pendingState, and starts the preview with
 * FrameCallback attached. Each preview frame records the preview size in ArDrawController, passes
 * the kept frame through VisionUtils.deinterleaveUv, draws it with FrameRenderer and sends it
 * through ArFrameSender to the AgoraVideoSource given at construction. While
 * ArDrawController.isFrozen is set, the last kept frame is sent again instead of the new one.
 * Destroying the surface stops and releases the camera.
 */
package app.ar2;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.TextureView;

import com.as.rainbow.AssistType;
import com.as.rainbow.RainbowEngine;

import java.util.List;

import render.FrameRenderer;

import rainbow.RainbowConfig;

import app.assist.sdk.Logger2;
import app.crypto.MatrixFactory;
import app.crypto.VisionUtils;

public final class CameraPreview implements TextureView.SurfaceTextureListener {

    public TextureView textureView;
    public Camera camera;
    public SurfaceTexture surfaceTexture;
    public FrameRenderer frameRenderer;
    /**
     * These 1280x720 defaults size only the constructor's frameBuffer; startPreview overwrites
     * both fields before opening the camera.
     */
    public int previewWidth = 1280;
    public int previewHeight = 720;
    public int rotation;
    /**
     * The frame last kept for sending; each callback replaces it with the new preview array unless
     * ArDrawController.isFrozen is set, so a freeze before any frame arrives re-sends this initial
     * allocation.
     */
    public byte[] frameBuffer;
    public AgoraVideoSource videoSource;
    /**
     * Taken from the TextureView after the preview starts; while either is 0 the callback skips
     * ArDrawController.initTracking.
     */
    public int frameWidth;
    public int frameHeight;
    public FrameCallback previewCallback
            = new FrameCallback();
    private boolean autoFocusRequested;


    public CameraPreview(AgoraVideoSource source) {
        frameBuffer = new byte[previewWidth * previewHeight *
                3 / 2];
        videoSource = source;
    }


    public TextureView createTextureView(Context context) {
        Logger2.log("FrozenScreenDispose--->", "getTextureView");
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        frameRenderer = new FrameRenderer(context);
        RainbowEngine.getInstance().getOrCreateSession(RainbowEngine.
                getInstance().getCurrentAppId()).getMarkManager();

        return textureView;
    }


    public void startPreview() {

        try {

            // onSurfaceTextureAvailable stores the surface before calling this, so a call made
            // earlier does nothing.
            if (surfaceTexture == null) {
                return;
            }
            // pendingState 0 picks 640x480 and any other value 1280x720; each preview callback
            // reads these fields back.
            if (RainbowConfig.pendingState == 0) {
                previewWidth = 640;
                previewHeight = 480;
            } else {
                previewWidth = 1280;
                previewHeight = 720;
            }
            Logger2.log("FrozenScreenDispose--->", "开始执行surface view 显示");
            Thread.sleep(150);
            Logger2.log("FrozenScreenDispose--->", "开始执行surface view 显示1111");
            if (camera != null) {
                Logger2.log("FrozenScreenDispose--->", "开始执行surface view 显示22222");
                // A camera still held by this object is released first, since Camera.open cannot
                // open a device that is already open.
                stopCamera();
            }
            Logger2.log("FrozenScreenDispose--->", "开始执行surface view 显示3333333");
            camera = Camera.open(0);
            autoFocusRequested = false;
            Logger2.log("FrozenScreenDispose--->", "开始执行surface view 显示4444444");
            // This rotates only the on-screen preview; the byte arrays passed to onPreviewFrame
            // keep the sensor orientation.
            camera.setDisplayOrientation(90);


            Logger2.log("FrozenScreenDispose--->", "开始执行surface view 显示555555");
            Camera.Parameters params = camera.getParameters();
            params.setPreviewFormat(ImageFormat.NV21);

            List<Camera.Size> list = params.getSupportedPreviewSizes();

            for (int i = 0; i < list.size(); i++) {
                int width = list.get(i).width;
            }
            params.setPreviewSize(previewWidth, previewHeight);
            Logger2.log("FrozenScreenDispose--->", "开始执行surface view 显示6666666");
            camera.setParameters(params);

            Logger2.log("FrozenScreenDispose--->", "onSurfaceTextureAvailable");

            Matrix matrix = MatrixFactory.createTransform(textureView.getHeight(), textureView.getWidth());
            textureView.setTransform(matrix);
            camera.setPreviewTexture(surfaceTexture);

            camera.setPreviewCallback(previewCallback);
            try {
                Thread.sleep(50);
                camera.startPreview();
            } catch (InterruptedException e) {
                e.printStackTrace();
                Logger2.log("FrozenScreenDispose--->", "startPreviewExecption:" + e.getMessage());

            }
            Logger2.log("FrozenScreenDispose--->", "startPreview");
            // If the view has not been laid out yet these read 0, and initTracking stays off until
            // a later startPreview.
            frameWidth = textureView.getWidth();
            frameHeight = textureView.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.log("FrozenScreenDispose--->", "startExecption" + e.getMessage());
        }
    }


    public void stopCamera() {
        try {
            if (camera != null) {
                // The callback is detached before stopPreview and release so no frame reaches
                // FrameCallback for a camera being torn down.
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.lock();
                camera.release();
                // A null field is how startPreview and later stopCamera calls know that no camera
                // is held.
                camera = null;
                Logger2.log("stopCamera--->", "stopcamera");
            }
        } catch (Exception e) {
            Logger2.log("stopCamera--->", "stopcamera异常：" + e.getMessage());
        }

    }


    public final class FrameCallback implements Camera.PreviewCallback {

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {

            Logger2.log("FrozenScreenDispose--->", "CameraCallBack");
            try {
                //拿到帧数据发送到 session
                ArDrawController.imageWidth = previewWidth;
                ArDrawController.imageHeight = previewHeight;
                if (frameWidth != 0 && frameHeight != 0 && previewWidth != 0 && previewHeight != 0) {
                    ArDrawController.initTracking(AssistType.FREEZE, null, null, 0, 0,
                            frameWidth, frameHeight, previewWidth, previewHeight);
                    Logger2.log("FrozenScreenDispose--->", "发送宽高" + frameWidth + "  " + frameHeight + "  " + previewWidth + "  " + previewHeight);
                }
                if (ArDrawController.isFrozen) {
                    // 冻屏时继续使用上一帧
                } else {
                    frameBuffer = data;
                }
                Camera.Size previewSize = camera.getParameters().getPreviewSize();
                byte[] frameData = VisionUtils.deinterleaveUv(frameBuffer, previewSize.width,
                        previewSize.height);
                frameRenderer.drawFrame(frameData, previewSize.width, previewSize.height);
                ArFrameSender.sendVideoFrame(AssistType.FREEZE, 0, frameData,
                        previewSize.width, previewSize.height, ArDrawController.displayRotation, videoSource);
                // An autofocus request is issued once after each camera start.
                if (!autoFocusRequested) {
                    autoFocusRequested = true;
                    // CameraPreview.this.camera names the outer field; inside this method the
                    // camera parameter shadows it.
                    CameraPreview.this.camera.autoFocus(new PreviewAutoFocusCallback());
                }


            } catch (Exception e) {
                // A failure drops only this frame; the next callback starts over.
                Logger2.log("FrozenScreenDispose--->", "CameraCallBack异常" + e.getMessage());
            }


        }

        public final class PreviewAutoFocusCallback implements Camera.AutoFocusCallback {

            @Override
            public void onAutoFocus(boolean success, Camera camera) {

            }
        }

    }


    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        this.surfaceTexture = surface;
        startPreview();
        Logger2.log("FrozenScreenDispose--->", "onSurfaceTextureAvailable");
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {

        stopCamera();
        Logger2.log("FrozenScreenDispose--->", "onSurfaceTextureDestroyed");

        // Returning true lets the TextureView release the SurfaceTexture itself, now that the
        // camera no longer draws into it.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        Logger2.log("FrozenScreenDispose--->", "onSurfaceTextureSizeChanged");
    }


    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        Logger2.log("FrozenScreenDispose--->", "onSurfaceTextureUpdated");

    }
}
