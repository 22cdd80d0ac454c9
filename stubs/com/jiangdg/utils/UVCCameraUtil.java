// Stand-in for the UVC camera library's com.jiangdg.utils.UVCCameraUtil: finds USB video devices through
// the system UsbManager.
package com.jiangdg.utils;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import java.util.ArrayList;
import java.util.List;

public class UVCCameraUtil {
    public static List<UsbDevice> getUSBCameraList(Context context) {
        List<UsbDevice> cameras = new ArrayList<>();
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (manager == null) {
            return cameras;
        }
        for (UsbDevice device : manager.getDeviceList().values()) {
            if (isVideoDevice(device) || isFilterDevice(device)) {
                cameras.add(device);
            }
        }
        return cameras;
    }

    /** A device of the USB video class, or with a video-class interface. */
    public static boolean isVideoDevice(UsbDevice device) {
        if (device.getDeviceClass() == UsbConstants.USB_CLASS_VIDEO) {
            return true;
        }
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            if (device.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_VIDEO) {
                return true;
            }
        }
        return false;
    }

    /** A composite device that groups its interfaces by association (class 0xEF, subclass 2, protocol 1). */
    public static boolean isFilterDevice(UsbDevice device) {
        return device.getDeviceClass() == UsbConstants.USB_CLASS_MISC
                && device.getDeviceSubclass() == 2 && device.getDeviceProtocol() == 1;
    }

    public static boolean isUsbCamera(Context context, String deviceId) {
        for (UsbDevice device : getUSBCameraList(context)) {
            if (String.valueOf(device.getDeviceId()).equals(deviceId)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isUsbDevices(Context context, String deviceId) {
        return isUsbCamera(context, deviceId);
    }
}
