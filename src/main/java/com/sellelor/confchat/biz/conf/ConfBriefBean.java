/*
 * Carries the brief timing of one conference occurrence: its event id, the parent event id that
 * links repeats, the current and original start times, and the end time.
 */
package com.sellelor.confchat.biz.conf;

import java.io.Serializable;

public class ConfBriefBean implements Serializable, Comparable<ConfBriefBean> {
    /**
     * 会议在会议群中的编号
     */
    public long eventId;

    /**
     * 父会议eventId, 重复会议时关联重复会议的eventId
     */
    public long parentEventId;

    /**
     * 会议开始时间
     */
    public long startTime;

    /**
     * 会议原始开始时间
     */
    public long oriStartTime;

    /**
     * 会议结束时间
     */
    public long endTime;

    /**
     * Orders by startTime ascending, then by eventId, so two beans tie only when both match. For
     * example, equal starts with eventIds 3 and 7 give -1.
     */
    @Override
    public int compareTo(ConfBriefBean other) {
        if (this.startTime < other.startTime) {
            return -1;
        } else if (this.startTime > other.startTime) {
            return 1;
        } else {
            if (this.eventId < other.eventId) {
                return -1;
            } else if (this.eventId > other.eventId) {
                return 1;
            } else {
                return 0;
            }
        }
    }
}
