// Stand-in for the UVC camera library's com.jiangdg.usb.USBMonitor: answers permission and open requests
// through the system UsbManager; a permission request is answered at once with what the system has
// already granted (no prompt here).
package com.jiangdg.usb;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;

public class USBMonitor {
    private final UsbManager usbManager;
    private final OnDeviceConnectListener listener;
    private boolean registered;

    public USBMonitor(Context context) {
        this(context, null);
    }

    public USBMonitor(Context context, OnDeviceConnectListener listener) {
        this.usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        this.listener = listener;
    }

    public void register() {
        registered = true;
    }

    public boolean isRegistered() {
        return registered;
    }

    public boolean hasPermission(UsbDevice device) {
        return device != null && usbManager != null && usbManager.hasPermission(device);
    }

    public void requestPermission(UsbDevice device) {
        if (listener == null || device == null) {
            return;
        }
        if (hasPermission(device)) {
            listener.onConnect(device, openDevice(device), true);
        } else {
            listener.onCancel(device);
        }
    }

    public UsbControlBlock openDevice(UsbDevice device) {
        UsbDeviceConnection connection = usbManager.openDevice(device);
        if (connection == null) {
            throw new IllegalStateException("cannot open USB device " + device.getDeviceName());
        }
        return new UsbControlBlock(device, connection);
    }

    public static class UsbControlBlock {
        private final UsbDevice device;
        private final UsbDeviceConnection connection;

        UsbControlBlock(UsbDevice device, UsbDeviceConnection connection) {
            this.device = device;
            this.connection = connection;
        }
    }

    public interface OnDeviceConnectListener {
        void onAttach(UsbDevice device);

        void onDetach(UsbDevice device);

        void onConnect(UsbDevice device, UsbControlBlock ctrlBlock, boolean createNew);

        void onDisconnect(UsbDevice device, UsbControlBlock ctrlBlock);

        void onCancel(UsbDevice device);
    }
}
