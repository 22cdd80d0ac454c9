/*
 * Empty hooks receiving an int camera id when a USB camera connects or disconnects.
 */
package com.cydelix.sdk.callback;

// 相机设备的回调
public class VideoDeviceCallBack {
    public void onUsbCameraConnect(int cameraId) {
    }

    public void onUsbCameraDisconnect(int cameraId) {
    }
}
