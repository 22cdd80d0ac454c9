package org.webrtc.tang.videoengine;

import android.hardware.Camera;

/**
 * The phone's cameras as capture devices: a device is named by its camera id and opened by the side it faces.
 */
public class VideoCaptureDeviceInfoAndroid {

	public static class AndroidVideoCaptureDevice {
		public String deviceUniqueName;
		public int facing;

		public AndroidVideoCaptureDevice(String deviceUniqueName) {
			this.deviceUniqueName = deviceUniqueName;
			Camera.CameraInfo info = new Camera.CameraInfo();
			Camera.getCameraInfo(Integer.parseInt(deviceUniqueName), info);
			facing = info.facing;
		}
	}

	/**
	 * Opens the first camera that faces the device's side; null when the phone has none.
	 */
	public static Camera AllocateCameraByFrontCameraType(AndroidVideoCaptureDevice device) {
		Camera.CameraInfo info = new Camera.CameraInfo();
		for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
			Camera.getCameraInfo(i, info);
			if (info.facing == device.facing) {
				return Camera.open(i);
			}
		}
		return null;
	}
}
