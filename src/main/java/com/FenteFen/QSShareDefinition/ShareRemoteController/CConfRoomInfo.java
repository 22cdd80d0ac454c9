package com.FenteFen.QSShareDefinition.ShareRemoteController;

import com.google.gson.annotations.SerializedName;

/**
 * @className: com.FenteFen.QSShareDefinition.ShareRemoteController.CConfRoomInfo
 * @description: 会议室信息, as the box reports it: room mute, conference mode, sync and monitor, overrun, video sharing.
 */
public class CConfRoomInfo {
    /** 会议模式: small (every user listed) or max (large meeting). */
    public static class CConferenceMode {
        public static final long CONF_MODE_SMALL = 1L;
        public static final long CONF_MODE_MAX = 2L;

        public static boolean isValideConfMode(long lConfMode) {
            return CONF_MODE_SMALL == lConfMode || CONF_MODE_MAX == lConfMode;
        }
    }

    @SerializedName("ConfMute")
    private boolean m_bConfMute = false;
    @SerializedName("ConfMode")
    private long m_lConfMode = CConferenceMode.CONF_MODE_SMALL;
    @SerializedName("ConfSync")
    private long m_lConfSync = 0;
    @SerializedName("ConfMonitor")
    private long m_lConfMonitor = 0;
    @SerializedName("ConfOverruned")
    private boolean m_bConfOverruned = false;
    @SerializedName("AllowShareVideo")
    private boolean m_bAllowShareVideo = true;

    public boolean isConfMute() {
        return m_bConfMute;
    }

    public long getConfMode() {
        return m_lConfMode;
    }

    public boolean isSmallConfMode() {
        return CConferenceMode.CONF_MODE_MAX != m_lConfMode;
    }

    public boolean isMaxMode() {
        return CConferenceMode.CONF_MODE_MAX == m_lConfMode;
    }

    public boolean isConfSync() {
        return 0L != m_lConfSync;
    }

    public boolean isConfMonitor() {
        return 0L != m_lConfMonitor;
    }

    public long getConfMonitor() {
        return m_lConfMonitor;
    }

    public boolean isConfOverruned() {
        return m_bConfOverruned;
    }

    public boolean isAllowShareVideo() {
        return m_bAllowShareVideo;
    }

    /** The box's report replaces every value. */
    public void updateConfRoomInfo(CConfRoomInfo clInfo) {
        m_bConfMute = clInfo.m_bConfMute;
        m_lConfMode = clInfo.m_lConfMode;
        m_lConfSync = clInfo.m_lConfSync;
        m_lConfMonitor = clInfo.m_lConfMonitor;
        m_bConfOverruned = clInfo.m_bConfOverruned;
        m_bAllowShareVideo = clInfo.m_bAllowShareVideo;
    }

    public void clear() {
        updateConfRoomInfo(new CConfRoomInfo());
    }

    /** Values set ahead of the box's confirmation of a command just sent. */
    public void preSetConfMute(boolean bConfMute) {
        m_bConfMute = bConfMute;
    }

    public void preSetConfMode(long lConfMode) {
        m_lConfMode = lConfMode;
    }

    public void preSetConfSync(long lConfSync) {
        m_lConfSync = lConfSync;
    }
}
