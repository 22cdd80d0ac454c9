/*
 * Gson-mapped record carrying a version code, a box serial and a download URL for the remote
 * controller. Each field is set through its own setter, including from the constructor. A setter
 * stores a null as null and stores any other value as a new String copy. The getters return the
 * stored references.
 */
package com.FenteFen.QSShareDefinition.ShareRemoteController;

import com.google.gson.annotations.SerializedName;

public class CBoxCMDVersion {
    @SerializedName("VersionCode")
    protected String m_clVersionCode = null;

    @SerializedName("BoxSN")
    protected String m_clBoxSN = null;

    @SerializedName("RCDownloadURL")
    protected String m_clRCDownloadURL = null;

    /**
     * Passing null for any argument leaves that field null, and Gson omits null fields from its
     * output by default.
     */
    public CBoxCMDVersion(String versionCode, String boxSN, String rcDownloadURL) {
        setVersionCode(versionCode);
        setBoxSN(boxSN);
        setRCDownloadURL(rcDownloadURL);
    }

    public void setVersionCode(String versionCode) {
        if (null == versionCode) {
            m_clVersionCode = null;
        } else {
            m_clVersionCode = new String(versionCode);
        }
    }

    public String getVersionCode() {
        return m_clVersionCode;
    }

    public void setBoxSN(String boxSN) {
        if (null == boxSN) {
            m_clBoxSN = null;
        } else {
            m_clBoxSN = new String(boxSN);
        }
    }

    public String getBoxSN() {
        return m_clBoxSN;
    }

    public void setRCDownloadURL(String rcDownloadURL) {
        if (null == rcDownloadURL) {
            m_clRCDownloadURL = null;
        } else {
            m_clRCDownloadURL = new String(rcDownloadURL);
        }
    }

    public String getRCDownloadURL() {
        return m_clRCDownloadURL;
    }
}
