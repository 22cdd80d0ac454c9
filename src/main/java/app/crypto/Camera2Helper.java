/*
 * Runs a single Camera2 capture pipeline. It picks a camera, opens it on a background handler
 * thread, streams YUV_420_888 frames through an ImageReader and forwards each frame to whichever
 * video channel is active. setVideoSource drives the open: it tears down any earlier camera, takes
 * cameraLock and calls chooseCamera, which calls setupImageReader to size the reader and record
 * cameraId; it then opens the device. stateCallback builds a repeating preview request and gives
 * the lock back once the session is configured. imageListener hands each acquired Image to
 * frameListener, which setVideoSource sets per channel to convert and push the pixels, while
 * closeCamera is the shared teardown for errors, disconnects and each new open.
 */
package app.crypto;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Size;
import android.view.Surface;

import com.as.rainbow.DeviceType;
import com.as.rainbow.RainbowEngine;
import com.as.rainbow.VideoChannel;
import com.libyuv.util.YuvUtil;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.mediaio.IVideoFrameConsumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import app.ar2.AgoraVideoSource;
import app.ar2.ArDrawController;

import webrtc.Poolable.VideoSink;

import preview.FrameConsumer;

import rainbow.RainbowConfig;
import rainbow.RoomManager;

import trtc.TrtcVideoController;

import app.assist.sdk.ConferenceStateListener;
import app.assist.sdk.ErrorCodes;
import app.assist.sdk.FileLogger;
import app.assist.sdk.Logger2;

public final class Camera2Helper {
    /**
     * Created on the first getInstance call; the null check is not synchronized.
     */
    public static Camera2Helper instance;

    /**
     * Rotation sent with each frame: chooseCamera sets 270 for a front camera and 0 for back or
     * external, and the frame listeners also use it to choose between mirroring (non-zero) and
     * passing the I420 frame through unchanged (0).
     */
    public int orientation=270 ;
    /**
     * Used as a binary gate around an open: setVideoSource takes it with a 500 ms timeout and
     * onConfigured gives it back once the request is started, while closeCamera releases it only
     * when no permit is free.
     */
    public Semaphore cameraLock = new Semaphore(1);
    public ImageReader imageReader;
    public CameraDevice cameraDevice;
    public CaptureRequest captureRequest;
    public CameraCaptureSession captureSession;
    /**
     * Set only by setupImageReader after the reader is built, and read by setVideoSource as the id
     * to open.
     */
    public String cameraId;                      //摄像头id
    public HandlerThread backgroundThread;    //子线程
    /**
     * Static and shared by the device callbacks, the capture session and the ImageReader listener;
     * setVideoSource creates it and closeCamera clears it.
     */
    public static Handler backgroundHandler;          //在子线程中运行的Handler
    /**
     * Replaced on each setVideoSource call according to the video channel; while it is null,
     * imageListener acquires no images.
     */
    public FrameListener frameListener;
    /**
     * The ImageReader's own surface, used as the only capture target and released by closeCamera.
     */
    public Surface previewSurface;  //预览用的surface
    /**
     * True from the start of setVideoSource until the session is configured or closeCamera runs; a
     * second setVideoSource inside that window returns at once.
     */
    public boolean isOpening;

    //帧数据监听器
    public interface FrameListener {
        /**
         * Called on the background handler thread; imageListener closes the image as soon as this
         * returns, so an implementation must copy whatever it keeps.
         */
        void onFrame(Image image);
    }
    /**
     * Local receiver of the processed I420 frame in the WebRTC and TRTC paths; if it is null,
     * consume throws inside the listener's try and that frame is only logged.
     */
    public FrameConsumer frameConsumer ;

    //获取实例
    public static Camera2Helper getInstance() {
        if (instance == null) {
            instance = new Camera2Helper();
        }
        return instance;
    }

    //释放
    public void closeCamera() {
        // Order matters here: the repeating request is stopped and in-flight captures aborted
        // before the device is closed, and the handler queue is emptied before its thread quits.
        // Any exception is logged, and isOpening is cleared in every case.
        try {
            if (captureSession != null) {
                try {
                    captureSession.stopRepeating();
                    captureSession.abortCaptures();
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
                captureSession = null;
            }
            // Releasing only at zero permits frees a lock still held by an open that is waiting
            // for onConfigured.
            if (cameraLock != null && cameraLock.availablePermits() == 0) {
                cameraLock.release();
            }
            if (previewSurface != null) {
                previewSurface.release();
                previewSurface = null;
            }
            if (cameraDevice != null) {
                cameraDevice.close();
                cameraDevice = null;
            }
            if (backgroundHandler != null) {
                // Passing null removes every pending callback and message, not just one token's.
                backgroundHandler.removeCallbacksAndMessages(null);
                backgroundHandler = null;
            }
            if (backgroundThread != null) {
                // quitSafely lets messages already due run before the looper stops.
                backgroundThread.quitSafely();
                backgroundThread = null;
            }
        } catch (Exception e) {
            Logger2.log("c", "close异常:" + e.getMessage());
            FileLogger.write2("close异常："+e.getMessage()+"\n");
        }
        isOpening = false;
    }

    //摄像头回调
    public final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice cameraDevice) {
            Logger2.log("Camera2Utils", "opened");
            // Stored before the session exists, so closeCamera can still close the device if
            // configuration never completes.
            Camera2Helper.this.cameraDevice = cameraDevice;

            List<Surface> surfaces = new ArrayList<>(); //存放输出surface的集合
            // The reader built by setupImageReader supplies the single output, so its size and
            // format decide every frame the listeners receive.
            previewSurface = imageReader.getSurface();
            surfaces.add(previewSurface);
            try {
                // The builder is captured by onConfigured, which adds continuous autofocus and
                // builds the request only once the session is ready.
                CaptureRequest.Builder builder = Camera2Helper.this.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                builder.addTarget(previewSurface);

                cameraDevice.createCaptureSession(surfaces,
                        new CameraCaptureSession.StateCallback() {
                            @Override
                            public void onConfigured(CameraCaptureSession session) {
                                // A null device means the camera was closed while the session was
                                // configuring; closeCamera nulls the field and already frees the
                                // lock, so the new session is simply not started.
                                if (Camera2Helper.this.cameraDevice == null) {
                                    Logger2.log("Camera2Utils", "null == mCameraDevice");
                                    return;
                                }
                                captureSession = session;
                                try {
                                    // 自动对焦
                                    builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                                    captureRequest = builder.build();
                                    // 开始显示相机预览
                                    Logger2.log("Camera2Utils", "250---");
                                    // From here frames flow continuously into the ImageReader; the
                                    // null capture callback means no per-frame capture results are
                                    // observed.
                                    session.setRepeatingRequest(captureRequest, null, backgroundHandler);
                                    Logger2.log("Camera2Utils", "setRepeatingRequest");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Logger2.log("Camera2Utils", "250异常：" + e.getMessage());
                                } finally {
                                    // The lock is returned whether or not the request started. If
                                    // closeCamera ran during configuration it cleared isOpening,
                                    // so the just-started session is torn down again instead of
                                    // being left streaming; otherwise the open ends here.
                                    cameraLock.release();
                                    if (!isOpening) {
                                        closeCamera();
                                    }
                                    isOpening = false;
                                }
                            }

                            @Override
                            public void onConfigureFailed(CameraCaptureSession session) {

                            }
                        },
                        backgroundHandler);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onDisconnected(CameraDevice cameraDevice) {
            Logger2.log("Camera2Utils--->", "onDisconnected");
            FileLogger.write2("camera--->onDisconnected\n");
            // Closes the device passed in, which may not be the stored one yet, and closeCamera
            // then resets the rest, including a lock still held by this open.
            cameraDevice.close();
            closeCamera();
        }

        @Override
        public void onError(CameraDevice cameraDevice, int i) {
            // Only the too-many-cameras error reports a detach (code 2007) to the init listener;
            // every error code then closes the device and tears down the same way as a disconnect.
            if (i == CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE) {
                ConferenceStateListener conferenceStateListener = RainbowEngine.getInstance().getInitListener();
                if (conferenceStateListener != null) {
                    conferenceStateListener.onDetached(ErrorCodes.fromCode(2007));
                }
            }
            FileLogger.write2("camera---> onError,错误码为：:" + i + "\n");
            Logger2.log("Camera2Utils--->", "onError,错误码为：:" + i);
            cameraDevice.close();
            closeCamera();
        }
    };

    /**
     * Chooses front, then back, then external, sets orientation and configures the reader for the
     * winner through setupImageReader. With the Agora channel it also sets the engine's local
     * render mode, with mirroring enabled only for the front camera. An empty id list reports a
     * detach with code 2003 instead. If no id matches a usable facing, for example a glasses
     * device whose only camera faces front, no reader is set up and cameraId keeps its earlier
     * value.
     */
    public final void chooseCamera(Context context) {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        //获取可用摄像头列表
        try {
            String[] cameraIdList = manager.getCameraIdList();
            Logger2.log("Camera2Utils--->","cameraidlist:"+Arrays.toString(cameraIdList));
            FileLogger.write2("本机摄像头集合："+Arrays.toString(cameraIdList)+"\n");
            if(cameraIdList.length>0){
                String font = "";//摄像头朝向，0为前置
                String back = "";//摄像头朝向，1为后置
                String external = "";//摄像头朝向，2为外接
                // Walking the list backwards means that, among several cameras with the same
                // facing, the one earliest in the list wins: for ids [0, 1, 2] where 0 and 2 face
                // back, back is set to 2 first and then overwritten by 0.
                for (int i = cameraIdList.length - 1; i >= 0; i--) {
                    String cameraId = cameraIdList[i];
                    //获取摄像头的特征信息
                    CameraCharacteristics cameraCharacteristics = manager.getCameraCharacteristics(cameraId);
                    //获取前置或者后置参数
                    Integer facing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                    // Comparing the boxed Integer with an int unboxes it, so a missing facing
                    // aborts the whole loop through the NullPointerException caught below, and no
                    // camera is chosen.
                    if(facing==CameraCharacteristics.LENS_FACING_FRONT){
                        // On glasses the front camera is skipped, so the front id stays empty and
                        // the back or external camera is taken.
                        if(RainbowEngine.getInstance().getAuthConfig().getDeviceType()== DeviceType.GLASSES){
                            continue;
                        }
                        font = cameraId;
                        FileLogger.write2("camera2utils  遍历font:"+font+"\n");
                        Logger2.log("Camera2Utils--->","  遍历font:"+font);
                    }else if(facing==CameraCharacteristics.LENS_FACING_BACK){
                        back = cameraId;
                        FileLogger.write2("camera2utils  遍历back:"+back+"\n");
                        Logger2.log("Camera2Utils--->","  遍历back:"+back);
                    }else if(facing==CameraCharacteristics.LENS_FACING_EXTERNAL){
                        external = cameraId;
                        FileLogger.write2("camera2utils  遍历external:"+external+"\n");
                        Logger2.log("Camera2Utils--->","  遍历external:"+external);
                    }
                }
                // This branch differs from the one below only in setting the local render mode and
                // in extra file logging; the camera choice and the orientation are the same.
                if (VideoChannel.Agora == RoomManager.getInstance().videoChannel){
                    RtcEngine rtcEngine = RoomManager.getInstance().rtcEngine.engine;
                    if (!TextUtils.isEmpty(font)) {
                        orientation = 270;
                        rtcEngine.setLocalRenderMode(Constants.RENDER_MODE_HIDDEN,Constants.VIDEO_MIRROR_MODE_ENABLED);
                        FileLogger.write2("选择font:" + font + "\n");
                        Logger2.log("Camera2Utils--->","选择font:" + font);
                        setupImageReader(manager, font);
                    }else if (!TextUtils.isEmpty(back)){
                        orientation = 0;
                        rtcEngine.setLocalRenderMode(Constants.RENDER_MODE_HIDDEN,Constants.VIDEO_MIRROR_MODE_DISABLED);
                        FileLogger.write2("选择back:" + back + "\n");
                        Logger2.log("Camera2Utils--->","选择back:" + back);
                        setupImageReader(manager, back);
                    } else if (!TextUtils.isEmpty(external)){
                        orientation = 0;
                        rtcEngine.setLocalRenderMode(Constants.RENDER_MODE_HIDDEN,Constants.VIDEO_MIRROR_MODE_DISABLED);
                        FileLogger.write2("选择external:"+ external + "\n");
                        Logger2.log("Camera2Utils--->","选择external:" + external);
                        setupImageReader(manager, external);
                    }
                }else  {
                    if (!TextUtils.isEmpty(font)) {
                        orientation = 270;
                        Logger2.log("Camera2Utils--->","font:" + font);
                        setupImageReader(manager, font);
                    }else if (!TextUtils.isEmpty(back)){
                        orientation = 0;
                        Logger2.log("Camera2Utils--->","back:" + back);
                        setupImageReader(manager, back);
                    } else if (!TextUtils.isEmpty(external)){
                        orientation = 0;
                        Logger2.log("Camera2Utils--->","external:" + external);
                        setupImageReader(manager, external);
                    }
                }
            }else{
                ConferenceStateListener conferenceStateListener = RainbowEngine.getInstance().getInitListener();
                if (conferenceStateListener != null) {
                    conferenceStateListener.onDetached(ErrorCodes.fromCode(2003));
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }catch (NullPointerException e){
            // 摄像头朝向等参数缺失时忽略
        }
    }

    //打开摄像头
    @SuppressLint("MissingPermission")
    public final synchronized void setVideoSource(Context context,String cameraId) {
        // The cameraId argument is only logged; the camera actually opened is the one chooseCamera
        // picks. The method guards on context and isOpening, tears down the previous camera,
        // starts a fresh handler thread, takes the lock, chooses and opens the camera, and then
        // installs the frameListener for the current channel.
        Logger2.log("Camera2Utils","setVideoSource:"+cameraId);
        FileLogger.write2("camera---> setVideoSource:  "+cameraId+"\n");
        // Without a context the attempt is abandoned and any earlier camera is closed.
        if (context == null) {
            Logger2.log("Camera2Utils","context为空");
            FileLogger.write2("camera--->context为空\n");
            isOpening = false;
            closeCamera();
            return;
        }
        if (isOpening) {
            FileLogger.write2("camera--->isOpening为true\n");
            Logger2.log("Camera2Utils","isOpening为true");
            return;
        }
        // Tearing down first also releases a lock left by an unfinished earlier open, so the
        // tryAcquire below normally succeeds at once.
        closeCamera();
        Logger2.log("Camera2Utils","closeCamera");
        FileLogger.write2("camera--->closeCamera1\n");
        isOpening = true;

        int sdkVersion = Build.VERSION.SDK_INT;
        Logger2.log("Camera2Utils","onImageAvailable------++++++++++sdkVersion:"+sdkVersion);
        // Below API 23 no thread is started and no camera is opened; only the frameListener
        // further down is installed.
        if (sdkVersion >= Build.VERSION_CODES.M) {
            getInstance().backgroundThread = new HandlerThread("CameraBackground");
            getInstance().backgroundThread.start();
            backgroundHandler = new Handler(getInstance().backgroundThread.getLooper());
            //建立相机管理
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);

            boolean locked = false;
            try {
                // Waits at most 500 ms; the timeout exception lands in the catch below, which
                // clears isOpening without closing anything.
                if (!getInstance().cameraLock.tryAcquire(500, TimeUnit.MILLISECONDS)) {
                    throw new RuntimeException("Time out waiting to lock camera opening.");
                }
                // locked records ownership, so the catch releases only a permit this call took; on
                // success the permit stays held until onConfigured.
                locked = true;
                getInstance().chooseCamera(context);
                Logger2.log("Camera2Utils--->","开始openCamera:" + getInstance().cameraId);
                // Opens the id recorded by setupImageReader. If chooseCamera picked nothing, this
                // is the earlier id or null, and a null id throws into the catch below.
                manager.openCamera(getInstance().cameraId, getInstance().stateCallback, backgroundHandler);
                Logger2.log("Camera2Utils--->","开始openCamera完成");
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.log("Camera2Utils--->", e.getMessage());
                if (locked) {
                    getInstance().cameraLock.release();
                }
                isOpening = false;
            }
        }
        // The listener is installed only after openCamera returns, and imageListener acquires
        // nothing until it is set. All three paths share the buffer fields and resize one only
        // when a frame's byte length changes.
        VideoChannel videoChannel = RoomManager.getInstance().videoChannel;
        if (videoChannel == VideoChannel.WebRTC) {
            getInstance().frameListener =image -> {
                        try {
                            int imageWidth = image.getWidth();
                            int imageHeight = image.getHeight();
                            // A 640x480 frame gives 640*480*3/2 = 460800 bytes of NV21. On the
                            // first frame i420Buffer is reallocated to that size (it starts at
                            // length 1) and is reused afterwards.
                            byte[] nv21 = VisionUtils.imageToNv21(image);
                            if (i420Buffer.length != nv21.length) {
                                i420Buffer = new byte[nv21.length];
                            }
                            YuvUtil.yuvNV21ToI420(nv21, imageWidth, imageHeight, i420Buffer);
                            if (frameBufferA.length != i420Buffer.length) {
                                frameBufferA = new byte[i420Buffer.length];
                            }
                            ArDrawController.imageWidth =imageWidth;
                            ArDrawController.imageHeight = imageHeight;
                            // Orientation 0 (back or external) passes the frame through by making
                            // frameBufferA the same array as i420Buffer. Otherwise (front, 270)
                            // the frame is mirrored left-right into frameBufferA, and
                            // ArDrawController gets a display rotation of 0 or 90 to match.
                            if(orientation==0){
                                ArDrawController.isSender = true;
                                ArDrawController.displayRotation = 0;
                                frameBufferA = i420Buffer;
                            }else {
                                ArDrawController.isSender = true;
                                ArDrawController.displayRotation = 90;
                                YuvUtil.yuvMirrorI420LeftRight(i420Buffer,imageWidth,imageHeight,frameBufferA);
                            }

                            // The local consumer gets the mirrored or pass-through frame before
                            // the rotated copy is made for the sink.
                            frameConsumer.consume(frameBufferA,imageWidth,imageHeight);

                            if (frameBufferB.length != frameBufferA.length) {
                                frameBufferB = new byte[frameBufferA.length];
                            }
                            // The sink's copy is rotated 180 degrees into frameBufferB and
                            // converted back to NV21, then pushed with orientation as its
                            // rotation. nv21Buffer is sized from frameBufferA, whose I420 length
                            // equals the NV21 length for the same dimensions.
                            YuvUtil.yuvRotateI420(frameBufferA, imageWidth, imageHeight, frameBufferB, 180);
                            if (nv21Buffer.length != frameBufferA.length) {
                                nv21Buffer = new byte[frameBufferA.length];
                            }
                            YuvUtil.yuvI420ToNV21(frameBufferB, imageWidth, imageHeight, nv21Buffer);
                            VideoSink videoSink = RoomManager.getInstance().mediaEngine.getVideoSink();
                            videoSink.pushFrame(nv21Buffer, imageWidth, imageHeight, orientation);
                        } catch (Exception e) {
                            Logger2.log("Camera2Utils", "onImageAvailable------+++异常"+e.getMessage());
                        }
                    };
        } else if (videoChannel == VideoChannel.TRtc){

            // Same conversion and local-consumer step as the WebRTC path, but the frame sent to
            // TRTC is i420Buffer, the unmirrored I420 data, tagged with a fixed 270-degree
            // rotation.
            getInstance().frameListener =image -> {
                try {
                    int imageWidth = image.getWidth();
                    int imageHeight = image.getHeight();
                    byte[] nv21 = VisionUtils.imageToNv21(image);
                    if (i420Buffer.length != nv21.length) {
                        i420Buffer = new byte[nv21.length];
                    }
                    YuvUtil.yuvNV21ToI420(nv21, imageWidth, imageHeight, i420Buffer);
                    if (frameBufferA.length != i420Buffer.length) {
                        frameBufferA = new byte[i420Buffer.length];
                    }
                    ArDrawController.imageWidth =imageWidth;
                    ArDrawController.imageHeight = imageHeight;
                    if(orientation==0){
                        ArDrawController.isSender = true;
                        ArDrawController.displayRotation = 0;
                        frameBufferA = i420Buffer;
                    }else {
                        ArDrawController.isSender = true;
                        ArDrawController.displayRotation = 90;
                        YuvUtil.yuvMirrorI420LeftRight(i420Buffer,imageWidth,imageHeight,frameBufferA);
                    }
                    frameConsumer.consume(frameBufferA,imageWidth,imageHeight);

                    // A null channel throws inside the try and the frame is only logged; a null
                    // trtcCloud just skips the send.
                    TrtcVideoController trtcVideoController = RoomManager.getInstance().channel;

                    TRTCCloud mTRTCCloud = trtcVideoController.trtcCloud;

                    TRTCCloudDef.TRTCVideoFrame videoFrame = new TRTCCloudDef.TRTCVideoFrame();
                    videoFrame.data = i420Buffer;
                    videoFrame.width = imageWidth;
                    videoFrame.height = imageHeight;
                    videoFrame.rotation = TRTCCloudDef.TRTC_VIDEO_ROTATION_270;
                    videoFrame.bufferType = TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_BYTE_ARRAY;
                    videoFrame.pixelFormat = TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_I420;
                    if (mTRTCCloud != null) {
                        mTRTCCloud.sendCustomVideoData(0, videoFrame);
                    }
                } catch (Exception e) {
                    Logger2.log("Camera2Utils", "onImageAvailable------+++异常" + e.getMessage());
                }
            };
        }else if (videoChannel == VideoChannel.Agora) {
            RtcEngine rtcEngine = RoomManager.getInstance().rtcEngine.engine;
            // One source is created per setVideoSource call and registered with the engine after
            // the listener is set; frames are sent only while its consumer field is non-null, and
            // others are dropped with a log line.
            AgoraVideoSource videoSource = new AgoraVideoSource(RainbowEngine.getInstance().getSelf().getLevel(),"cameraUtils");
            getInstance().frameListener =image -> {
                try {
                    int imageWidth = image.getWidth();
                    int imageHeight = image.getHeight();
                    int imageFormat = image.getFormat();
                    byte[] nv21 = VisionUtils.imageToNv21(image);
                    // The NV21 data is passed through deinterleaveUv before sending. The format
                    // argument is the Image's own code (YUV_420_888 for this reader), with
                    // orientation as the rotation and wall-clock milliseconds as the timestamp.
                    byte[] nv21Split = VisionUtils.deinterleaveUv(nv21,imageWidth,imageHeight);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
                    IVideoFrameConsumer consumer = videoSource.consumer;
                    if (consumer != null) {
                        consumer.consumeByteArrayFrame(nv21Split, imageFormat,imageWidth,imageHeight,orientation,System.currentTimeMillis());
                    } else {
                        Logger2.log("VideoTransmission--->", "发送视频帧 失败");
                    }
                } catch (Exception e) {
                    Logger2.log("Camera2Utils", "onImageAvailable------+++异常" + e.getMessage());
                }
            };
            rtcEngine.setVideoSource(videoSource);
        }

    }

    //设置ImageReader
    public final void setupImageReader(CameraManager manager, String cameraId) {
        // Picks the reader size, reports it to the channel, replaces the reader and records
        // cameraId, in that order. A CameraAccessException leaves cameraId unchanged, so
        // setVideoSource then opens the previous id.
        try {
            CameraCharacteristics cameraCharacteristics = manager.getCameraCharacteristics(cameraId);
            //获取StreamConfigurationMap
            StreamConfigurationMap map = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Size[] sizes = map.getOutputSizes(ImageFormat.YUV_420_888);
            // The size starts at 640x480 and stays there unless pendingState is non-zero and the
            // camera lists 1280x720 for YUV_420_888; with pendingState 0 the search ends on the
            // same 640x480 either way.
            Size previewSize = new Size(640,480);
            if (RainbowConfig.pendingState==0){
                for (Size size : sizes) {
                    if (size.getWidth() ==640 && size.getHeight() ==480) {
                        previewSize = new Size(640,480);
                        break;
                    }
                }
            }else {
                for (Size size : sizes) {
                    if (size.getWidth() ==1280 && size.getHeight() ==720) {
                        previewSize = new Size(1280,720);
                        break;
                    }
                }
            }
            if (RoomManager.getInstance().channel != null){
                // Height goes first, so a 640x480 reader is reported as 480 by 640.
                RoomManager.getInstance().channel.setCustomResolution(previewSize.getHeight(),previewSize.getWidth());
            }
            Logger2.log("Camera2Utils","所有分辨率"+Arrays.toString(sizes));
            //建立预览画布
            if (imageReader != null) {
                // The old reader is closed before its replacement is created.
                imageReader.close();
            }
            // At most 10 images can be acquired at once; imageListener closes each one after its
            // frame listener returns.
            imageReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(), ImageFormat.YUV_420_888, 10);
            //设置预览画布回调中的可用帧的监听
            imageReader.setOnImageAvailableListener(imageListener, backgroundHandler);
            this.cameraId = cameraId;
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    //設置帧回调监听
    public final ImageReader.OnImageAvailableListener imageListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            synchronized (this) {
                assert reader != null;
                if (frameListener != null) {
                    Image image = reader.acquireNextImage();
                    // acquireNextImage returns null when no new image is queued.
                    if (image == null) {
                        return;
                    }
                    frameListener.onFrame(image);
                    image.close();
                }
            }
        }
    };

    /**
     * Scratch buffers shared across frames by every channel path; their initial length of 1 makes
     * the first frame's size check allocate real buffers. On the pass-through path frameBufferA
     * can become the same array as i420Buffer.
     */
    public byte[]  frameBufferA = new byte[1];
    public byte[]  frameBufferB = new byte[1];
    public byte[]  i420Buffer = new byte[1];
    public byte[]  nv21Buffer = new byte[1];
}
