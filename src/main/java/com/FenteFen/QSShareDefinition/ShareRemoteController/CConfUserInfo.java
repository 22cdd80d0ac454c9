package com.FenteFen.QSShareDefinition.ShareRemoteController;

import com.google.gson.annotations.SerializedName;

/**
 * @className: com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserInfo
 * @description: 会议用户信息, as the box syncs it: role bits (1 master, 2 main speaker), audio status (1 to 3 VoIP:
 * open, closed, muted; 4 to 6 PSTN: open, closed, muted; 0 no audio), media share bits (1 video, 2 desktop, 4 media).
 */
public class CConfUserInfo {
    @SerializedName("UserID")
    private long m_lUserID = 0;
    @SerializedName("UserName")
    private String m_clUserName = "";
    @SerializedName("UserRole")
    private long m_lUserRole = 0;
    @SerializedName("UserType")
    private long m_lUserType = 0;
    @SerializedName("UserClientType")
    private long m_lUserClientType = 0;
    /** Clients of one participant (a phone joined for a PC's audio ...) carry the same non-zero group. */
    @SerializedName("MultiGroupID")
    private long m_lMultiGroupID = 0;
    @SerializedName("Index")
    private int m_iIndex = 0;
    @SerializedName("AudioStatus")
    private long m_lAudioStatus = 0;
    @SerializedName("MediaShareStatus")
    private long m_lMediaShareStatus = 0;
    @SerializedName("MediaName")
    private String m_clMediaName = "";

    private transient Character m_clUserNameInitial = Character.valueOf('|');
    private transient boolean m_bMasterChange = false;
    private transient boolean m_bSpeakerChange = false;
    private transient boolean m_bAudioChangeOpen = false;

    public long getUserID() {
        return m_lUserID;
    }

    public String getUserName() {
        return m_clUserName;
    }

    public long getUserRole() {
        return m_lUserRole;
    }

    public long getUserType() {
        return m_lUserType;
    }

    public long getUserClientType() {
        return m_lUserClientType;
    }

    public int getIndex() {
        return m_iIndex;
    }

    public long getAudioStatus() {
        return m_lAudioStatus;
    }

    public void setAudioStatus(long lAudioStatus) {
        m_lAudioStatus = lAudioStatus;
    }

    public long getMediaShareStatus() {
        return m_lMediaShareStatus;
    }

    public String getMediaName() {
        return m_clMediaName;
    }

    public Character getUserNameInitial() {
        return m_clUserNameInitial;
    }

    public void setUserNameInitial(Character clUserNameInitial) {
        m_clUserNameInitial = clUserNameInitial;
    }

    public boolean isRoleMaster() {
        return Role.isMaster(m_lUserRole);
    }

    public boolean isRoleMainSpeaker() {
        return Role.isSpeaker(m_lUserRole);
    }

    public boolean isRoleCommon() {
        return Role.isCommon(m_lUserRole);
    }

    /** The role bits of a role value (getUserRole()). */
    public static class Role {
        public static boolean isMaster(long role) {
            return (role & 1L) != 0L;
        }

        public static boolean isSpeaker(long role) {
            return (role & 2L) != 0L;
        }

        public static boolean isCommon(long role) {
            return !isMaster(role) && !isSpeaker(role);
        }
    }

    public boolean isAudioVoip() {
        return m_lAudioStatus >= 1L && m_lAudioStatus <= 3L;
    }

    public boolean isAudioPstn() {
        return m_lAudioStatus >= 4L && m_lAudioStatus <= 6L;
    }

    public boolean isAudioOpen() {
        return 1L == m_lAudioStatus || 4L == m_lAudioStatus;
    }

    public boolean isAudioMute() {
        return 3L == m_lAudioStatus || 6L == m_lAudioStatus;
    }

    public boolean isVideoShare() {
        return (m_lMediaShareStatus & 1L) != 0L;
    }

    public boolean isDesktopShare() {
        return (m_lMediaShareStatus & 2L) != 0L;
    }

    public boolean isMediaShare() {
        return (m_lMediaShareStatus & 4L) != 0L;
    }

    public boolean isMultiClient(CConfUserInfo clOther) {
        return (null != clOther) && (0L != m_lMultiGroupID) && (m_lMultiGroupID == clOther.m_lMultiGroupID)
                && (m_lUserID != clOther.m_lUserID);
    }

    public boolean isMasterChange(CConfUserInfo clOld) {
        return (null != clOld) && (clOld.isRoleMaster() != isRoleMaster());
    }

    public boolean isSpeakerChange(CConfUserInfo clOld) {
        return (null != clOld) && (clOld.isRoleMainSpeaker() != isRoleMainSpeaker());
    }

    /** True when the last update opened this user's audio. */
    public boolean isAudioChangeOpen() {
        return m_bAudioChangeOpen;
    }

    /** Marks what changed against the entry this one replaces (null for a new user); the initial carries over. */
    public void updateChangeMark(CConfUserInfo clOld) {
        m_bMasterChange = isMasterChange(clOld);
        m_bSpeakerChange = isSpeakerChange(clOld);
        m_bAudioChangeOpen = (null != clOld) && !clOld.isAudioOpen() && isAudioOpen();
        if (null != clOld && (null == m_clUserNameInitial || '|' == m_clUserNameInitial))
            m_clUserNameInitial = clOld.m_clUserNameInitial;
    }

    public void updateConfUserInfo(long lAudioStatus) {
        m_bAudioChangeOpen = !isAudioOpen() && (1L == lAudioStatus || 4L == lAudioStatus);
        m_lAudioStatus = lAudioStatus;
    }

    public void updateConfUserInfo(CConfUserAudioStatus clAudioStatus) {
        updateConfUserInfo(clAudioStatus.getAudioStatus());
    }

    public void updateConfUserInfo(CConfUserMediaStatus clMediaStatus) {
        m_lMediaShareStatus = clMediaStatus.getMediaShareStatus();
        m_clMediaName = clMediaStatus.getMediaName();
    }
}
