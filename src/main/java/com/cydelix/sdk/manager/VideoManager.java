package com.cydelix.sdk.manager;

import com.tang.meetingsdk.IMeeting;
import com.tang.meetingsdk.QSStreamType;
import com.tang.meetingsdk.bean.StreamInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频管理
 */
public class VideoManager extends BaseMeetingManager {

    VideoManager(IMeeting iMeeting) {
        super(iMeeting);
    }

    /**
     * 当前会议的视频流
     */
    public List<StreamInfo> getVideoStreamList() {
        List<StreamInfo> videoStreams = new ArrayList<>();
        StreamManager streamManager = TangService.getInstance().getStreamManager();
        if (streamManager != null) {
            for (StreamInfo info : streamManager.getStreamList()) {
                if (info.getStreamType() == QSStreamType.video || info.getStreamType() == QSStreamType.Immersive_video) {
                    videoStreams.add(info);
                }
            }
        }
        return videoStreams;
    }
}
