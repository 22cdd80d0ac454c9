/*
 * Gson-mapped payload that selects a user's audio path, either VOIP or PSTN, plus a status code
 * and a free-form parameter string. The constructor fills the user, the type and the parameter,
 * and leaves the status at 0. isValid checks the identity and type rules. isValidEx adds the
 * status range check, and resetAudioStatus picks a default status from the type. Gson writes
 * fields directly by reflection, so values that arrive through JSON skip the range clamp in
 * setAudioStatus.
 */
package com.FenteFen.QSShareDefinition.ShareRemoteController;

import com.google.gson.annotations.SerializedName;

public class CAudioSelectorJSON {
    @SerializedName("UserID")
    protected long m_lUserID = 0;

    @SerializedName("AudioType")
    protected long m_lAudioType = 0;

    @SerializedName("AudioStatus")
    protected long m_lAudioStatus = 0;

    @SerializedName("Param")
    protected String m_clParam = null;

    public class CAudioType {
        public static final long AUDIO_TYPE_VOIP = 0;   //VOIP音频
        public static final long AUDIO_TYPE_PSTN = 1;   //PSTN音频
    }

    public long getUserID() {
        return m_lUserID;
    }

    public void setUserID(long m_lUserID) {
        this.m_lUserID = m_lUserID;
    }

    public long getAudioType() {
        return m_lAudioType;
    }

    public void setAudioType(long m_lAudioType) {
        this.m_lAudioType = m_lAudioType;
    }

    public long getAudioStatus() {
        return m_lAudioStatus;
    }

    /**
     * Clamps rather than rejects: 7 or -1 is stored as 0, while 6 is stored as given.
     */
    public void setAudioStatus(long m_lAudioStatus) {
        // 有效状态范围 0~6，超出范围时重置为 0
        if (m_lAudioStatus < 0
                || m_lAudioStatus > 6) {
            this.m_lAudioStatus = 0;
        } else {
            this.m_lAudioStatus = m_lAudioStatus;
        }
    }

    public String getParam() {
        return m_clParam;
    }

    /**
     * A null stays null, and any other value is stored as a fresh String copy.
     */
    public void setParam(String m_clParam) {
        if (null == m_clParam) {
            this.m_clParam = null;
        } else {
            this.m_clParam = new String(m_clParam);
        }
    }

    public CAudioSelectorJSON(long lUserID, long lAudioType, String clParam) {
        this.m_lUserID = lUserID;
        this.m_lAudioType = lAudioType;
        setParam(clParam);
    }

    /**
     * Requires a positive user ID; for example, 0 or -5 fails. A PSTN selection also needs a
     * non-empty Param, while a VOIP selection accepts a null Param.
     */
    public boolean isValid() {
        //ID有效
        if (0 >= m_lUserID) return false;

        //PSTN音频参数不能为空
        if (CAudioType.AUDIO_TYPE_PSTN == m_lAudioType) {
            if (null == m_clParam || m_clParam.isEmpty()) return false;
        }
        return true;
    }

    /**
     * The status range is rechecked here because a status set by Gson deserialization never passes
     * through the clamping setter.
     */
    public boolean isValidEx() {
        if (!isValid()) return false;

        if (m_lAudioStatus < 0
                || m_lAudioStatus > 6) {
            return false;
        }

        return true;
    }

    /**
     * Only acts on a valid object: VOIP gets status 2 and PSTN gets status 5, and any other type
     * is left unchanged. It returns this so the call can be chained.
     */
    public CAudioSelectorJSON resetAudioStatus() {
        if (isValid()) {
            if (CAudioType.AUDIO_TYPE_VOIP == m_lAudioType) {
                m_lAudioStatus = 2;
            } else if (CAudioType.AUDIO_TYPE_PSTN == m_lAudioType) {
                m_lAudioStatus = 5;
            }
        }
        return this;
    }

}
