/*
 * Pairs a user ID with a numeric preview type, compares and hashes by both fields, and can be
 * cloned. A static table shared by all instances turns each CPreviewType value from 0 to 5 into a
 * text label.
 */
package com.FenteFen.QSShareDefinition.ShareRemoteController;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * @className: com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserPreviewInfo
 * @description: 用户视图
 */
public class CConfUserPreviewInfo implements Cloneable {
    /**
     * Static and mutable, so every instance reads the same table; its keys match the CPreviewType
     * constants, and 0 maps to an empty string.
     */
    protected static HashMap<Long, String> PREVIEW_TYPE_MAP = new HashMap<>();
    static {
        PREVIEW_TYPE_MAP.put(0L, "");
        PREVIEW_TYPE_MAP.put(1L, "video");
        PREVIEW_TYPE_MAP.put(2L, "desktop");
        PREVIEW_TYPE_MAP.put(3L, "document");
        PREVIEW_TYPE_MAP.put(4L, "whiteboard");
        PREVIEW_TYPE_MAP.put(5L, "media");
    }
    /**预览类型的常量值*/
    public class CPreviewType {
        /**不预览*/
        public static final long    NONE = 0,
                /**预览视频*/
                PREVIEW_VIDEO = 1,
                /**预览桌面*/
                PREVIEW_DESKTOP = 2,
                /**预览文档*/
                PREVIEW_DOC = 3,
                /**预览电子白板*/
                PREVIEW_WB = 4,
                /**预览媒体*/
                PREVIEW_MEDIA = 5;
    }
    /** 融合平台用户ID */
    @SerializedName("UserID")
    protected long m_lUserID = 0;
    /** 预览类型，为CPreviewType*/
    @SerializedName("PreviewType")
    protected long m_lPreviewType = 0;


    public CConfUserPreviewInfo(long lUserID, long iPreviewType) {
        m_lUserID = lUserID;
        m_lPreviewType = iPreviewType;
    }

    public long getUserID(){
        return m_lUserID;
    }
    public long getPreviewType(){
        return m_lPreviewType;
    }
    /**
     * Returns "" for type 0 and null for a type with no entry in the table, such as 6.
     */
    public String getPreviewTypeDetails() {
        if(PREVIEW_TYPE_MAP !=null){
            return PREVIEW_TYPE_MAP.get(m_lPreviewType);
        }else{
            return "";
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()){
            return false;
        }
        CConfUserPreviewInfo info = (CConfUserPreviewInfo)obj;
        if (m_lUserID != info.m_lUserID){
            return false;
        }
        if (m_lPreviewType!= info.m_lPreviewType){
            return false;
        }
        return true;
    }

    /**
     * Folds each 64-bit field into an int by XOR of its high and low halves, then combines them
     * with a factor of 31. This keeps the hash consistent with equals; for example ID 1 and type 2
     * give 1 * 31 + 2 = 33.
     */
    @Override
    public int hashCode() {
        int result = (int)(m_lUserID ^ (m_lUserID >>> 32));
        result = 31 * result + (int)(m_lPreviewType ^ (m_lPreviewType >>> 32));
        return result;
    }

    /**
     * Both fields are primitives, so the clone shares no state with this object.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        CConfUserPreviewInfo clPreviewInfo = (CConfUserPreviewInfo)super.clone();
        if (clPreviewInfo != null) {
            clPreviewInfo.m_lUserID = m_lUserID;
            clPreviewInfo.m_lPreviewType = m_lPreviewType;
        }
        return clPreviewInfo;
    }
}
