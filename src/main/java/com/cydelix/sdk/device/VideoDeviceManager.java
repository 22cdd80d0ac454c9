/*
 * Lists the phone's cameras for a native meeting engine and tracks USB video cameras. Built-in
 * cameras come from the legacy Camera API, capped at two. Their preview sizes are read by opening
 * the camera before Android M, or from camera2 stream configuration on later versions. USB devices
 * are followed through a USBMonitor: attach events request permission, while connect and
 * disconnect events update a cache and notify registered callbacks with the USB device id. init
 * must run first, because it binds the native peer, creates the monitor and seeds the cache; the
 * listing methods read mUsbMonitor whenever the cache is non-empty. Device lists are rebuilt on
 * every query instead of being kept current.
 */
package com.cydelix.sdk.device;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.hardware.usb.UsbDevice;
import android.media.ImageReader;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import com.jiangdg.usb.USBMonitor;
import com.jiangdg.utils.UVCCameraUtil;
import com.cydelix.sdk.callback.VideoDeviceCallBack;
import com.tang.meetingsdk.IVideoDevice;
import com.tang.meetingsdk.IVideoDeviceMgr;
import com.tang.meetingsdk.IVideoDeviceMgrEvent;
import com.tang.meetingsdk.net.AVEngineCore;
import com.tang.meetingsdk.utils.TangLogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoDeviceManager extends IVideoDeviceMgr {

    /**
     * Eager singleton: the private constructor leaves getInstance as the only way to reach it.
     */
    private static final VideoDeviceManager instance = new VideoDeviceManager();

    /**
     * Returned by GetCurrentDevice. It starts as "1", which is the id getVideoDevices gives the
     * second built-in camera. SetDefaultDevice overwrites it without checking that such a device
     * exists.
     */
    private String pDeviceID = "1";

    /**
     * One shared list that getVideoDevices clears and refills on each call, so a list returned
     * earlier changes under the caller. Copy-on-write iterators work on a snapshot, so iterating
     * during a rebuild does not throw ConcurrentModificationException.
     */
    private List<VideoDevice> videoDevices = new CopyOnWriteArrayList<>();

    /**
     * USB cameras known to be connected. init and onConnect add to it, and onDisconnect removes
     * from it. contains and remove rely on UsbDevice.equals.
     */
    private List<UsbDevice> mCacheDeviceList = new CopyOnWriteArrayList<>();

    private IVideoDeviceMgrEvent videoDeviceMgrEvent;

    /**
     * Reach this only through getVideoDeviceCallBackList, which creates it on first use.
     */
    private List<VideoDeviceCallBack> mVideoDeviceCallBackList;
    private static final String TAG = "VideoDeviceManager";

    public static VideoDeviceManager getInstance() {
        return instance;
    }

    private VideoDeviceManager() {

    }

    private List<VideoDeviceCallBack> getVideoDeviceCallBackList() {
        if (mVideoDeviceCallBackList == null) {
            mVideoDeviceCallBackList = new CopyOnWriteArrayList<>();
        }
        return mVideoDeviceCallBackList;
    }

    @Override
    public long Count() {
        // Counts by rebuilding the whole list, so before Android M it opens each built-in camera
        // just like getVideoDevices does.
        return getVideoDevices().size();
    }

    @Override
    public boolean GetCameraPermission() {
        return true;
    }

    @Override
    public void Destory() {
        Log.d(TAG, "Destory");
    }

    @Override
    public IVideoDevice GetDevice(long index) {
        // Indexes a freshly rebuilt list: built-in cameras sit at 0 and 1, and USB cameras follow.
        // An index past the end throws IndexOutOfBoundsException. The long is narrowed to int.
        return (IVideoDevice) getVideoDevices().get((int) index);
    }

    @Override
    public IVideoDevice FindDevice(String deviceId) {
        // A null or empty id returns null without building the list.
        if (deviceId == null || "".equals(deviceId)) {
            return null;
        }
        List<VideoDevice> videoDevices = getVideoDevices();
        // Returns the first match in list order, so built-in ids "0" and "1" are found before any
        // USB device whose decimal device id is the same string.
        for (VideoDevice videoDevice : videoDevices) {
            if (deviceId.equals(videoDevice.DeviceID())) {
                return videoDevice;
            }
        }
        return null;
    }

    @Override
    public String GetCurrentDevice() {
        return pDeviceID;
    }

    @Override
    public boolean SetDefaultDevice(String deviceId) {
        pDeviceID = deviceId;
        return true;
    }

    @Override
    public void SetEvent(IVideoDeviceMgrEvent event) {
        videoDeviceMgrEvent = event;
    }


    /**
     * Rebuilds the shared list: built-in cameras first, using their index as the id, then every
     * cached USB camera that currently has permission.
     */
    public List<VideoDevice> getVideoDevices() {
        videoDevices.clear();
        int cameraSize = Camera.getNumberOfCameras();
        // Example: a device reporting three cameras yields only indices 0 and 1.
        if (cameraSize > 2){
            cameraSize = 2;
        }
        for (int i = 0; i < cameraSize; i++) {
            VideoDevice videoDevice = new VideoDevice(String.valueOf(i));
            // If getCameraInfo fails, the display name and orientation stay unset, but the device
            // is still added below.
            try {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    // 后置
                    videoDevice.setDisplayName("后置相机");
                } else {
                    // 前置
                    videoDevice.setDisplayName("前置相机");
                }
                videoDevice.setOrientation(info.orientation);
            } catch (Exception e) {
                e.printStackTrace();
            }

            List<VideoDevice.PreviewSize> sizes = new ArrayList<>();
            // Before Android M, sizes come from opening the camera. The finally block releases it
            // even when reading parameters fails. If open itself throws, for example because the
            // camera is in use, sizes stays empty.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                try {
                    Camera mCamera = Camera.open(i);
                    try {
                        Camera.Parameters cameraParam = mCamera.getParameters();
                        List<Camera.Size> previewSizes = cameraParam.getSupportedPreviewSizes();
                        for (Camera.Size s : previewSizes) {
                            sizes.add(new VideoDevice.PreviewSize(s.width, s.height));
                        }
                    } finally {
                        mCamera.release();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // From Android M on, the legacy index i is used as the camera2 id string, so
                    // index 1 looks up "1".
                    CameraManager cameraManager = (CameraManager) AVEngineCore.getContext().getSystemService(Context.CAMERA_SERVICE);
                    if (cameraManager != null) {
                        // The id list is read only for the log line. The lookup below does not
                        // check i against it; a missing id lands in the catch and leaves sizes
                        // empty.
                        String[] cameraList = cameraManager.getCameraIdList();
                        if (cameraList.length > 0) {
                            Log.d(TAG, "camera size"+cameraList.length);
                        }
                        CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(String.valueOf(i));
                        //获取StreamConfigurationMap，它是管理摄像头支持的所有输出格式和尺寸
                        StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                        if (map != null) {
                            // Sizes are those supported for ImageReader output, converted one by
                            // one into PreviewSize.
                            Size[] psizes = map.getOutputSizes(ImageReader.class);
                            for (Size size : psizes) {
                                VideoDevice.PreviewSize previewSize = new VideoDevice.PreviewSize(size.getWidth(), size.getHeight());
                                sizes.add(previewSize);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The list may be empty after a failed lookup; the device is added either way.
            videoDevice.setPreviewSizes(sizes);
            videoDevices.add(videoDevice);
        }
        // USB cameras are added with a fixed 1280x720 size, and their id is the decimal UsbDevice
        // id. Cached devices without permission are left out of the list but stay in the cache.
        if(mCacheDeviceList.size()>0){
            for (UsbDevice usbDevice:mCacheDeviceList){
                if(mUsbMonitor.hasPermission(usbDevice)){
                    List<VideoDevice.PreviewSize> sizes = new ArrayList<>();
                    VideoDevice videoDevice = new VideoDevice(String.valueOf(usbDevice.getDeviceId()));
                    // Falls back to a generic label when the product name is null or empty.
                    if(usbDevice.getProductName() != null && !usbDevice.getProductName().isEmpty()){
                        videoDevice.setDisplayName(usbDevice.getProductName());
                    }else{
                        videoDevice.setDisplayName("unknown camera");
                    }
                    VideoDevice.PreviewSize previewSize = new VideoDevice.PreviewSize(1280, 720);
                    sizes.add(previewSize);
                    videoDevice.setPreviewSizes(sizes);
                    videoDevices.add(videoDevice);
                }
            }
        }

        return videoDevices;
    }
    /**
     * Builds the same USB entries as the tail of getVideoDevices, but into a new list, so the
     * shared videoDevices list is not touched.
     */
    public List<VideoDevice> getExternalVideoDevices() {
        List<VideoDevice> videoDevicesExternal;
        videoDevicesExternal = new CopyOnWriteArrayList<>();
        if(mCacheDeviceList.size()>0){
            for (UsbDevice usbDevice:mCacheDeviceList){
                if(mUsbMonitor.hasPermission(usbDevice)){
                    List<VideoDevice.PreviewSize> sizes = new ArrayList<>();
                    VideoDevice videoDevice = new VideoDevice(String.valueOf(usbDevice.getDeviceId()));
                    if(usbDevice.getProductName() != null && !usbDevice.getProductName().isEmpty()){
                        videoDevice.setDisplayName(usbDevice.getProductName());
                    }else{
                        videoDevice.setDisplayName("unknown camera");
                    }
                    VideoDevice.PreviewSize previewSize = new VideoDevice.PreviewSize(1280, 720);
                    sizes.add(previewSize);
                    videoDevice.setPreviewSizes(sizes);
                    videoDevicesExternal.add(videoDevice);
                }
            }
        }

        return videoDevicesExternal;
    }
    /**
     * Builds the same built-in entries as getVideoDevices, including the cap of two and the
     * per-version size lookup, into a new list that excludes USB cameras.
     */
    public List<VideoDevice> getInsertVideoDevices() {
        List<VideoDevice> videoDevicesInsert;
        videoDevicesInsert = new CopyOnWriteArrayList<>();
        int cameraSize = Camera.getNumberOfCameras();
        if (cameraSize > 2){
            cameraSize = 2;
        }
        for (int i = 0; i < cameraSize; i++) {
            VideoDevice videoDevice = new VideoDevice(String.valueOf(i));
            try {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    // 后置
                    videoDevice.setDisplayName("后置相机");
                } else {
                    // 前置
                    videoDevice.setDisplayName("前置相机");
                }
                videoDevice.setOrientation(info.orientation);
            } catch (Exception e) {
                e.printStackTrace();
            }

            List<VideoDevice.PreviewSize> sizes = new ArrayList<>();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                try {
                    Camera mCamera = Camera.open(i);
                    try {
                        Camera.Parameters cameraParam = mCamera.getParameters();
                        List<Camera.Size> previewSizes = cameraParam.getSupportedPreviewSizes();
                        for (Camera.Size s : previewSizes) {
                            sizes.add(new VideoDevice.PreviewSize(s.width, s.height));
                        }
                    } finally {
                        mCamera.release();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    CameraManager cameraManager = (CameraManager) AVEngineCore.getContext().getSystemService(Context.CAMERA_SERVICE);
                    if (cameraManager != null) {
                        String[] cameraList = cameraManager.getCameraIdList();
                        if (cameraList.length > 0) {
                            Log.d(TAG, "camera size"+cameraList.length);
                        }
                        CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(String.valueOf(i));
                        //获取StreamConfigurationMap，它是管理摄像头支持的所有输出格式和尺寸
                        StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                        if (map != null) {
                            Size[] psizes = map.getOutputSizes(ImageReader.class);
                            for (Size size : psizes) {
                                VideoDevice.PreviewSize previewSize = new VideoDevice.PreviewSize(size.getWidth(), size.getHeight());
                                sizes.add(previewSize);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            videoDevice.setPreviewSizes(sizes);
            videoDevicesInsert.add(videoDevice);
        }

        return videoDevicesInsert;
    }
    @Override
    public boolean IsSupportMultiVideoShare() {
        // Always reports false.
        return false;
    }



    private USBMonitor mUsbMonitor;

    public void addVideoDeviceCallBack(VideoDeviceCallBack videoDeviceCallBack) {
        // Ignores duplicates, judged by equals, so one callback is not notified twice per event.
        if (!getVideoDeviceCallBackList().contains(videoDeviceCallBack)) {
            getVideoDeviceCallBackList().add(videoDeviceCallBack);
        }
    }

    public void removeVideoDeviceCallBack(VideoDeviceCallBack videoDeviceCallBack) {
        // Removing a callback that was never added does nothing.
        if (getVideoDeviceCallBackList().contains(videoDeviceCallBack)) {
            getVideoDeviceCallBackList().remove(videoDeviceCallBack);
        }
    }

    /**
     * Sets up USB monitoring once. Later calls return after rebinding the native pointer while the
     * monitor is still registered.
     */
    public void init() {
        // Runs on every call, before the early return, so the native side is bound even when
        // monitoring already exists.
        swigPointer(getCPtr(this));
        Context context = AVEngineCore.getContext();
        // Already monitoring USB devices: nothing more to do
        if (mUsbMonitor != null && mUsbMonitor.isRegistered()) {
            return;
        }
        mUsbMonitor = new USBMonitor(context, new USBMonitor.OnDeviceConnectListener() {
            @Override
            public void onAttach(UsbDevice device) {
                if (device == null) {
                    return;
                }
                // Only devices accepted as video or filter devices get a permission request here;
                // adding to the cache happens in onConnect.
                if (UVCCameraUtil.isVideoDevice(device) || UVCCameraUtil.isFilterDevice(device)) {
                    TangLogUtil.d("VideoDeviceManager onAttach" + " pid=" + device.getProductId() + " vid=" + device.getVendorId() + " name=" + device.getProductName(), true);
                    requestCameraPermission(device);
                }
            }

            @Override
            public void onDetach(UsbDevice device) {
            }

            @Override
            public void onConnect(UsbDevice device, USBMonitor.UsbControlBlock ctrlBlock, boolean createNew) {
                if (device == null) {
                    return;
                }
                if (UVCCameraUtil.isVideoDevice(device) || UVCCameraUtil.isFilterDevice(device)) {
                    // A repeated connect for a device already cached is ignored, so callbacks hear
                    // of each device once until it disconnects.
                    if (!mCacheDeviceList.contains(device)) {
                        TangLogUtil.d("VideoDeviceManager onConnect" + " pid=" + device.getProductId() + " vid=" + device.getVendorId() + " name=" + device.getProductName(), true);
                        mCacheDeviceList.add(device);

                        for (VideoDeviceCallBack callBack : getVideoDeviceCallBackList()) {
                            callBack.onUsbCameraConnect(device.getDeviceId());
                        }
                    }
                }
            }

            @Override
            public void onDisconnect(UsbDevice device, USBMonitor.UsbControlBlock ctrlBlock) {
                if (device == null) {
                    return;
                }
                // Only cached devices are removed and reported, so a disconnect for an unknown
                // device produces no callback.
                if (mCacheDeviceList.contains(device)) {
                    TangLogUtil.d("VideoDeviceManager onDisconnect" + " pid=" + device.getProductId() + " vid=" + device.getVendorId() + " name=" + device.getProductName(), true);
                    mCacheDeviceList.remove(device);
                    for (VideoDeviceCallBack callBack : getVideoDeviceCallBackList()) {
                        callBack.onUsbCameraDisconnect(device.getDeviceId());
                    }
                }
            }

            @Override
            public void onCancel(UsbDevice device) {
            }
        });
        // Registers before scanning, so devices attached after this point arrive through the
        // listener.
        mUsbMonitor.register();
        // Cameras already plugged in are handled directly: with permission they are cached and
        // announced like onConnect; without it a permission request is sent.
        List<UsbDevice> cameraList = UVCCameraUtil.getUSBCameraList(context);
        for (UsbDevice device : cameraList) {
            if (mUsbMonitor.hasPermission(device)) {
                if (!mCacheDeviceList.contains(device)) {
                    TangLogUtil.d("VideoDeviceManager init add device" + " pid=" + device.getProductId() + " vid=" + device.getVendorId() + " name=" + device.getProductName(), true);
                    mCacheDeviceList.add(device);

                    for (VideoDeviceCallBack callBack : getVideoDeviceCallBackList()) {
                        callBack.onUsbCameraConnect(device.getDeviceId());
                    }
                }
            } else {
                requestCameraPermission(device);
            }
        }
    }

    /**
     * Returns true only for a cached USB camera that already has permission. A cached one without
     * permission gets a request and false, so the caller must check again later. An unknown id, or
     * a call before init, returns false. Example: cached id "1003" without permission leads to
     * requestPermission and a false result.
     */
    public Boolean checkCameraPermission(String deviceId) {
        if (mUsbMonitor == null) {
            return false;
        }
        for (UsbDevice usbDevice : mCacheDeviceList) {
            if (String.valueOf(usbDevice.getDeviceId()).equals(deviceId)) {
                if (mUsbMonitor != null) {
                    if (mUsbMonitor.hasPermission(usbDevice)) {
                        return true;
                    } else {
                        mUsbMonitor.requestPermission(usbDevice);
                    }
                }
            }
        }
        return false;
    }

    /**
     * Delegates the id lookup to UVCCameraUtil, using the engine context.
     */
    public Boolean isUsbCamera(String deviceId) {
        return UVCCameraUtil.isUsbCamera(AVEngineCore.getContext(), deviceId);
    }


    /**
     * Does nothing before init creates the monitor, or when permission is already granted.
     */
    public void requestCameraPermission(UsbDevice device) {
        if (mUsbMonitor != null) {
            if (!mUsbMonitor.hasPermission(device)) {
                if (device != null) {
                    Log.d(TAG, "requestCameraPermission=" + device.getProductId() + " vid=" + device.getVendorId() + " name=" + device.getProductName());
                    mUsbMonitor.requestPermission(device);
                }
            }
        }
    }

    /**
     * Native binding that init uses to pass this object's SWIG pointer.
     */
    native void swigPointer(long address);
}
