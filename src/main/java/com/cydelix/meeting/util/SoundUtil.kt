/*
 * Switches call audio on or off the loudspeaker through the system AudioManager, reached via the
 * application context. closeSpeakerUtil picks a route by priority: a wired or USB headset first,
 * then a connected Bluetooth headset profile, otherwise the default path. Each route sets
 * communication mode and turns the speakerphone off, and only the Bluetooth route also starts SCO.
 */
package com.cydelix.meeting.util

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp

fun closeSpeakerUtil() {
    LogUtil.i("SoundUtil", "closeSpeakerUtil")
    if (isHeadsetOn()) {
        closeSpeakerWithHeadset()
    } else if (isBlueToothHeadsetOn()) {
        closeSpeakerWithBlueTooth()
    } else {
        closeSpeakerWithout()
    }
}

private fun closeSpeakerWithBlueTooth() {
    LogUtil.i("SoundUtil", "closeSpeakerWithBlueTooth")
    val audioManager = getAudioManager()
    audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
    // Starts the Bluetooth SCO audio link and routes communication audio to it.
    audioManager.startBluetoothSco()
    audioManager.isBluetoothScoOn = true
    audioManager.isSpeakerphoneOn = false
}

private fun closeSpeakerWithHeadset() {
    LogUtil.i("SoundUtil", "closeSpeakerWithHeadset")
    val audioManager = getAudioManager()
    audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
    audioManager.isSpeakerphoneOn = false
}

private fun closeSpeakerWithout() {
    LogUtil.i("SoundUtil", "closeSpeakerWithout")
    val audioManager = getAudioManager()
    audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
    audioManager.isSpeakerphoneOn = false
}

private fun getAudioManager() = TangSdkApp.appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

/**
 * 检查蓝牙耳机（HEADSET 配置）是否处于已连接状态
 */
private fun isBlueToothHeadsetOn(): Boolean = BluetoothProfile.STATE_CONNECTED ==
        BluetoothAdapter.getDefaultAdapter()?.getProfileConnectionState(BluetoothProfile.HEADSET)

/**
 * From API 23 on, scans all audio devices for a USB or wired headset; older versions fall back to
 * isWiredHeadsetOn.
 */
private fun isHeadsetOn() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    val audioDevices = getAudioManager().getDevices(AudioManager.GET_DEVICES_ALL)
    audioDevices.any {
        it.type == AudioDeviceInfo.TYPE_USB_HEADSET || it.type == AudioDeviceInfo.TYPE_WIRED_HEADSET
    }
} else {
    getAudioManager().isWiredHeadsetOn
}

fun isSpeakerOnUtil(): Boolean {
    return getAudioManager().isSpeakerphoneOn
}

/**
 * Only turns the speakerphone on; the mode and Bluetooth SCO stay as the last close call left
 * them.
 */
fun openSpeakerUtil() {
    LogUtil.i("SoundUtil", "openSpeakerUtil")
    getAudioManager().isSpeakerphoneOn = true
}
