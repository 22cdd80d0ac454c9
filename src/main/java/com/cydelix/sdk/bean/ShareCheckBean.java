/*
 * Holds two long values, oldUserId and checkShare, set together by the only constructor and
 * changeable afterwards through setters; there is no no-argument constructor.
 */
package com.cydelix.sdk.bean;

public class ShareCheckBean {
    private long oldUserId;
    private long checkShare;

    public ShareCheckBean(long oldUserId, long checkShare) {
        this.oldUserId = oldUserId;
        this.checkShare = checkShare;
    }

    public long getCheckShare() {
        return checkShare;
    }

    public long getOldUserId() {
        return oldUserId;
    }

    public void setCheckShare(long checkShare) {
        this.checkShare = checkShare;
    }

    public void setOldUserId(long oldUserId) {
        this.oldUserId = oldUserId;
    }
}
