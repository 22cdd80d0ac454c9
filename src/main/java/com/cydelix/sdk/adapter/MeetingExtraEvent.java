/*
 * Adapts meeting events from the IMeetingEventToALVA base class into calls on a
 * MeetingExtraCallback. Each override passes its arguments unchanged to the matching
 * lower-camel-case callback method, covering join, quit, start, stop, record start and stop, and
 * network status.
 */
package com.cydelix.sdk.adapter;

import com.cydelix.sdk.callback.MeetingExtraCallback;
import com.tang.meetingsdk.IMeetingEventToALVA;

public class MeetingExtraEvent extends IMeetingEventToALVA {
    /**
     * Set only by the constructor. When it is null, every event is dropped, because each override
     * checks it before forwarding.
     */
    private MeetingExtraCallback callback;

    public MeetingExtraEvent(MeetingExtraCallback callback) {
        this.callback = callback;
    }

    @Override
    public void OnJoin(long nAccount, long timestamp) {
        if (callback != null) callback.onJoin(nAccount, timestamp);
    }

    @Override
    public void OnNetworkStatus(long status) {
        if (callback != null) callback.onNetworkStatus(status);
    }

    @Override
    public void OnQuit(long nAccount, long timestamp) {
        if (callback != null) callback.onQuit(nAccount, timestamp);
    }

    @Override
    public void OnStart(long timestamp) {
        if (callback != null) callback.onStart(timestamp);
    }

    @Override
    public void OnStartRecord(long timestamp) {
        if (callback != null) callback.onStartRecord(timestamp);
    }

    @Override
    public void OnStop(long timestamp) {
        if (callback != null) callback.onStop(timestamp);
    }

    @Override
    public void OnStopRecord(long timestamp) {
        if (callback != null) callback.onStopRecord(timestamp);
    }
}
