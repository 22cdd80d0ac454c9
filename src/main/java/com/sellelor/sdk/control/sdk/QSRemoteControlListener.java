/*
 * Callbacks for box-id join failures, log upload results and leaving, registered through
 * addListener.
 */
package com.sellelor.sdk.control.sdk;

/**
 * 会议层外部接口视图层接口
 *
 */
public interface QSRemoteControlListener {
    void onJoinConferenceWithBoxIdFailed(ConferenceErrorResult conferenceErrorResult);
    void onUploadLocalLog(final long resultCode);

    void onLeave(final long resultCode);
}
