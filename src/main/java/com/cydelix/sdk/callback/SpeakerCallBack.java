/*
 * Empty speaker hooks matching MicrophoneCallBack: String device ids for add, remove and
 * system-default changes, and a long for volume, error and mute reports.
 */
package com.cydelix.sdk.callback;

/**
 * 扬声器
 */
public class SpeakerCallBack {

    public void onSpeakerAdded(String deviceId) {
    }

    public void onSpeakerRemoved(String deviceId) {
    }

    public void onSysCurrentSpeakerChanged(String deviceId, String nCode) {
    }

    public void onSpeakerVolumeReport(long eventCode) {
    }

    public void onSpeakerRealtimeVolumeReport(long eventCode) {
    }

    public void onSpeakerErrorCodeReport(long eventCode) {
    }

    public void onSpeakerMuteStatusChanged(long eventCode) {
    }

}
