/*
 * Carries a command version code and an RC GUID string for JSON, both set in the constructor. Each
 * setter stores a new String copy, or null.
 */
package com.FenteFen.QSShareDefinition.ShareRemoteController;

import com.google.gson.annotations.SerializedName;

/**
 * @className: com.FenteFen.QSShareDefinition.ShareRemoteController.CRCCMDVersion
 * @description: cmd的版本号
 */
public class CRCCMDVersion {
    /** 版本号码 */
    @SerializedName("VersionCode")
    protected String m_clVersionCode = null;

    /** rc的组件Guid */
    @SerializedName("RCGuid")
    protected String m_clRCGuid = null;

    /**
     * Either argument may be null; Gson by default leaves null fields out when it serializes.
     */
    public CRCCMDVersion(String clVersionCode, String clRCGuid) {
        setVersionCode(clVersionCode);
        setRCGuid(clRCGuid);
    }

    public void setVersionCode(String clVersionCode){
        if (null == clVersionCode) {
            m_clVersionCode = null;
        } else {
            m_clVersionCode = new String(clVersionCode);
        }
    }

    public String getVersionCode(){
        return m_clVersionCode;
    }

    public void setRCGuid(String clRCGuid){
        if (null == clRCGuid) {
            m_clRCGuid = null;
        } else {
            m_clRCGuid = new String(clRCGuid);
        }
    }

    public String  getRCGuid(){
        return m_clRCGuid;
    }
}
