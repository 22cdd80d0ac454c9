// Stand-in for the UVC camera library's com.jiangdg.uvc.UVCCamera: there is no native UVC driver here, so
// the camera keeps its settings and preview state but delivers no frames.
package com.jiangdg.uvc;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;
import com.jiangdg.usb.USBMonitor;

public class UVCCamera {
    private USBMonitor.UsbControlBlock ctrlBlock;
    private boolean autoFocus;
    private boolean autoWhiteBalance;
    private int previewWidth;
    private int previewHeight;
    private int previewFormat;
    private IFrameCallback frameCallback;
    private int frameFormat;
    private SurfaceHolder previewDisplay;
    private SurfaceTexture previewTexture;
    private boolean previewing;

    public void open(USBMonitor.UsbControlBlock ctrlBlock) {
        this.ctrlBlock = ctrlBlock;
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
    }

    public void setAutoWhiteBlance(boolean autoWhiteBalance) {
        this.autoWhiteBalance = autoWhiteBalance;
    }

    public void setPreviewSize(int width, int height, int format) {
        previewWidth = width;
        previewHeight = height;
        previewFormat = format;
    }

    public void setFrameCallback(IFrameCallback callback, int pixelFormat) {
        frameCallback = callback;
        frameFormat = pixelFormat;
    }

    public void setPreviewDisplay(SurfaceHolder holder) {
        previewDisplay = holder;
    }

    public void setPreviewTexture(SurfaceTexture texture) {
        previewTexture = texture;
    }

    public void startPreview() {
        if (ctrlBlock == null) {
            throw new IllegalStateException("camera not open");
        }
        previewing = true;
    }

    public void stopPreview() {
        previewing = false;
    }

    public void destroy() {
        previewing = false;
        ctrlBlock = null;
        frameCallback = null;
    }
}
