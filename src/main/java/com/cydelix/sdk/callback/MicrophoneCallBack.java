/*
 * Base class of empty microphone hooks: device add, remove and system-default changes carry String
 * values, while volume, realtime volume, error and mute reports carry one long.
 */
package com.cydelix.sdk.callback;

/**
 * 麦克风
 */
public class MicrophoneCallBack {

    public void OnAudioApmStatusReport(int bSendEnable, int bReceiveEnable) {

    }

    public void onMicrophoneAdded(String eventCode) {
    }

    public void onMicrophoneRemoved(String eventCode) {
    }

    public void onSysCurrentMicrophoneChanged(String eventCode, String nCode) {
    }

    public void OnMicrophoneVolumeReport(long eventCode) {
    }

    public void onMicrophoneRealtimeVolumeReport(long eventCode) {
    }

    public void onMicrophoneErrorCodeReport(long eventCode) {
    }

    public void onMicrophoneMuteStatusChanged(long eventCode) {
    }

}
