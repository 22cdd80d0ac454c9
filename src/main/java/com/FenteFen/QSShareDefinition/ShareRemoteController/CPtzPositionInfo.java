package com.FenteFen.QSShareDefinition.ShareRemoteController;

import com.google.gson.annotations.SerializedName;

/**
 * @className: com.FenteFen.QSShareDefinition.ShareRemoteController.CPtzPositionInfo
 * @description: 摄像头预置位 (a stored camera position: its index and name)
 */
public class CPtzPositionInfo {
    @SerializedName("Id")
    private int m_iId = 0;
    @SerializedName("Name")
    private String m_clName = "";

    public int getId() {
        return m_iId;
    }

    public String getName() {
        return m_clName;
    }
}
