/*
 * Holds a camera's PTZ state for JSON: zoom ratio, turn-limit flag, enable flag, a type code and a
 * list of positions. The list constructor marks an instance TYPE_ONLYLIST. updatePTZInfo copies
 * another instance's values into this one, and toString renders every field and position for
 * logging.
 */
package com.FenteFen.QSShareDefinition.ShareRemoteController;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;
import java.util.List;

/**
 * @className: com.FenteFen.QSShareDefinition.ShareRemoteController.CPTZInfo
 * @description: ptz的信息
 */
public class CPTZInfo {
    /**
     * Values for m_iType: new objects start as TYPE_NORMAL, and the list constructor sets
     * TYPE_ONLYLIST.
     */
    public static final int TYPE_NORMAL = 0;

    public static final int TYPE_ONLYLIST = 1;

    public static final int TYPE_ALL = 2;

    /** 视图大小比例 */
    @SerializedName("ZoomRatio")
    protected long m_lZoomRatio = 0;

    /** 是否限制转向 */
    @SerializedName("TurnLimit")
    protected boolean m_bTurnLimit = false;

    /** 是否支持ptz*/
    @SerializedName("PTZEnable")
    protected boolean m_bPTZEnable = false;

    /** 信息类型，TYPE_NORMAL、TYPE_ONLYLIST 或 TYPE_ALL */
    @SerializedName("Type")
    protected int m_iType = TYPE_NORMAL;

    /** 位置列表 */
    @SerializedName("PositionList")
    protected List<CPtzPositionInfo> m_positionList = new LinkedList<>();

    public CPTZInfo() {
    }

    /**
     * Keeps the given list itself and sets the type to TYPE_ONLYLIST; the zoom and flags keep
     * their defaults. The list must not be null for updatePTZInfo and toString to work.
     */
    public CPTZInfo(List<CPtzPositionInfo> list) {
        setPositionList(list);
        setType(TYPE_ONLYLIST);
    }

    public long getZoomRatio() {
        return m_lZoomRatio;
    }

    public void setZoomRatio(long zoomRatio) {
        m_lZoomRatio = zoomRatio;
    }

    public boolean isTurnLimit() {
        return m_bTurnLimit;
    }

    public void setTurnLimit(boolean m_bTurnLimit) {
        this.m_bTurnLimit = m_bTurnLimit;
    }

    public boolean isPTZEnable() {
        return m_bPTZEnable;
    }

    public void setPTZEnable(boolean m_bPTZEnable) {
        this.m_bPTZEnable = m_bPTZEnable;
    }

    public int getType() {
        return m_iType;
    }

    public void setType(int type) {
        m_iType = type;
    }

    public List<CPtzPositionInfo> getPositionList() {
        return m_positionList;
    }

    /**
     * Stores the caller's list rather than a copy, so later changes made through either reference
     * are seen by both.
     */
    public void setPositionList(List<CPtzPositionInfo> m_positionList) {
        this.m_positionList = m_positionList;
    }

    /**
     * A null argument leaves this object unchanged. Otherwise the scalar fields are copied, and
     * this object's list keeps its identity but its contents are replaced with the other's
     * elements. The element objects themselves are shared, not copied.
     */
    public void updatePTZInfo(CPTZInfo clOther) {
        if(null != clOther) {
            m_lZoomRatio = clOther.m_lZoomRatio;
            m_bTurnLimit = clOther.m_bTurnLimit;
            m_bPTZEnable = clOther.m_bPTZEnable;
            m_iType = clOther.m_iType;
            m_positionList.clear();
            m_positionList.addAll(clOther.m_positionList);
        }
    }

    @Override
    public String toString() {
        // 200 is only a starting capacity; positions are joined with commas inside brackets,
        // giving for two entries "...posiList=[a,b]}".
        StringBuffer sBuffer = new StringBuffer(200);
        sBuffer.append("CPTZInfo{");
        sBuffer.append("m_lZoomRatio=");
        sBuffer.append(m_lZoomRatio);
        sBuffer.append(", m_bTurnLimit=");
        sBuffer.append(m_bTurnLimit);
        sBuffer.append(", m_bPTZEnable=");
        sBuffer.append(m_bPTZEnable);
        sBuffer.append(", type=");
        sBuffer.append(m_iType);
        sBuffer.append(", posiList=[");
        for (int i = 0; i < m_positionList.size(); ++i) {
            if(i > 0){
                sBuffer.append(",");
            }
            sBuffer.append(m_positionList.get(i).toString());
        }
        sBuffer.append("]}");
        return sBuffer.toString();
    }
}
