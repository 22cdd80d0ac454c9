package com.cydelix.meeting.record.layout;

import com.cydelix.service.DesktopService;
import com.cydelix.service.VideoService;
import com.cydelix.service.WhiteboardService;
import com.cydelix.service.bean.GNetUser;
import com.cydelix.service.bean.HostPoolMessage;
import com.cydelix.service.meeting.MeetingService;

/**
 * 顶层模块ContextHelper: the services the record layout senders reach (the record service gives
 * them as getters, the senders read them as properties).
 */
public interface ContextHelper {

    MeetingService getMeetingService();

    VideoService getVideoService();

    DesktopService getDesktopService();

    WhiteboardService getWhiteboardService();

    /**
     * Converts a GNetUser into the user info type carried by HostPoolMessage.
     */
    HostPoolMessage.UserInfo getUserInfo(GNetUser user);
}
