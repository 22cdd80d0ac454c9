/*
 * Generic envelope pairing a command ID and a long result with a payload of any type, serialized
 * as CommandID, Rlt and CommandData. The constructor sets all three fields, and the final
 * accessors read and replace them.
 */
package com.FenteFen.QSShareDefinition.ShareRemoteController;

import com.google.gson.annotations.SerializedName;

public final class CRCCommandRespWrapper<CommandDataType> {
    /** 命令ID */
    @SerializedName("CommandID")
    private int m_iCommandID = 0;
    /** 命令执行结果，或者返回Box的状态*/
    @SerializedName("Rlt")
    private long m_lResult = 1L;
    /** 命令或则响应数据 */
    @SerializedName("CommandData")
    private CommandDataType m_clCommandData = null;


    /**
     * The payload is kept by reference. Because the type parameter is erased, parsing into this
     * class through a plain Class leaves the payload as Gson's generic map form; a full Type, as
     * used by CJSONIOStream.analyzeJSONStringGT, gives the real payload type.
     */
    public CRCCommandRespWrapper(int iCmdID, long lResult, CommandDataType clCmdData) {
        setCommandID(iCmdID);
        setResult(lResult);
        setCommandData(clCmdData);
    }


    public final int getCommandID() {
        return m_iCommandID;
    }
    public final void setCommandID(int iCommandID) {
        m_iCommandID = iCommandID;
    }

    public final long getResult() {
        return m_lResult;
    }
    public final void setResult(long lResult){
        m_lResult=lResult;
    }
    public final CommandDataType getCommandData() {
        return m_clCommandData;
    }
    public final void setCommandData(CommandDataType clCommandData) {
        m_clCommandData = clCommandData;
    }
}
