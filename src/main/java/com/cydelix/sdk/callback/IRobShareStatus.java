package com.cydelix.sdk.callback;

/**
 * Shared base of DesktopCallBack and DocumentCallBack, so both receive the same takeover
 * notification. The default does nothing.
 */
public class IRobShareStatus {
    /**
     * 被抢占分享通知
     * @param userId userId
     */
    public void OnRobShareStatus(long userId) {
    }
}
