/*
 * Bridges the Android side of a native audio/video engine. Loading the class runs a native
 * initializer. The constructor hands the application context to native code and keeps it in a
 * static field, which isPad and getContext later read. The other static helpers work on their own:
 * they list attached USB devices, flag those that expose a USB audio interface, test whether each
 * camera can be opened, and classify the screen size. Nothing here caches device state, so each
 * call queries the system again.
 */
package com.tang.meetingsdk.net;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AVEngineCore {

	private static final String TAG = "com.tang.meetingcpp.AVEgineCore";

	private static Context mContext = null;

	static {
		// Runs once when the class is loaded, so the native initializer has finished before the
		// constructor or any static helper executes.
		tangAVEngineCoreInit();
	}


	public AVEngineCore(Context context){
		if (context != null) {
			// Only the application context is kept, since the field is static and outlives any
			// single Activity; a null argument leaves the previously stored context in place.
			mContext = context.getApplicationContext();
		}
		// Called even when the field is still null, so native code receives whatever context the
		// class currently holds.
		getContext(mContext);
	}

	/**
	 * 获取USB音频设备
	 */
	public static String[] getAudioDevices(Context context) {
		if (context == null){
			return null;
		}

		UsbManager manager = (UsbManager)context.getSystemService(Context.USB_SERVICE);
		if (manager == null) {
			return null;
		}

		List<String> audioDevices = new ArrayList<>();
		HashMap<String, UsbDevice> devices = manager.getDeviceList();
		for (Map.Entry<String, UsbDevice> entry : devices.entrySet()) {   // 遍历usb设备
			UsbDevice tempDevice =  entry.getValue();
			// A device is listed if any interface in any of its configurations is of the USB audio
			// class; see isUsbAudio.
			if (isUsbAudio(tempDevice)) {
				// Each entry is the product name, a " | " separator, then the manufacturer name;
				// either part may print as null when the device does not report it.
				audioDevices.add(tempDevice.getProductName() + " | " + tempDevice.getManufacturerName());
			}
		}

		// No matching device yields an empty array, which differs from the null returned when the
		// context or UsbManager is missing.
		return audioDevices.toArray(new String[]{});
	}

	public static boolean getCameraPermission() {
		System.out.println("getCameraPermission");
		boolean bIsOpen = false;

		try {
			System.out.println("getCameraPermission up to Android 2.3");
			int num = Camera.getNumberOfCameras();
			System.out.println("getCameraPermission: num " + num);
			for (int i = 0; i < Camera.getNumberOfCameras(); ++i) {
				Camera.CameraInfo info = new Camera.CameraInfo();
				Camera.getCameraInfo(i, info);
				if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
					// 后置摄像头
					System.out.println("getCameraPermission Camera " +  i + ", Facing back, Orientation " + info.orientation);
				}
				else {
					System.out.println("getCameraPermission Camera " + i + ", Facing front, Orientation " +  info.orientation);
					// 前置摄像头
				}
				// Opening and immediately releasing each camera is the real test. If the camera
				// permission is missing or a camera is in use, open throws, the loop stops, and
				// the method returns false.
				Camera camera = Camera.open(i);
				camera.release();
			}
			// Reached only if every camera opened; with zero cameras the loop is skipped and the
			// result is still true.
			bIsOpen = true;
		} catch (Exception ex) {
			System.out.println("Failed to getCameraPermission ex" + ex.getLocalizedMessage());
		}

		System.out.println("getCameraPermission Camera bIsOpen: " + bIsOpen);
		return bIsOpen;
	}

	public static Context getContext() {return mContext;};

	public static String[] getUsbDevices(Context context) {
		if (context == null){
			return null;
		}

		UsbManager manager = (UsbManager)context.getSystemService(Context.USB_SERVICE);
		if (manager == null) {
			return null;
		}

		List<String> usbDevices = new ArrayList<>();
		HashMap<String, UsbDevice> devices = manager.getDeviceList();
		for (Map.Entry<String, UsbDevice> entry : devices.entrySet()) {   // 遍历usb设备
			UsbDevice tempDevice =  entry.getValue();
			// Unlike getAudioDevices, every device is listed here, with IsAudio carrying the
			// isUsbAudio result as true or false.
			String str = String.format(Locale.CHINESE, "ProductName=%s ManufacturerName=%s IsAudio=%s SerialNumber=%s"
					, tempDevice.getProductName(), tempDevice.getManufacturerName(), isUsbAudio(tempDevice)
					, tempDevice.getSerialNumber());
			usbDevices.add(str);
		}

		return usbDevices.toArray(new String[]{});
	}

	/**
	 * 是否是平板
	 */
	public static boolean isPad() {
		// Reads the static context set by the constructor. Before any instance exists it is null,
		// the dereference throws, and the catch turns that into false.
		Context context = mContext;
		boolean result = false;
		try {
			Configuration config = context.getResources().getConfiguration();
			int screenSize = config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
			// Screen size buckets are ordered constants, so both large and xlarge layouts count as
			// a tablet.
			if (screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
				result = true;
			}
		} catch (Exception e) {
		}
		return result;
	}

	public static boolean isUsbAudio(UsbDevice tempDevice) {
		if (tempDevice == null) {
			return false;
		}

		int interfaceClass = 0;
		// Scans every interface of every configuration and returns at the first audio-class match,
		// so a composite device with, say, a HID interface plus an audio interface still counts.
		for(int i=0; i< tempDevice.getConfigurationCount(); i++){
			UsbConfiguration config = tempDevice.getConfiguration(i);  //获取配置信息
			for(int j=0; j<config.getInterfaceCount(); j++){
				UsbInterface intf = config.getInterface(j);
				interfaceClass = intf.getInterfaceClass();  //获取设备类信息
				if (UsbConstants.USB_CLASS_AUDIO == interfaceClass) {
					return true;
				}
			}
		}

		return false;
	}

	private static native void getContext(Context context);
	private static native int tangAVEngineCoreInit();

}
