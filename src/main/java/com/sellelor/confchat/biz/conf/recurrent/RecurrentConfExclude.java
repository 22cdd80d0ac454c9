/*
 * Holds one excluded day for a recurring conference event, keyed by eventId. Two records are equal
 * when they share the event and their exclude dates fall on the same day. excludeDate is kept in
 * seconds, and equals scales it by 1000 before the day check.
 */
package com.sellelor.confchat.biz.conf.recurrent;

import java.io.Serializable;

import app.util2.TimeUtil;

/**
 * 周期会议排除日关联表
 */
public class RecurrentConfExclude implements Serializable {

    private static final long serialVersionUID = -1331448755243125872L;

    /**
     * 关联ID
     */
    public long eventId;

    /**
     * 不包含时间
     */
    public long excludeDate;

    /**
     * 本地id
     */
    public int id;

    public RecurrentConfExclude() {
    }

    public RecurrentConfExclude(long eventId, long excludeDate) {
        this.eventId = eventId;
        this.excludeDate = excludeDate;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null)
            return false;

        if (getClass() != o.getClass())
            return false;

        RecurrentConfExclude other = (RecurrentConfExclude) o;
        if (eventId != other.eventId)
            return false;

        // Both timestamps are multiplied by 1000 here, so two exclude times hours apart on the
        // same day still match.
        if (!TimeUtil.isSameDay(excludeDate * 1000, other.excludeDate * 1000)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal excludes share eventId; the day comparison cannot be hashed without TimeUtil's rules.
        return (int) (eventId ^ (eventId >>> 32));
    }

    @Override
    public String toString() {
        return "RecurrentConfExclude{ excludeDate=" + excludeDate
                + '}';
    }
}
