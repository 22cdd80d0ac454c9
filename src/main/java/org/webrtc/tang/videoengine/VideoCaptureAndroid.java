/*
 * Captures video frames from either an Android Camera or a UVC USB camera and hands each one to
 * native code through ProvideCameraFrame, tagged with the context handle. One constructor wraps an
 * already opened Camera; the other selects UVC mode and records a USB device id to open later.
 * StartCapture stores the requested size and rate, then runs tryStartCapture under captureLock or
 * tryStartUVCCapture; preview goes to ViERenderer's local SurfaceHolder when one exists, else to a
 * SurfaceTexture over a newly generated external OES texture. previewBufferLock keeps
 * isCaptureRunning and expectedFrameSize consistent between the start and stop paths and
 * onPreviewFrame, which queues each buffer back to the camera. After a camera error, onError
 * starts a CameraThread that reallocates the camera and retries StartCapture; surfaceChanged
 * restarts capture with the stored parameters.
 */
package org.webrtc.tang.videoengine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.usb.UsbDevice;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.util.Log;
import android.view.SurfaceHolder;

import com.jiangdg.usb.USBMonitor;
import com.jiangdg.utils.Size;
import com.jiangdg.utils.UVCCameraUtil;
import com.jiangdg.uvc.IFrameCallback;
import com.jiangdg.uvc.UVCCamera;
import com.tang.meetingsdk.utils.TangLogUtil;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import javax.microedition.khronos.opengles.GL10;

public class VideoCaptureAndroid implements Camera.PreviewCallback, SurfaceHolder.Callback, Camera.ErrorCallback {

	static final private String TAG = "WEBRTC-JC";
	private Camera camera;
	private int id = 0;
	/**
	 * Native-side handle passed with every frame to ProvideCameraFrame; it is zeroed only when
	 * DeleteVideoCaptureAndroid releases a camera.
	 */
	private long context = 0;
	private SurfaceHolder localPreview = null;
	private VideoCaptureDeviceInfoAndroid.AndroidVideoCaptureDevice currentDevice = null;
	/**
	 * Held for the whole of onPreviewFrame and around every change to isCaptureRunning and
	 * expectedFrameSize, so a frame is never forwarded while capture is being stopped or
	 * restarted.
	 */
	public ReentrantLock previewBufferLock = new ReentrantLock();
	// This lock takes sync with StartCapture and SurfaceChanged
	private ReentrantLock captureLock = new ReentrantLock();
	/**
	 * Both capture paths size frames from this format's bitsPerPixel, which is 12 for NV21.
	 */
	private int PIXEL_FORMAT = ImageFormat.NV21;
	PixelFormat pixelFormat = new PixelFormat();
	private boolean isCaptureStarted = false;
	/**
	 * Gates frame delivery in onPreviewFrame and keeps the CameraThread retry loop running while
	 * true.
	 */
	private boolean isCaptureRunning = false;
	private boolean isSurfaceReady = false;
	private SurfaceHolder surfaceHolder = null;
	/**
	 * Three buffers are queued so the camera can fill one while another is still being forwarded.
	 */
	private final int numCaptureBuffers = 3;
	/**
	 * Exact byte count of one frame, passed to native as the length; queued buffers may be longer
	 * because of alignment padding.
	 */
	private int expectedFrameSize = 0;
	private int orientation = 0;
	/**
	 * When true, onPreviewFrame hands each delivered buffer back to the camera for reuse.
	 */
	private boolean ownsBuffers = false;

	/**
	 * These three stay -1 until StartCapture stores them; surfaceChanged and CameraThread reuse
	 * them to restart capture with the same settings.
	 */
	private int mCaptureWidth = -1;
	private int mCaptureHeight = -1;
	private int mCaptureFPS = -1;
	/**
	 * Holds one GL texture name, created only when there is no SurfaceHolder to preview into;
	 * StopCapture deletes it.
	 */
	private int[] cameraGlTextures = null;

	/**
	 * StopCapture normally releases and nulls the Android camera already, so the branch below only
	 * runs if a camera is still held afterwards; context is zeroed only in that branch.
	 */
	public static void DeleteVideoCaptureAndroid(
		VideoCaptureAndroid captureAndroid) {
		Log.d(TAG, "DeleteVideoCaptureAndroid");
		captureAndroid.StopCapture();
		if (captureAndroid.camera != null) {
			captureAndroid.camera.release();
			captureAndroid.camera = null;
			captureAndroid.context = 0;
		}
	}

	/**
	 * Android Camera mode: the caller supplies an opened camera, and in_device must be non-null
	 * because the start, stop and error paths read its deviceUniqueName.
	 */
	public VideoCaptureAndroid(
		int in_id,
		long in_context,
		Camera in_camera,
		VideoCaptureDeviceInfoAndroid.AndroidVideoCaptureDevice in_device) {
		id = in_id;
		context = in_context;
		camera = in_camera;
		currentDevice = in_device;
		isUVCCamera = false;
	}

	/**
	 * Stops preview before destroying the UVC camera; nulling the field makes a second call a
	 * no-op.
	 */
	private void closeUVC() {
		Log.d(TAG, "closeUVC");
		if (uvcCamera != null) {
			uvcCamera.stopPreview();
			uvcCamera.destroy();
			uvcCamera = null;
		}
	}

	/**
	 * Copies the bytes from position to limit into a new array and leaves the position at limit; a
	 * read-only buffer is not read and yields null. For example, position 0 and limit 460800 give
	 * a 460800-byte array.
	 */
	public static byte[] conver(ByteBuffer buf) {
		byte[] bb = new byte[buf.limit() - buf.position()];
		if (buf.isReadOnly())
			return null;
		else {
			buf.get(bb);
		}
		return bb;
	}

	/**
	 * Returns -1 when no camera is held, -2 when any step throws, and 0 once preview is running.
	 * The preview target is set before parameters and buffers, and startPreview comes last,
	 * because the camera needs a display or texture and queued buffers before frames can flow.
	 */
	@SuppressLint("WrongConstant")
	private int tryStartCapture(int width, int height, int frameRate) {
		if (camera == null) {
			Log.e(TAG, "Camera not initialized %d" + id);
			return -1;
		}

		TangLogUtil.d(
			String.format(
				Locale.getDefault(),
				"capture:%s isCaptureRunning=%s isSurfaceReady=%s isCaptureStarted=%s",
				currentDevice.deviceUniqueName, isCaptureRunning, isSurfaceReady, isCaptureStarted), true);

		// Read fresh on each start so the preview follows whatever holder ViERenderer currently
		// supplies; null selects the off-screen texture target.
		surfaceHolder = ViERenderer.GetLocalRenderer();

		try {
			try {
				if (surfaceHolder != null) {
					camera.setPreviewDisplay(surfaceHolder);
				}else {
					// 创建纹理
					cameraGlTextures = new int[1];
					// An external OES texture wrapped in a SurfaceTexture lets the camera preview
					// with no visible view; no frame-available listener is set because frames are
					// read through the buffer callback.
					GLES20.glGenTextures(1, cameraGlTextures, 0);
					// 绑定（激活）纹理
					GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, cameraGlTextures[0]);
					// 采用线性插值
					GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
						GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
					GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
						GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
					//这两句前面两个参数的含义是 对纹理的S轴和T轴边缘环绕的处理，把纹理贴到四面体上的时候，设置的纹理太大必然会有一部分纹理在四面体的外面，后面对应的参
					//数就是处理方法，其中有GL_REPEAT（重复贴图），GL_CLAMP_TO_EDGE（纹理边缘放大填充多余空间），GL_MIRRORED_REPEAT（与GL_REPEAT相似，但是重复的图像是镜像放置的）；
					GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
						GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
					GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
						GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);


					cameraSurfaceTexture = new SurfaceTexture(cameraGlTextures[0]);
					cameraSurfaceTexture.setOnFrameAvailableListener(null);

					camera.setPreviewTexture(cameraSurfaceTexture);
				}
			} catch (
				IOException exception) {
				// Rethrown unchecked so the outer catch below turns a display or texture failure
				// into the -2 result.
				throw new RuntimeException(exception);
			}

			// Carries only the requested width and height into setPreviewSize; maxFPS is not
			// applied to the camera here.
			CaptureCapabilityAndroid currentCapability =
				new CaptureCapabilityAndroid();
			currentCapability.width = width;
			currentCapability.height = height;
			currentCapability.maxFPS = frameRate;
			PixelFormat.getPixelFormatInfo(PIXEL_FORMAT, pixelFormat);

			Camera.Parameters parameters = camera.getParameters();
//			获取相机支持的帧率
			List<int[]> supportedRangs = parameters.getSupportedPreviewFpsRange();
			// Logs every bound of every supported preview fps range, for diagnosis only.
			for (int i = 0; i < supportedRangs.size(); i++) {
				int[] supportedRang = supportedRangs.get(i);
				for (int j = 0; j < supportedRang.length; j++) {
					Log.e("Rate", supportedRang[j] + "=====================================");
				}
			}

			// The requested size is passed through unchecked; any exception that setParameters
			// later throws lands in the catch and returns -2.
			parameters.setPreviewSize(currentCapability.width,
				currentCapability.height);
			parameters.setPreviewFormat(PIXEL_FORMAT);

			if (parameters.getSupportedFocusModes().contains(
				Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
				TangLogUtil.i("set focusMode continuous-video", true);
				parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
			} else {
				TangLogUtil.e("focusModes not support continuous-video", true);
			}

			// The preview rate is pinned to 15 when the camera offers it, whatever frameRate was
			// requested.
			if (parameters.getSupportedPreviewFrameRates().contains(15)) {
				parameters.setPreviewFrameRate(15);
			}
			// Ranges are in fps times 1000, so 15000..15000 fixes the rate at exactly 15; it is
			// set only if that exact range is listed.
			List<int[]> fps = parameters.getSupportedPreviewFpsRange();
			for (int[] items : fps) {
				if (items.length >= 2 && 15000 == items[0] && 15000 == items[1]) {
					parameters.setPreviewFpsRange(15000, 15000);
					break;
				}
			}
			// Uses 50 Hz antibanding when supported, otherwise lets the camera choose
			// automatically.
			parameters.setAntibanding(parameters.getSupportedAntibanding().contains("50hz") ? "50hz" : "auto");

			camera.setParameters(parameters);

			// For NV21 at 640x480 this is 640*480*12/8 = 460800 bytes.
			int bufSize = width * height * pixelFormat.bitsPerPixel / 8;
			byte[] buffer = null;
			int align = 4096;
			// Callback buffers are rounded up to a multiple of the alignment
			int alignedSize = (bufSize + align - 1) / align * align;
			for (int i = 0; i < numCaptureBuffers; i++) {
				buffer = new byte[alignedSize];
				camera.addCallbackBuffer(buffer);
			}
			// With the buffered callback the camera only fills queued buffers, so each delivered
			// buffer must be queued again or frames stop once all three are used.
			camera.setPreviewCallbackWithBuffer(this);

			camera.setErrorCallback(this);

			ownsBuffers = true;

			camera.startPreview();
			TangLogUtil.d(String.format(Locale.getDefault(), "capture:%s preview start success.", currentDevice.deviceUniqueName), true);

			// Size and running flag are set together under the lock so onPreviewFrame never sees
			// one without the other.
			previewBufferLock.lock();
			expectedFrameSize = bufSize;
			isCaptureRunning = true;
			previewBufferLock.unlock();
		} catch (Exception ex) {
			TangLogUtil.e(String.format(Locale.getDefault(), "capture:%s preview start failed.", currentDevice.deviceUniqueName), true);

			return -2;
		}
		isCaptureRunning = true;
		return 0;
	}

	/**
	 * Counts frames actually forwarded to native, as opposed to previewFrameCount, which counts
	 * every callback.
	 */
	private long provideFrameCount = 0;

	private boolean isFirstFrame = true;
	private long firstFrameTime = 0;
	private long lastFrameTime = 0;
	private long previewFrameCount = 0;

	/**
	 * Runs entirely under previewBufferLock, so it cannot interleave with StopCapture or
	 * surfaceChanged clearing the running flag.
	 */
	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		previewBufferLock.lock();
		previewFrameCount++;

		if (isFirstFrame) {
			firstFrameTime = System.currentTimeMillis();
			lastFrameTime = firstFrameTime;
			isFirstFrame = false;
		} else {
			long currentFrameTime = System.currentTimeMillis();
			// A gap over 80 ms counts as slow; the counter tracks consecutive slow frames and
			// resets on a fast one. A log line is written when the counter is 0, 100, 200 and so
			// on, so the first slow frame of a run is always logged.
			if (currentFrameTime - lastFrameTime > 80) {
				if (timeoutPreviewFrameCount % 100 == 0)
					TangLogUtil.e(String.format(Locale.getDefault(), "frame:%d spend %d ms.timeoutPreviewFrameCount: %d",
						previewFrameCount, currentFrameTime - lastFrameTime, timeoutPreviewFrameCount), true);
				timeoutPreviewFrameCount++;
			}else {
				timeoutPreviewFrameCount = 0;
			}
			lastFrameTime = currentFrameTime;
		}


		// Logs frames 1 to 9 and every 100th frame. The fps is frames divided by elapsed seconds:
		// 300 frames over 20000 ms gives 15.0, and it reads 0 until two distinct timestamps exist.
		if (previewFrameCount < 10 || previewFrameCount % 100 == 0) {

			TangLogUtil.d(String.format(Locale.getDefault(), "frame:%d camera=(%s-%d), %d frames provide, fps:%.1f.",
				previewFrameCount , currentDevice.deviceUniqueName, id, provideFrameCount,
				lastFrameTime == firstFrameTime ? 0 : previewFrameCount / ((lastFrameTime - firstFrameTime) / 1000.0f)), true);

		}

		if (isCaptureRunning && data != null) {
			// Only buffers at least expectedFrameSize long are forwarded, and just that many bytes
			// are reported, so alignment padding is not sent to native.
			if (data.length >= expectedFrameSize) {
				provideFrameCount++;
				// The buffer is queued back right after this call, so native code must be finished
				// with data before it returns.
				ProvideCameraFrame(data, expectedFrameSize, context);
				if (ownsBuffers)
					// Give the video buffer to the camera service again.
					camera.addCallbackBuffer(data);
			} else {
				TangLogUtil.e(String.format(Locale.getDefault(), "%s, no.%d frame error, data length[%d] expected[%d]",
					camera, previewFrameCount, data.length , expectedFrameSize), true);
			}
		}

		previewBufferLock.unlock();
	}

	/**
	 * Stores the parameters for later restarts, then dispatches; the UVC path runs without
	 * captureLock and without the surface callback registration.
	 */
	public int StartCapture(int width, int height, int frameRate) {
		mCaptureWidth = width;
		mCaptureHeight = height;
		mCaptureFPS = frameRate;
		if (isUVCCamera) {
			return tryStartUVCCapture(mCaptureWidth, mCaptureHeight, mCaptureFPS);
		} else {
			// The method name at stack index 3 is logged as the caller, falling back to "unknown"
			// on shorter traces.
			StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
			TangLogUtil.i(String.format(Locale.getDefault(),
				"capture:%s %d*%d rate=%d from=%s",
				currentDevice.deviceUniqueName,
				width, height, frameRate,
				stackTrace.length > 3 ? stackTrace[3].getMethodName() : "unknown"), true);

			int result;
			localPreview = ViERenderer.GetLocalRenderer();
			if (localPreview != null) {
				// Registering for surface callbacks lets surfaceChanged restart capture against a
				// new surface.
				localPreview.addCallback(this);
			}

			// captureLock keeps this start from overlapping a restart in surfaceChanged.
			captureLock.lock();
			result = tryStartCapture(mCaptureWidth, mCaptureHeight, mCaptureFPS);

			TangLogUtil.d(String.format(Locale.getDefault(), "capture:%s result=%d", currentDevice.deviceUniqueName, result), true);
			captureLock.unlock();

			return result;
		}
	}

	/**
	 * Clears the running flag under the lock first so onPreviewFrame stops forwarding before the
	 * camera is stopped; the Android camera is then released and nulled, so a later start needs a
	 * newly allocated camera. Returns -1 on any exception, leaving isCaptureStarted unchanged.
	 */
	public int StopCapture() {
		int result = 0;
		try {

			previewBufferLock.lock();
			isCaptureRunning = false;
			previewBufferLock.unlock();

			if (isUVCCamera) {
				closeUVC();
			} else {
				if (camera != null) {
					camera.stopPreview();
					TangLogUtil.d(String.format(Locale.getDefault(), "capture:%s preview stop success.", currentDevice.deviceUniqueName), true);
					// The buffer callback is cleared before release so no frame is delivered into
					// a released camera.
					camera.setPreviewCallbackWithBuffer(null);
					camera.release();
					camera = null;
				}
			}
			if (cameraSurfaceTexture != null) {
				cameraSurfaceTexture.release();
				cameraSurfaceTexture = null;
			}
			if (cameraGlTextures != null) {
				GLES20.glDeleteTextures(1, cameraGlTextures, 0);
				cameraGlTextures = null;
			}
		} catch (Exception ex) {

			// currentDevice is null in UVC mode, so the USB device id is logged instead.
			TangLogUtil.e(String.format(Locale.getDefault(), "capture:%s preview stop failed.", currentDevice != null ? currentDevice.deviceUniqueName : deviceId), ex, true);
			return -1;
		}
		isCaptureStarted = false;
		return result;
	}

	public void SetPreviewRotation(int rotation) {

	}

	/**
	 * Switches the torch on or off; in UVC mode camera is null, so this only logs and returns.
	 */
	public void SetCaptureFlashlight(boolean flashlight) {
		Log.d(TAG, "SetCaptureFlashlight");
		if (camera == null) {
			Log.e(TAG, "Camera not initialized %d" + id);
			return;
		}
		Camera.Parameters parameters = camera.getParameters();

		if(flashlight){
			parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);

		}else {
			parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
		}
		camera.setParameters(parameters);
	}

	native void ProvideCameraFrame(byte[] data, int length, long captureObject);

	private Executor executor = Executors.newSingleThreadExecutor();
	private SurfaceTexture cameraSurfaceTexture; // 摄像头拍到的图像的接收容器
	/**
	 * Chosen by the constructor used: true selects the UVC paths in StartCapture and StopCapture.
	 */
	private Boolean isUVCCamera = false;
	// UVC
	private USBMonitor usbMonitor;
	private UVCCamera uvcCamera;
	private Context mContext;
	/**
	 * Compared with the decimal string of each UsbDevice's numeric id to pick the camera to open.
	 */
	private String deviceId;

	private long timeoutPreviewFrameCount = 0;
	// UVC摄像头的图像帧回调
	private IFrameCallback frameCallback = new IFrameCallback() {
		// Forwards each UVC frame with the expectedFrameSize set by tryStartUVCCapture as its
		// length, not the buffer's own length.
		@Override
		public void onFrame(ByteBuffer data) {
			ProvideCameraFrame(conver(data), expectedFrameSize, context);
		}
	};

	/**
	 * Started from onError. Each pass releases any held camera, allocates a new one for
	 * currentDevice and calls StartCapture, stopping on 0. A nonzero result sleeps 100 ms and
	 * retries; an exception is logged and retried at once, so an allocation failure at repeat 0
	 * logs attempt 0 and moves on to repeat 1.
	 */
	private class CameraThread extends Thread {
		@Override
		public void run() {
			int repeat = 0;
			while (isCaptureRunning) { // keep trying to reopen the camera.
				int next = repeat;
				Throwable error;
				try {
					if (camera != null) {
						camera.release();
						camera = null;
					}
					camera = VideoCaptureDeviceInfoAndroid.AllocateCameraByFrontCameraType(currentDevice);
					if (StartCapture(mCaptureWidth, mCaptureHeight, mCaptureFPS) == 0) {
						break;
					}
					next = repeat + 1;
					TangLogUtil.w(String.format(Locale.getDefault(), "capture:%s restart %d count.", currentDevice.deviceUniqueName, repeat), true);
					Thread.sleep(100);
					repeat = next;
					continue;
				} catch (Exception ex) {
					error = ex;
				}

				TangLogUtil.e(String.format(Locale.getDefault(), "capture:%s restart %d error=%s.", currentDevice.deviceUniqueName,
					next, error.getLocalizedMessage()), error, true);
				repeat = next + 1;
			}
		}
	}

	/**
	 * Returns an exact width and height match if one exists, otherwise the size with the smallest
	 * aspect-ratio difference, with the first one winning ties; an empty list gives null. For a
	 * 1280x720 request (1.778) and a list of 640x480 (1.333) and 960x540 (1.778), the result is
	 * 960x540.
	 */
	public Size getCloselyPreSize(int surfaceWidth, int surfaceHeight, List<Size> preSizeList) {
		for (Size size : preSizeList) {
			if (size.width == surfaceWidth && size.height == surfaceHeight) {
				return size;
			}
		}
		float requestRatio = (float)surfaceWidth / surfaceHeight;
		float minRatioDiff = Float.MAX_VALUE;
		Size result = null;
		for (Size size : preSizeList) {
			float ratio = Math.abs(requestRatio - (float)size.width / size.height);
			if(ratio < minRatioDiff){
				result = size;
				minRatioDiff = ratio;
			}
		}
		return result;
	}

	/**
	 * UVC mode: camera and currentDevice stay null, in_captureObject becomes the native context,
	 * and the USB monitor is created from the given Context.
	 */
	public VideoCaptureAndroid(
		int in_id, String deviceID,
		Context context, long in_captureObject) {
		id = in_id;
		isUVCCamera = true;
		this.deviceId = deviceID;
		this.context = in_captureObject;
		mContext = context;
		usbMonitor = new USBMonitor(mContext);
	}

	// UVC相机开始预览
	@SuppressLint("WrongConstant")
	private int tryStartUVCCapture(int width, int height, int frameRate) {
		// Opens the USB camera whose id matches deviceId, but only if permission was already
		// granted; returns -1 when nothing matches, permission is missing, or opening or sizing
		// fails, and 0 once preview has started.
		TangLogUtil.e(String.format(Locale.getDefault(), "capture:%s tryStartUVCCapture",
			"width= "+ width +" height="+height), true);
		List<UsbDevice> list = UVCCameraUtil.getUSBCameraList(mContext);// 获取所有的USB摄像头

		UsbDevice usbDevice;
		for (int index = 0; index < list.size(); index++) {
			usbDevice = list.get(index);
			if (String.valueOf(usbDevice.getDeviceId()).equals(deviceId)) {
				// 仅在已获得USB权限时打开
				if (usbMonitor.hasPermission(usbDevice)) {
					// Autofocus and auto white balance are set on the new instance before the
					// device is opened.
					uvcCamera = new UVCCamera();
					uvcCamera.setAutoFocus(true); // 自动聚焦
					uvcCamera.setAutoWhiteBlance(true); // 自动白平衡
					try {
						USBMonitor.UsbControlBlock ctrlBlock = usbMonitor.openDevice(usbDevice);
						try {
							// 打开UVC相机
							uvcCamera.open(ctrlBlock);
							// 设置UVC预览分辨率
							uvcCamera.setPreviewSize(width, height, 4);
						} catch (Exception e) {
							// Open or size failure: the half-opened camera is destroyed and
							// cleared before returning -1.
							TangLogUtil.e(String.format(Locale.getDefault(), "capture:%s uvc openCamera failed.",
								e.getMessage()), true);
							uvcCamera.destroy();
							uvcCamera = null;
							return -1;
						}
					} catch (Exception e) {
						// openDevice failure: no camera was opened, so the field is only cleared.
						TangLogUtil.e(String.format(Locale.getDefault(), "capture:%s uvc openDevice failed.",
							e.getMessage()), true);
						uvcCamera = null;
						return -1;
					}

					PixelFormat.getPixelFormatInfo(PIXEL_FORMAT, pixelFormat);
					// Same NV21 sizing as the Android path, so 1280x720 gives 1280*720*12/8 =
					// 1382400 bytes.
					int bufSize = width * height * pixelFormat.bitsPerPixel / 8;
					// The frame callback is registered before preview starts so the first frames
					// already reach native.
					uvcCamera.setFrameCallback(frameCallback, 4);
					// Same target choice as the Android path: the renderer's holder if one exists,
					// otherwise an off-screen external texture.
					surfaceHolder = ViERenderer.GetLocalRenderer();
					if (surfaceHolder != null) {
						uvcCamera.setPreviewDisplay(surfaceHolder);
					} else {
						// 创建纹理
						cameraGlTextures = new int[1];
						GLES20.glGenTextures(1, cameraGlTextures, 0);
						// 绑定（激活）纹理
						GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, cameraGlTextures[0]);
						// 采用线性插值
						GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
								GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
						GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
								GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
						//这两句前面两个参数的含义是 对纹理的S轴和T轴边缘环绕的处理，把纹理贴到四面体上的时候，设置的纹理太大必然会有一部分纹理在四面体的外面，后面对应的参
						//数就是处理方法，其中有GL_REPEAT（重复贴图），GL_CLAMP_TO_EDGE（纹理边缘放大填充多余空间），GL_MIRRORED_REPEAT（与GL_REPEAT相似，但是重复的图像是镜像放置的）；
						GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
								GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
						GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
								GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);


						cameraSurfaceTexture = new SurfaceTexture(cameraGlTextures[0]);
						cameraSurfaceTexture.setOnFrameAvailableListener(null);
						uvcCamera.setPreviewTexture(cameraSurfaceTexture);
					}

					// 调用UVC的startPreview接口
					uvcCamera.startPreview();
					// frameCallback reads this value as the length for every frame it forwards.
					expectedFrameSize = bufSize;
					isCaptureRunning = true;
					return 0;
				}
			}
		}
		return -1;
	}

	/**
	 * Stops the failing camera and detaches its callbacks, ignoring failures since it may already
	 * be unusable, then starts a new CameraThread to reopen it; each error starts its own thread.
	 */
	@Override
	public void onError(int error, Camera camera) {

		TangLogUtil.e(String.format(Locale.getDefault(), "frame:%d capture:%s camera=%s error=%d",
			previewFrameCount, currentDevice.deviceUniqueName, camera, error), true);
		try {
			camera.stopPreview();
			camera.setPreviewCallbackWithBuffer(null);
			camera.setErrorCallback(null);
		} catch (Exception ignored) {
			Log.e(TAG, "Failed to stop camera");
		}
		new CameraThread().start();
	}

	/**
	 * Under captureLock, stops a running preview and clears the flag first so no frame is
	 * forwarded mid-restart, then restarts with the stored parameters; the restart's result is not
	 * checked.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		Log.d(TAG, "VideoCaptureAndroid::surfaceChanged, but stop before.");
		captureLock.lock();
		isSurfaceReady = true;
		surfaceHolder = holder;
		if (isCaptureRunning) {
			previewBufferLock.lock();
			isCaptureRunning = false;
			previewBufferLock.unlock();
			camera.stopPreview();
			camera.setPreviewCallbackWithBuffer(null);
		}
		tryStartCapture(mCaptureWidth, mCaptureHeight, mCaptureFPS);
		captureLock.unlock();
	}

	/**
	 * Only logs; capture starts from StartCapture or surfaceChanged, not here.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		Log.d(TAG, "VideoCaptureAndroid::surfaceCreated");
	}

	/**
	 * Only logs; capture keeps running after the surface goes away.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {

		Log.d(TAG, "VideoCaptureAndroid::surfaceDestroyed, but not capture");

	}
}
