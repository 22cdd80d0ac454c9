/*
 * Captures frames either from the device screen through a MediaProjection virtual display or from
 * a Camera2 device, and turns them into Bitmaps for callers and for an optional ImageView preview.
 * startDesktopShare must run first: it stores the parameters and starts a background handler
 * thread. For screen sharing it also sizes the capture, installs an image listener and creates the
 * virtual display; for camera sharing it opens the camera, whose session writes into the
 * subclass's current ImageReader. Screen frames are copied by the listener into a bounded deque
 * that getBitmap drains, while other types read the reader directly and also feed the preview
 * through a one-slot queue posted to the view's thread. stopPreview and stopShare release what the
 * start calls created.
 */
package com.tang.meetingsdk.desktop;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.tang.meetingsdk.bean.DesktopShareByteBuffer;
import com.tang.meetingsdk.bean.DesktopShareParam;
import com.tang.meetingsdk.utils.ImageUtil;
import com.tang.meetingsdk.utils.TangLogUtil;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Deque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public abstract class IDesktopShare {
    /**
     * Name given to the virtual display when createVirtualDisplay is called.
     */
    private String VIRTUAL_DISPLAY_NAME = IDesktopShare.class.getSimpleName();
    /**
     * Status codes returned by the public start and stop methods: 0 for success and 1 for failure.
     */
    private int S_OK = 0;
    private int S_FALSE = 1;

    /**
     * Last converted frame. getBitmap returns it again when no new frame is cached, so callers can
     * get the same Bitmap more than once.
     */
    private Bitmap _screen_grabber_bitmap;

    // 屏幕的分辨率最大为1920*1280
    private final int MAX_UPPER = 1920;
    /**
     * Caps for the longer and shorter screen edges used by scaleCapture. The longer edge is capped
     * at 1920 and the shorter at 1280, whatever the orientation.
     */
    private final int MAX_LOWER = 1280;

    /**
     * Smallest bound for the screen-frame deque; getDesktopShareCacheCount adds to it depending on
     * how fast frames convert.
     */
    private final int DESKTOP_IMAGE_BASE_CACHE_COUNT = 2;

    protected Context mContext;
    protected DesktopShareParam mShareParam;
    /**
     * Capture size and density. For screen sharing they come from scaleCapture; for camera sharing
     * they come from the share parameters.
     */
    protected int mScreenWidth;
    protected int mScreenHeight;
    protected int mScreenDensity;

    private int mScreenOrientation;
    private MediaProjection mMediaProjection;
    private VirtualDisplay mVirtualDisplay;
    private VirtualDisplay.Callback mVirtualDisplayCallback;
    private VirtualDisplayStatus mVirtualDisplayStatus;
    private View mPreviewView;
    private boolean isCaptureStarted;
    private boolean isPreviewStarted;

    /**
     * Capacity of 1 makes this a hand-off slot: at most one preview copy waits for the UI thread,
     * and further frames are dropped while it is full.
     */
    private LinkedBlockingQueue<Bitmap> linkedBlockingQueue = new LinkedBlockingQueue<>(1);
    private Bitmap lastPreviewBitmap;
    private Bitmap previewBitmap;
    /**
     * Portrait and landscape readers. The screen listener accepts images only from these two;
     * closeImageReader closes both and sets them to null.
     */
    protected ImageReader imageReaderP;
    protected ImageReader imageReaderL;
    /**
     * Product width*height*dpi of the real display, compared by isDisplaySizeChange to detect a
     * size or density change.
     */
    private long displayMetricsArea;
    private long lastTime;
    /**
     * Time in milliseconds the last frame conversion took. getDesktopShareCacheCount reads it to
     * size the frame deque.
     */
    private long durationConvertImageToBitmap = 0;
    private HandlerThread mHandlerThread = null;
    protected Handler mThreadHandler = null;

    /**
     * Supplies the reader whose surface receives frames from the virtual display or the camera
     * session, and from which frames are read back.
     */
    protected abstract ImageReader getCurrentImageReader();

    private enum VirtualDisplayStatus {
        PAUSED, RESUMED, STOPPED
    }

    protected ImageReader.OnImageAvailableListener mDesktopImageAvailableListener;
    /**
     * FIFO of copied screen frames, filled by the image listener and drained by getBitmap. It is
     * locked on itself by both sides.
     */
    private Deque<DesktopShareByteBuffer> mDesktopShareByteBufferCache;

    /**
     * Bit flags that keep repeated log lines from flooding: 0x1 no virtual display, 0x2 unknown
     * reader, 0x4 null image, 0x8 frame-gap warning already printed.
     */
    protected int _logStatusImageListener = 0;
    protected long _logImageListenerTime = 0;
    protected long _logImageListenerCount = 0;
    /**
     * Time of the last frame the listener handled, used to warn when more than 3 seconds pass
     * between frames.
     */
    private long _logImageListenerLastFrame = 0;

    /**
     * Camera open callbacks. Once the device is open, a preview request and a capture session are
     * built that both target the current reader's surface.
     */
    private CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {

        @Override
        public void onOpened(CameraDevice camera) {
            try {
                mCameraDevice = camera;
                // The request is kept in mPreviewBuilder so that onConfigured can add autofocus
                // and start the repeating request.
                mPreviewBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                mPreviewBuilder.addTarget(getCurrentImageReader().getSurface());
                mCameraDevice.createCaptureSession(Arrays.asList(getCurrentImageReader().getSurface()), captureSessionCallback, mCameraHandler);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            // A disconnected or failed device is closed here; mCameraDevice keeps its reference.
            camera.close();
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            if (camera != null) {
                camera.close();
            }
        }
    };

    /**
     * After the session is configured, continuous-picture autofocus is set and the preview request
     * repeats on mCameraHandler with no per-frame result listener.
     */
    private CameraCaptureSession.StateCallback captureSessionCallback = new CameraCaptureSession.StateCallback() {
        @Override
        public void onConfigured(CameraCaptureSession session) {
            mPreviewBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            CaptureRequest previewRequest = mPreviewBuilder.build();
            try {
                session.setRepeatingRequest(previewRequest, null, mCameraHandler);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onConfigureFailed(CameraCaptureSession session) {
        }
    };

    private CameraDevice mCameraDevice;
    private Handler mCameraHandler;
    private CaptureRequest.Builder mPreviewBuilder;
    private MediaProjection.Callback mediaProjectionCallback;

    /**
     * Returns the next frame as a Bitmap, or null if capture has not started. Type 1 takes frames
     * from the listener's deque; every other type reads the reader directly.
     */
    public Bitmap getBitmap() {
        if (!isCaptureStarted) {
            TangLogUtil.e("IDesktopShare::getBitmap, isCaptureStarted:false", true);
            return null;
        }
        if (mShareParam.getType() == 1) {
            // 屏幕方向或尺寸变化时重新设置虚拟屏幕的分辨率
            try {
                // Both checks run on every call, before the deque is read. Each one updates its
                // own stored baseline, and isDisplaySizeChange may also rerun scaleCapture.
                Boolean isOrientationChange = isOrientationChange();
                Boolean isDisplaySizeChange = isDisplaySizeChange();
                if (isOrientationChange || isDisplaySizeChange) {
                    if (mScreenOrientation == Configuration.ORIENTATION_PORTRAIT) {
                        TangLogUtil.i("屏幕变化:竖屏");
                        // The resize keeps the shorter edge as the width in portrait and as the
                        // height in landscape, whatever order mScreenWidth and mScreenHeight are
                        // in. The surface is then re-attached because scaleCapture closed the old
                        // readers, so this relies on getCurrentImageReader returning a usable
                        // reader afterwards.
                        mVirtualDisplay.resize(Math.min(mScreenHeight, mScreenWidth), Math.max(mScreenHeight, mScreenWidth), mScreenDensity);
                    } else {
                        TangLogUtil.i("屏幕变化:横屏");
                        mVirtualDisplay.resize(Math.max(mScreenHeight, mScreenWidth), Math.min(mScreenHeight, mScreenWidth), mScreenDensity);
                    }
                    mVirtualDisplay.setSurface(getCurrentImageReader().getSurface());
                }
            } catch (Throwable e) {
                TangLogUtil.e("IDesktopShare::getBitmap, orientation Exception:" + e.getMessage(), true);
                e.printStackTrace();
            }
            DesktopShareByteBuffer desktopShareByteBuffer = null;
            synchronized (mDesktopShareByteBufferCache) {
                // With no new frame, the previous Bitmap is returned, which is null before the
                // first frame arrives.
                if (mDesktopShareByteBufferCache.isEmpty())
                    return _screen_grabber_bitmap;
                // poll takes the head, which is the oldest cached frame, because the listener
                // appends at the tail.
                desktopShareByteBuffer = mDesktopShareByteBufferCache.poll();
            }
            long start = System.currentTimeMillis();
            try {
                // The row stride may include padding, so the bitmap is first made wide enough to
                // hold whole rows and then cropped. For example, width 1080, pixel stride 4 and
                // row stride 4352 give a padding of 32 bytes, or 8 pixels, so the bitmap is 1088
                // wide before it is cut to 1080.
                _screen_grabber_bitmap = Bitmap.createBitmap(
                        desktopShareByteBuffer.getWidth() + desktopShareByteBuffer.getRowPadding() / desktopShareByteBuffer.getPixelStride(),
                        desktopShareByteBuffer.getHeight(), Bitmap.Config.ARGB_8888);
                _screen_grabber_bitmap.copyPixelsFromBuffer(desktopShareByteBuffer.getByteBuffer());
                _screen_grabber_bitmap = Bitmap.createBitmap(_screen_grabber_bitmap, 0, 0, desktopShareByteBuffer.getWidth(), desktopShareByteBuffer.getHeight());
            } catch (Exception e) {
                TangLogUtil.e("IDesktopShare::getBitmap, createBitmap Exception:" + e.getMessage(), true);
                e.printStackTrace();
                // When conversion fails the method returns null, and the next call with an empty
                // deque will also return null.
                _screen_grabber_bitmap = null;
            }
            durationConvertImageToBitmap = System.currentTimeMillis() - start;
            return _screen_grabber_bitmap;
        }
        return acquireAndConvertImageToBitmap();
    }

    /**
     * Synchronized so that only one image is acquired and converted at a time. The image is always
     * closed in finally, so the reader can hand out more images.
     */
    private synchronized Bitmap acquireAndConvertImageToBitmap() {
        long start = System.currentTimeMillis();
        if (getCurrentImageReader() == null) {
            return null;
        }
        Image image = getCurrentImageReader().acquireLatestImage();
        if (image == null) {
            return null;
        }
        try {
            // Format 1 is handled as one packed plane of 4 bytes per pixel, with the same padding
            // crop as getBitmap.
            if (mShareParam.getFormat() == 1) {
                int width = image.getWidth();
                int height = image.getHeight();
                Image.Plane[] planes = image.getPlanes();
                ByteBuffer buffer = planes[0].getBuffer();
                int pixelStride = planes[0].getPixelStride();
                int rowPadding = planes[0].getRowStride() - pixelStride * width;
                int bitmapWidth = width + rowPadding / pixelStride;
                _screen_grabber_bitmap = Bitmap.createBitmap(bitmapWidth, height, Bitmap.Config.ARGB_8888);
                _screen_grabber_bitmap.copyPixelsFromBuffer(buffer);
                _screen_grabber_bitmap = Bitmap.createBitmap(_screen_grabber_bitmap, 0, 0, width, height);
                lastTime = System.currentTimeMillis();
            } else if (mShareParam.getFormat() == 35) {
                int width = image.getWidth();
                int height = image.getHeight();
                byte[] nv21 = ImageUtil.getBytesFromImageAsType(image, 2);
                _screen_grabber_bitmap = Bitmap.createBitmap(ImageUtil.decodeYUV420SP(nv21, width, height), 0, width, width, height, Bitmap.Config.ARGB_8888);
            }
        } catch (Exception e) {
            TangLogUtil.e("acquireAndConvertImageToBitmap---->" + e.getMessage());
        } finally {
            image.close();
        }
        durationConvertImageToBitmap = System.currentTimeMillis() - start;
        // Only this path feeds the preview; the type 1 path in getBitmap never calls
        // updatePreviewBitmap.
        if (_screen_grabber_bitmap != null) {
            Log.d("---->", "GetBitmapTime=" + durationConvertImageToBitmap + "ms\t\t" + "BitmapInfo=" + "height=" + _screen_grabber_bitmap.getHeight() + "width=" + _screen_grabber_bitmap.getWidth());
            updatePreviewBitmap(_screen_grabber_bitmap);
        }

        return _screen_grabber_bitmap;
    }

    /**
     * Returns S_OK or S_FALSE. A format of -1 defaults to 1, and the handler thread is created
     * only once and reused by later starts.
     */
    public int startDesktopShare(DesktopShareParam desktopShareParam) {
        TangLogUtil.i("DesktopShare startDesktopShare, type:" + desktopShareParam.getType(), true);
        mShareParam = desktopShareParam;
        if (mShareParam.getFormat() == -1) {
            mShareParam.setFormat(1);
        }
        mContext = desktopShareParam.getContext();
        mScreenOrientation = mContext.getResources().getConfiguration().orientation;
        isCaptureStarted = true;
        if (mHandlerThread == null) {
            mHandlerThread = new HandlerThread("DesktopImageAvailableCallback");
            mHandlerThread.start();
            mThreadHandler = new Handler(mHandlerThread.getLooper());
        }
        if (mShareParam.getType() == 1) {   //桌面分享
            // This runs before the projection check, so the readers are closed and the size is
            // recomputed even when the method then fails.
            scaleCapture();
            if (mShareParam.getMediaProjection() == null) {
                TangLogUtil.e("IDesktopShare:startDesktopShare, can not find getMediaProjection", true);
                Toast.makeText(mContext, "缺少MediaProjection", Toast.LENGTH_SHORT).show();
                isCaptureStarted = false;
                return S_FALSE;
            }
            mMediaProjection = mShareParam.getMediaProjection();
            _logStatusImageListener = 0;
            _logImageListenerTime = 0;
            _logImageListenerCount = 0;
            // A fresh deque and listener are created on each start. stopShare locks the listener,
            // so the two cannot run at the same time.
            mDesktopShareByteBufferCache = new ArrayDeque<>();
            mDesktopImageAvailableListener = new ImageReader.OnImageAvailableListener() {
                @Override
                public void onImageAvailable(ImageReader imageReader) {
                    synchronized (mDesktopImageAvailableListener) {
                        // Frames that arrive before the virtual display exists, or after it is
                        // released, are dropped. The flag bit makes sure the error is logged once
                        // for each such run.
                        if (null == mVirtualDisplay) {
                            if (1 != (_logStatusImageListener & 0x1)) {
                                TangLogUtil.e("IDesktopShare:startDesktopShare, mVirtualDisplay is nullptr", true);
                                _logStatusImageListener |= 0x1;
                            }
                            return;
                        } else {
                            // In int arithmetic 0xFFFFFFFF is -1, so 0xFFFFFFFF - 0x1 equals ~0x1,
                            // and the &= clears only that bit. The same pattern clears bits 0x2,
                            // 0x4 and 0x8.
                            _logStatusImageListener &= (0xFFFFFFFF - 0x1);
                        }
                        if (imageReader != imageReaderP && imageReader != imageReaderL) {
                            if (2 != (_logStatusImageListener & 0x2)) {
                                TangLogUtil.e("IDesktopShare:startDesktopShare, imageReader unrecognized", true);
                                _logStatusImageListener |= 0x2;
                            }
                            return;
                        } else {
                            _logStatusImageListener &= (0xFFFFFFFF - 0x2);
                        }
                        Image capImage = null;
                        try {
                            capImage = imageReader.acquireLatestImage();
                            if (capImage != null) {
                                _logStatusImageListener &= (0xFFFFFFFF - 0x4);
                                Image.Plane[] arrayOfPlane = capImage.getPlanes();
                                ByteBuffer originalSrcByteBuffer = arrayOfPlane[0].getBuffer();
                                int pixelStride = arrayOfPlane[0].getPixelStride();
                                int rowStride = arrayOfPlane[0].getRowStride();
                                int rowPadding = rowStride - pixelStride * capImage.getWidth();

                                // The pixels are copied into a heap buffer because the Image is
                                // closed in finally and its buffer is then no longer usable. flip
                                // resets the position to 0 so copyPixelsFromBuffer reads from the
                                // start.
                                ByteBuffer byteBuffer = ByteBuffer.allocate(originalSrcByteBuffer.capacity());
                                byteBuffer.put(originalSrcByteBuffer);
                                byteBuffer.flip();

                                DesktopShareByteBuffer desktopShareByteBuffer = new DesktopShareByteBuffer(byteBuffer, capImage.getWidth(),
                                        capImage.getHeight(), rowPadding, pixelStride);
                                synchronized (mDesktopShareByteBufferCache) {
                                    // Old frames are dropped before appending, so the deque holds
                                    // at most the count plus one. For example, with a count of 5,
                                    // 6 frames are kept.
                                    while (mDesktopShareByteBufferCache.size() > getDesktopShareCacheCount())
                                        mDesktopShareByteBufferCache.poll();
                                    mDesktopShareByteBufferCache.addLast(desktopShareByteBuffer);
                                }

                                ++_logImageListenerCount;
                                if (0 == _logImageListenerTime) {
                                    TangLogUtil.i("IDesktopShare:startDesktopShare, capImage first", true);
                                    _logImageListenerTime = System.currentTimeMillis();
                                } else {
                                    // Warns once if more than 3 seconds passed since the previous
                                    // frame. The 0x8 bit is cleared again at the next 10-second
                                    // fps report.
                                    if (System.currentTimeMillis() - _logImageListenerLastFrame > 3000) {
                                        if (8 != (_logStatusImageListener & 0x8)) {//避免多次叠加打印
                                            TangLogUtil.w("IDesktopShare:startDesktopShare, listener not callback " + (System.currentTimeMillis()
                                                    - _logImageListenerLastFrame) / 1000 + "s", true);
                                            _logStatusImageListener |= 0x8;
                                        }
                                    }
                                    if (System.currentTimeMillis() - _logImageListenerTime > 10000) {
                                        // Average frame rate over the window. For example, 300
                                        // frames in 10000 ms logs 30.
                                        TangLogUtil.i("IDesktopShare:startDesktopShare, capImage fps:" + _logImageListenerCount * 1000 / (System.currentTimeMillis() - _logImageListenerTime), true);
                                        _logImageListenerCount = 0;
                                        _logImageListenerTime = System.currentTimeMillis();
                                        _logStatusImageListener &= (0xFFFFFFFF - 0x8);//重新打印标记
                                    }
                                }
                                _logImageListenerLastFrame = System.currentTimeMillis();
                            } else {
                                if (4 != (_logStatusImageListener & 0x4)) {//避免多次叠加打印
                                    TangLogUtil.e("IDesktopShare:startDesktopShare, capImage is nullptr", true);
                                    _logStatusImageListener |= 0x4;
                                }
                            }
                        } catch (Exception e) {
                            TangLogUtil.e("IDesktopShare:startDesktopShare, mDesktopImageAvailableListener Exception:" + e.getMessage(), true);
                            e.printStackTrace();
                        } finally {
                            if (capImage != null) {
                                capImage.close();
                            }
                        }
                    }
                }
            };
            // The listener must exist before the display is created, since the display starts
            // writing to the reader's surface right away.
            setUpVirtualDisplay();
        } else if (mShareParam.getType() == 2) { //视频分享
            // Camera sharing checks the runtime camera permission, a non-zero size and a device id
            // before opening. Each missing item shows a toast and returns S_FALSE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int permission = mContext.checkSelfPermission(Manifest.permission.CAMERA);
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(mContext, "请允许相机权限", Toast.LENGTH_SHORT).show();
                    return S_FALSE;
                }
            }
            mScreenWidth = mShareParam.getWidth();
            mScreenHeight = mShareParam.getHeight();
            if (mScreenWidth == 0 || mScreenHeight == 0) {
                Toast.makeText(mContext, "请设置camera的分辨率", Toast.LENGTH_SHORT).show();
                return S_FALSE;
            }
            if (TextUtils.isEmpty(mShareParam.getDeviceId())) {
                Toast.makeText(mContext, "请设置设备ID", Toast.LENGTH_SHORT).show();
                return S_FALSE;
            }
            CameraManager cameraManager = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);
            if (cameraManager != null) {
                try {
                    // stateCallback receives the result of the open; the session it creates later
                    // posts to mCameraHandler.
                    cameraManager.openCamera(mShareParam.getDeviceId(), stateCallback, mCameraHandler);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                    return S_FALSE;
                }
            }
            mCameraHandler = new Handler(Looper.getMainLooper());
        } else {
            // An unknown type only shows a toast; the method still returns S_OK.
            Toast.makeText(mContext, "请设置分享类型", Toast.LENGTH_SHORT).show();
        }
        return S_OK;
    }

    /**
     * Closes the current camera device if there is one, just as closeCamera does, and returns
     * S_FALSE only when close throws.
     */
    public int openCamera() {
        if (null != mCameraDevice) {
            try {
                mCameraDevice.close();
            } catch (Exception e) {
                Log.i("ContentValues", "crash when call stopCapture(). return false", e);
                return S_FALSE;
            }
        }
        return S_OK;
    }

    private int closeCamera() {
        if (null != mCameraDevice) {
            try {
                mCameraDevice.close();
            } catch (Exception e) {
                Log.i("ContentValues", "crash when call stopCapture(). return false", e);
                return S_FALSE;
            }
        }
        return S_OK;
    }

    /**
     * 对大尺寸的屏幕进行缩放处理，1280x1920
     */
    private void scaleCapture() {
        // Any old readers are closed first, so callers must make sure a new reader is available
        // before its surface is used.
        closeImageReader();

        int tw, th, dpi;
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getRealMetrics(dm);
        }
        tw = dm.widthPixels;
        th = dm.heightPixels;
        dpi = dm.densityDpi;
        displayMetricsArea = tw * th * dpi;
        TangLogUtil.i("DesktopShare: current display width:" + tw + ", height:" + th + ", dpi:" + dpi, true);

        int largerEdge = Math.max(tw, th);
        int shorterEdge = Math.min(tw, th);
        // A screen already within both caps is used unchanged. For example, 1080x1920 at 480 dpi
        // stays as it is.
        if (largerEdge <= MAX_UPPER && shorterEdge <= MAX_LOWER) {
            mScreenWidth = tw;
            mScreenHeight = th;
            mScreenDensity = dpi;
            return;
        } else {
            if (largerEdge > MAX_UPPER && shorterEdge > MAX_LOWER) {
                // When both edges are too large, the side that overshoots its cap by more sets the
                // scale. For example, 2560x1600 has a ratio of 1.6, which is at least 1.5, so it
                // scales to 1920x1200.
                if ((float) largerEdge / shorterEdge >= ((float) MAX_UPPER / MAX_LOWER)) {
                    shorterEdge = (shorterEdge * MAX_UPPER / largerEdge);
                    largerEdge = MAX_UPPER;
                } else {
                    largerEdge = (largerEdge * MAX_LOWER / shorterEdge);
                    shorterEdge = MAX_LOWER;
                }
            } else if (largerEdge > MAX_UPPER) {
                shorterEdge = (shorterEdge * MAX_UPPER / largerEdge);
                largerEdge = MAX_UPPER;
            } else {
                // Only the shorter edge is too large here. For example, 1900x1400 becomes
                // 1737x1280, then 1736x1280 after rounding to even.
                largerEdge = (largerEdge * MAX_LOWER / shorterEdge);
                shorterEdge = MAX_LOWER;
            }
            if (largerEdge % 2 != 0)
                --largerEdge;
            if (shorterEdge % 2 != 0)
                --shorterEdge;
        }

        // Edges are mapped back to the original orientation. The density then follows the width: a
        // portrait 1600x2560 screen at 320 dpi becomes 1200x1920 at 240 dpi.
        mScreenWidth = (tw > th) ? largerEdge : shorterEdge;
        mScreenHeight = (th > tw) ? largerEdge : shorterEdge;
        mScreenDensity = (int) (1.0f * mScreenWidth / tw * dpi);
        TangLogUtil.i("DesktopShare: scaleCapture:" + mScreenWidth + ", height:" + mScreenHeight + ", dpi:" + mScreenDensity, true);
    }

    /**
     * Registered only on API 34 and later. When the system stops the projection, the display is
     * released and the projection is stopped.
     */
    private class MediaProjectionCallback extends MediaProjection.Callback {
        @Override
        public void onStop() {
            releaseVirtualDisplay();
            TangLogUtil.w("MediaProjection stopped by system", true);
        }
    }

    private void releaseVirtualDisplay() {
        if (null != mVirtualDisplay) {
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }
        if (mMediaProjection != null) {
            // mMediaProjection is not set to null here, so stopShare will still call stop on it
            // later.
            mMediaProjection.unregisterCallback(mediaProjectionCallback);
            mMediaProjection.stop();
        }
    }

    private void setUpVirtualDisplay() {
        // On Android 14 and later the platform requires a MediaProjection callback to be
        // registered before createVirtualDisplay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            mediaProjectionCallback = new MediaProjectionCallback();
            mMediaProjection.registerCallback(mediaProjectionCallback, null);
        }
        // These callbacks only record the display state in mVirtualDisplayStatus.
        mVirtualDisplayCallback = new VirtualDisplay.Callback() {
            @Override
            public void onPaused() {
                mVirtualDisplayStatus = VirtualDisplayStatus.PAUSED;
            }

            @Override
            public void onResumed() {
                mVirtualDisplayStatus = VirtualDisplayStatus.RESUMED;
            }

            @Override
            public void onStopped() {
                mVirtualDisplayStatus = VirtualDisplayStatus.STOPPED;
            }
        };
        // The display mirrors the screen at the scaled size and writes frames into the current
        // reader's surface.
        mVirtualDisplay = mMediaProjection.createVirtualDisplay(VIRTUAL_DISPLAY_NAME,
                mScreenWidth, mScreenHeight, mScreenDensity, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                getCurrentImageReader().getSurface(), mVirtualDisplayCallback, null);
        TangLogUtil.i("IDesktopShare::setUpVirtualDisplay, mVirtualDisplay:" + mVirtualDisplay, true);
    }

    /**
     * Returns true and reruns scaleCapture when width*height*dpi differs from the stored product;
     * this closes the readers as a side effect.
     */
    private Boolean isDisplaySizeChange() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getRealMetrics(dm);
        }
        long currentDisplayMetricsArea = dm.widthPixels * dm.heightPixels * dm.densityDpi;
        if (currentDisplayMetricsArea != displayMetricsArea) {
            displayMetricsArea = currentDisplayMetricsArea;
            scaleCapture();
            return true;
        }
        return false;
    }

    private long mLastTimeInMilis = 0;

    /**
     * Returns true if less than 125 ms has passed since the last accepted call. The timestamp
     * moves only when it returns false. For example, calls at 0, 100 and 130 ms give false, true,
     * false.
     */
    private boolean isNeedControlFrameRate() {
        long now = Calendar.getInstance().getTimeInMillis();
        // 距上一帧不足125ms时需要控制帧率
        if (now - mLastTimeInMilis > 0 && now - mLastTimeInMilis < 125) {
            return true;
        }
        mLastTimeInMilis = now;
        return false;
    }

    private Boolean isOrientationChange() {
        // Compares against the application context's current orientation and stores it, so each
        // change is reported only once.
        if (mScreenOrientation != mContext.getApplicationContext().getResources().getConfiguration().orientation) {
            mScreenOrientation = mContext.getApplicationContext().getResources().getConfiguration().orientation;
            return true;
        }
        return false;
    }

    private void closeImageReader() {
        if (null != imageReaderL) {
            TangLogUtil.i("DesktopShare closeImageReader, imageReaderL" + imageReaderL, true);
            imageReaderL.close();
            imageReaderL = null;
        }
        if (null != imageReaderP) {
            TangLogUtil.i("DesktopShare closeImageReader, imageReaderP:" + imageReaderP, true);
            imageReaderP.close();
            imageReaderP = null;
        }
    }

    /**
     * Needs capture to be started. Any bitmap left over from an earlier preview, whether in the
     * view, in lastPreviewBitmap or waiting in the queue, is recycled before the new view is
     * attached.
     */
    public int startPreview(ImageView previewView) {
        if (isPreviewStarted)
            return S_OK;
        if (!isCaptureStarted)
            return S_FALSE;
        if (null != mPreviewView) {
            clearPreviewBitmap();
            mPreviewView = null;
        }
        if (null != lastPreviewBitmap) {
            recycleBitmap(lastPreviewBitmap);
            lastPreviewBitmap = null;
        }

        if (!linkedBlockingQueue.isEmpty()) {
            recycleBitmap(linkedBlockingQueue.poll());
            linkedBlockingQueue.clear();
        }

        isPreviewStarted = true;
        mPreviewView = previewView;

        return S_OK;
    }

    /**
     * Does nothing if no preview is running. Otherwise it recycles the shown, saved and queued
     * bitmaps and detaches the view.
     */
    public int stopPreview() {
        if (isPreviewStarted) {
            if (null != mPreviewView) {
                clearPreviewBitmap();
                mPreviewView = null;
            }

            if (null != lastPreviewBitmap) {
                recycleBitmap(lastPreviewBitmap);
                lastPreviewBitmap = null;
            }

            isPreviewStarted = false;
            if (!linkedBlockingQueue.isEmpty()) {
                recycleBitmap(linkedBlockingQueue.poll());
                linkedBlockingQueue.clear();
            }
        }

        return S_OK;
    }

    /**
     * Recycles the bitmap the view is currently showing and then clears the view, so the view
     * never draws a recycled bitmap.
     */
    private void clearPreviewBitmap() {
        if (mPreviewView == null) {
            return;
        }
        if (mPreviewView instanceof ImageView) {
            BitmapDrawable drawable = (BitmapDrawable) ((ImageView) mPreviewView).getDrawable();
            if (drawable == null) {
                return;
            }
            Bitmap bmp = drawable.getBitmap();
            recycleBitmap(bmp);
            ((ImageView) mPreviewView).setImageBitmap(null);
        }
    }

    /**
     * Locks this object and then the listener, so no frame callback is running while readers and
     * the display are torn down. The order is: readers, deque, display, projection.
     */
    public synchronized int stopShare() {
        if (mShareParam == null)
            return S_OK;
        TangLogUtil.i("DesktopShare stopShare, mVirtualDisplay:" + mVirtualDisplay, true);
        if (mShareParam.getType() == 2) {
            closeCamera();
            return S_OK;
        } else if (mShareParam.getType() == 1 && mDesktopImageAvailableListener != null) {
            synchronized (mDesktopImageAvailableListener) {
                try {
                    if (null != mVirtualDisplay) {
                        closeImageReader();
                        synchronized (mDesktopShareByteBufferCache) {
                            mDesktopShareByteBufferCache.clear();
                        }
                        mVirtualDisplay.release();
                        mVirtualDisplay = null;
                        if (null != mMediaProjection) {
                            mMediaProjection.stop();
                            mMediaProjection = null;
                        }
                        isCaptureStarted = false;
                        return S_OK;
                    }
                } catch (Exception e) {
                    Log.i("ContentValues", "crash when call stopCapture(). return false", e);
                    return S_FALSE;
                }
                // Reached when the display was already null, for example after the system stopped
                // the projection; only the started flag is cleared.
                isCaptureStarted = false;
            }
        }

        return S_OK;
    }

    /**
     * Hands a copy of the frame to the view's thread; the copy is needed because the original
     * Bitmap is also returned to the getBitmap caller. A frame is skipped while an earlier copy is
     * still queued.
     */
    private void updatePreviewBitmap(final Bitmap bmp) {
        if (mPreviewView == null || bmp == null || bmp.isRecycled()) {
            return;
        }
        try {
                if (isPreviewStarted) {
                    if (linkedBlockingQueue.isEmpty()) {
                        if (mPreviewView instanceof ImageView) {
                            previewBitmap = bmp.copy(bmp.getConfig(),false);
                            // If the slot cannot be filled within 1 ms, the copy is recycled right
                            // away so it does not leak.
                            if (!linkedBlockingQueue.offer(previewBitmap,1, TimeUnit.MILLISECONDS)){
                                recycleBitmap(previewBitmap);
                                return;
                            }
                            mPreviewView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The runnable runs later on the view's thread, so the flags
                                    // are checked again there. If sharing or preview has stopped
                                    // in the meantime, the shown and pending bitmaps are recycled.
                                    if (isCaptureStarted && isPreviewStarted) {
                                        if (!linkedBlockingQueue.isEmpty()) {
                                            try {
                                                Bitmap bitmap = linkedBlockingQueue.poll(1,TimeUnit.MILLISECONDS);
                                                if (bitmap == null || bitmap.isRecycled()) {
                                                    return;
                                                }
                                                // The bitmap shown before is remembered, then
                                                // replaced, then recycled. Recycling only after
                                                // setImageBitmap keeps the view from drawing a
                                                // recycled bitmap.
                                                reserveLastPreviewBitmap();
                                                ((ImageView) mPreviewView).setImageBitmap(bitmap);
                                                Log.e("---->", "mPreviewView setImageBitmap");
                                                recycleBitmap(lastPreviewBitmap);
                                                lastPreviewBitmap = null;
                                            } catch (Throwable e) {
                                            }
                                        }
                                    } else {
                                        reserveLastPreviewBitmap();
                                        recycleBitmap(lastPreviewBitmap);
                                        recycleBitmap(previewBitmap);
                                        lastPreviewBitmap = null;
                                        previewBitmap = null;
                                    }
                                }
                            });

                        }
                    }
                }
        } catch (Throwable e) {
            if (mPreviewView instanceof ImageView && ((ImageView) mPreviewView).getDrawable() != null) {
                Drawable drawable = ((ImageView) mPreviewView).getDrawable();
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            }
        }
    }

    /**
     * Stores the bitmap the view currently shows in lastPreviewBitmap so the caller can recycle it
     * after swapping in a new one.
     */
    private void reserveLastPreviewBitmap() {
        if (mPreviewView == null) {
            return;
        }
        if (mPreviewView instanceof ImageView) {
            Drawable drawable = ((ImageView) mPreviewView).getDrawable();
            if (drawable == null) {
                return;
            }
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            lastPreviewBitmap = bitmapDrawable.getBitmap();
        }
    }

    /**
     * Skips null and already recycled bitmaps, so calling it twice on the same bitmap does no
     * harm.
     */
    private void recycleBitmap(Bitmap bmp) {
        if (null != bmp && !bmp.isRecycled()) {
            bmp.recycle();
        }
    }

    /**
     * Faster conversion allows a larger deque. Any duration below Long.MAX_VALUE adds 1, so a
     * duration under 20 ms gives 7, under 50 gives 5, under 75 gives 4, and anything else gives 3.
     */
    private int getDesktopShareCacheCount() {
        //根据转码效率划分转码时间分段，效率优秀，则缓存更多图片
        int count = DESKTOP_IMAGE_BASE_CACHE_COUNT;
        if (durationConvertImageToBitmap < 20) {//特别优秀
            count += 2;
        }
        if (durationConvertImageToBitmap < 50) {//优秀
            ++count;
        }
        if (durationConvertImageToBitmap < 75) {//良好
            ++count;
        }
        if (durationConvertImageToBitmap < Long.MAX_VALUE) {//一般
            ++count;
        }
        return count;
    }

}
