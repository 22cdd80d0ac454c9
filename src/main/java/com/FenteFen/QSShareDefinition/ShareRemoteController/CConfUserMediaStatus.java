/*
 * Holds one user's media share state for exchange as JSON through Gson: a user ID, a long bit set
 * of share flags and a media name. The update methods each set or clear one bit of that set: the
 * video method uses value 1, the desktop method value 2 and the media method value 4. The whole
 * value can also be set at once, or copied from a CConfUserInfo. isValid accepts a record only by
 * its user ID.
 */
package com.FenteFen.QSShareDefinition.ShareRemoteController;

import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * @className: com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserMediaStatus
 * @description: media媒体状态
 */
public class CConfUserMediaStatus {
    /**
     * Used only as the log tag in updateMediaShareStatus.
     */
    private static String TAG = CConfUserMediaStatus.class.getSimpleName();
    /** 融合平台用户ID */
    @SerializedName("UserID")
    private long m_lUserID = 0;
    /** 媒体状态 */
    @SerializedName("MediaShareStatus")
    private long m_lMediaShareStatus = 0;
    /** 媒体名称 */
    @SerializedName("MediaName")
    private String m_clMediaName = new String();


    public CConfUserMediaStatus(long lUserID, long lMediaShareStatus)
    {
        setUserID(lUserID);
        setMediaShareStatus(lMediaShareStatus);
    }

    /**
     * The three flags are applied onto the field's starting value of 0, so the result is the OR of
     * the chosen bits; for example video true, desktop false and media true gives 1 | 4 = 5.
     */
    public CConfUserMediaStatus(long lUserID, boolean bVideoShareStatus, boolean bDesktopShareStatus, boolean bMediaShareStatus, String mdNm)
    {
        setUserID(lUserID);
        updateVideoShareStatus(bVideoShareStatus);
        updateDesktopShareStatus(bDesktopShareStatus);
        updateMediaShareStatus(bMediaShareStatus);
        setMediaName(mdNm);
    }

    /**
     * Copies only the ID and the status, so the media name keeps its empty-string default; a null
     * clUserInfo throws NullPointerException.
     */
    public CConfUserMediaStatus(CConfUserInfo clUserInfo)
    {
        setUserID(clUserInfo.getUserID());
        setMediaShareStatus(clUserInfo.getMediaShareStatus());
    }

    public String getMediaName() {
        return m_clMediaName;
    }

    /**
     * Stores a new copy; null is kept as null, so getMediaName can return null although the field
     * starts as an empty string.
     */
    public void setMediaName(String m_clMediaName) {
        if (null == m_clMediaName){
            this.m_clMediaName = null;
        } else {
            this.m_clMediaName = new String(m_clMediaName);
        }
    }


    public long getUserID() {
        return m_lUserID;
    }

    public void setUserID(long lUserID){
        m_lUserID=lUserID;
    }

    public long getMediaShareStatus() {
        return m_lMediaShareStatus;
    }

    public void setMediaShareStatus(long lMediaShareStatus) {
        m_lMediaShareStatus = lMediaShareStatus;
    }

    /**
     * Touches only the value-1 bit and leaves the others; a status of 6 becomes 7 on true, and 7
     * becomes 6 on false.
     */
    public void updateVideoShareStatus(boolean bVideoShareStatus){
        if (bVideoShareStatus){
            m_lMediaShareStatus |= (long)1;
        }else{
            m_lMediaShareStatus  &= ~((long)1);
        }
    }
    public void updateDesktopShareStatus(boolean bDesktopShareStatus){
        if (bDesktopShareStatus){
            m_lMediaShareStatus |= (long)2;
        }else{
            m_lMediaShareStatus  &= ~((long)2);
        }
    }
    /**
     * Logs the argument and the resulting bit set at verbose level.
     */
    public void updateMediaShareStatus(boolean bMediaShareStatus){
        CLogCatAdapter.v(TAG,"media updateMediaShareStatus:"+bMediaShareStatus);
        if (bMediaShareStatus){
            m_lMediaShareStatus |= (long)4;
        }else{
            m_lMediaShareStatus  &= ~((long)4);
        }
        CLogCatAdapter.v(TAG,"m_lMediaShareStatus:"+m_lMediaShareStatus);
    }

    /**
     * A user ID of zero or below, including the default 0, makes the record invalid.
     */
    public boolean isValid(){
        if (m_lUserID > 0){
            return true;
        } else {
            return false;
        }
    }
}
