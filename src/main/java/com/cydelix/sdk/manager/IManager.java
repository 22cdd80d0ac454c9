package com.cydelix.sdk.manager;

import com.tang.meetingsdk.IMeeting;
import com.tang.meetingsdk.IMeetingGroup;

/**
 * 会议管理类的公共接口：与会议或会议组的关系、退会释放与换会重绑。
 */
public interface IManager {

    boolean isMeetingRelated();

    boolean isMeetingGroupRelated();

    boolean releaseOnQuit();

    boolean resetMeeting(IMeetingGroup iMeetingGroup, IMeeting iMeeting);
}
