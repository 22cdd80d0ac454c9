package com.FenteFen.QSShareDefinition.ShareRemoteController;

import com.google.gson.annotations.SerializedName;

/**
 * @className: com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserAudioStatus
 * @description: 用户音频状态 (the codes of CConfUserInfo's audio status)
 */
public class CConfUserAudioStatus {
    @SerializedName("UserID")
    private long m_lUserID = 0;
    @SerializedName("AudioStatus")
    private long m_lAudioStatus = 0;

    public long getUserID() {
        return m_lUserID;
    }

    public long getAudioStatus() {
        return m_lAudioStatus;
    }

    /** Only a positive user ID counts as valid. */
    public boolean isValid() {
        return m_lUserID > 0;
    }
}
