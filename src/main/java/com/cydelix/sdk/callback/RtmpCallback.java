/*
 * Empty RTMP line-status, play-status, duration and error hooks; onRtmpInfoReport and
 * onPlayCurrentDurationReport are overloaded, so a subclass must override each arity it needs.
 */
package com.cydelix.sdk.callback;

public class RtmpCallback {

    public void onRtmpInfoReport(int nLineStatus) {
    }

    public void onRtmpInfoReport(int nLineStatus, long param) {
    }

    public void onRtmpPlayStatusReport(int nPlayStatus) {
    }

    public void onPlayCurrentDurationReport(long nDuration) {
    }


    public void onRtmpInfoReport() {
    }

    public void onPlayCurrentDurationReport() {
    }

    public void onPlayRtmpErrorReport(long eventId) {
    }

}
