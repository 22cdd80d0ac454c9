/*
 * Applies a chosen route code to the Android AudioManager and caches whether a wired or Bluetooth
 * headset is connected. audioRouteChangeWithMode dispatches the speaker, earpiece, headset and
 * Bluetooth codes to switches that combine the speakerphone flag with Bluetooth SCO. Starting SCO
 * also requires AudioRouterManager to report that a meeting is in progress. The connection flags
 * are read once in the constructor and afterwards change only through their setters.
 */
package com.cydelix.sdk.audiorouter;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

import com.tang.meetingsdk.utils.TangLogUtil;

import androidx.core.content.ContextCompat;

public class AudioRouterHelper {

    private static final String TAG = "AudioRouterHelper";

    private final AudioManager audioManager;
    private Context mContext;

    private boolean isWireHeadSetConnected;
    private boolean isBluetoothHeadSetConnected;

    private void changeToSpeakerMode() {
        TangLogUtil.i("AudioRouterHelper, changeToSpeakerMode()", true);
        enableBluetooth(false);
        audioManager.setSpeakerphoneOn(true);
    }

    /**
     * Leaves Bluetooth SCO as it is, unlike the speaker and headset switches.
     */
    private void changeToEarpieceMode() {
        TangLogUtil.i("AudioRouterHelper, changeToEarpieceMode()", true);
        audioManager.setSpeakerphoneOn(false);
    }

    public void changeToHeadsetMode() {
        TangLogUtil.i("AudioRouterHelper, changeToHeadsetMode()", true);
        enableBluetooth(false);
        audioManager.setSpeakerphoneOn(false);
    }

    /**
     * Leaves the speakerphone flag unchanged, and starts SCO only during a meeting.
     */
    private void changeToBlueTooth() {
        TangLogUtil.i("AudioRouterHelper, changeToBlueToothMode()", true);
        enableBluetooth(true);
    }

    public AudioRouterHelper(AudioManager audioManager, Context context) {
        this.audioManager = audioManager;
        this.mContext = context;

        // Any failure while probing clears both flags. This includes a device without Bluetooth,
        // where getDefaultAdapter returns null.
        try {
            //是否连接了耳机
            isWireHeadSetConnected = audioManager.isWiredHeadsetOn();

            //是否连接了蓝牙耳机
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On Android 12 and above, the headset profile state is read only when
                // BLUETOOTH_CONNECT is granted; otherwise Bluetooth counts as not connected.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                    // 附近设备使用权限已获得
                    isBluetoothHeadSetConnected = BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(BluetoothProfile.HEADSET) != BluetoothProfile.STATE_DISCONNECTED;
                } else {
                    // 附近设备使用权限未获得
                    isBluetoothHeadSetConnected = false;
                }
            } else {
                // Any state other than disconnected counts, so a headset that is still connecting
                // is treated as connected.
                isBluetoothHeadSetConnected = BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(BluetoothProfile.HEADSET) != BluetoothProfile.STATE_DISCONNECTED;
            }
        } catch (Exception e) {
            Log.e(TAG, ", getProfileConnectionState error: " + e.getMessage());
            isBluetoothHeadSetConnected = false;
            isWireHeadSetConnected = false;
        }

        TangLogUtil.i("AudioRouterHelper, " + "WireHeadSetConnected: " + isWireHeadSetConnected + ", BluetoothHeadSetConnected: " + isBluetoothHeadSetConnected, true);
    }

    public void enableBluetooth(boolean enable) {
        setBluetoothScoService(enable);
    }

    /**
     * Stops SCO, blocks the calling thread for half a second, then issues the routing call. An
     * interrupt during the wait skips that call.
     */
    public void setBluetoothA2dpOn() {
        TangLogUtil.i("AudioRouterHelper, setBluetoothA2dpOn()", true);
        try {
            audioManager.setBluetoothScoOn(false);
            audioManager.stopBluetoothSco();
            Thread.sleep(500);
            audioManager.setRouting(0, 16, 4);
        } catch (InterruptedException e) {
            TangLogUtil.i("AudioRouterHelper, The thread occurs interrupted exception.", true);
        }
    }

    /**
     * A request to enable SCO outside a meeting does nothing, while a request to disable always
     * stops SCO.
     */
    public void setBluetoothScoService(boolean on) {
        TangLogUtil.i("AudioRouterHelper, setBluetoothScoService(), enable=" + on, true);
        if (on && AudioRouterManager.getInstance().getIsInMeeting()) {
            TangLogUtil.i("AudioRouterHelper, startBluetoothSco() ", true);
            audioManager.startBluetoothSco();
        } else if (!on) {
            TangLogUtil.i("AudioRouterHelper, stopBluetoothSco()", true);
            audioManager.stopBluetoothSco();
        }
    }

    public boolean isWireHeadSetConnected() {
        return isWireHeadSetConnected;
    }

    public boolean isBluetoothHeadSetConnected() {
        return isBluetoothHeadSetConnected;
    }

    public void setWireHeadSetConnected(boolean wireHeadSetConnected) {
        isWireHeadSetConnected = wireHeadSetConnected;
    }

    public void setBluetoothHeadSetConnected(boolean bluetoothHeadSetConnected) {
        isBluetoothHeadSetConnected = bluetoothHeadSetConnected;
    }

    /**
     * Codes other than the four route constants, MODE_AUTO included, are ignored.
     */
    public void audioRouteChangeWithMode(int mode) {
        switch (mode) {
            case AudioRouterConstant.MODE_SPEAKER:
                changeToSpeakerMode();
                break;

            case AudioRouterConstant.MODE_EARPIECE:
                changeToEarpieceMode();
                break;

            case AudioRouterConstant.MODE_HEADSET:
                changeToHeadsetMode();
                break;

            case AudioRouterConstant.MODE_BLUETOOTH:
                changeToBlueTooth();
                break;
        }
    }

    private int isHeadSetOrBluetoothConnect() {
        return (isWireHeadSetConnected() || isBluetoothHeadSetConnected()) ? 1 : 0;
    }
}
