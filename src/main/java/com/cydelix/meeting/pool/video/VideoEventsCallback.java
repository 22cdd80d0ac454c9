package com.cydelix.meeting.pool.video;

/**
 * Events of one remote video view: the view started, the channel refused it, the session failed.
 */
public interface VideoEventsCallback {

    void onViewSuccess(long instanceId);

    void onChannelAuthError(long instanceId);

    void onSessionError(long instanceId, String errorCode, String msg);
}
