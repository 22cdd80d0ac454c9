package com.cydelix.sdk.manager;

import com.tang.meetingsdk.IMeetingGroup;

/**
 * 网络检测管理
 */
public class NetDetectionManager extends BaseMeetingGroupManager {

    NetDetectionManager(IMeetingGroup iMeetingGroup) {
        super(iMeetingGroup);
    }

    /**
     * 网关变化时设置检测地址
     */
    public void NetworkDetectionSetIp(String gateway, String networkInfo) {
        if (null != iMeetingGroup && null != iMeetingGroup.GetNetDetectionService()) {
            iMeetingGroup.GetNetDetectionService().NetworkDetectionSetIp(gateway, networkInfo);
        }
    }
}
