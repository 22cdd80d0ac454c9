/*
 * Holds a network configuration as five strings: IP, mask, gateway, DNS and MAC, under the JSON
 * names Gson uses. Each setter stores a new String copy, or null. clone passes every field back
 * through those setters, and isValid requires all five fields to be non-empty.
 */
package com.FenteFen.QSShareDefinition.ShareRemoteController;

import com.google.gson.annotations.SerializedName;

/**
 * @className: com.FenteFen.QSShareDefinition.ShareRemoteController.CIPConfigInfo
 * @description: IP配置信息
 */
public class CIPConfigInfo implements Cloneable {

    /**子网的IP*/
    @SerializedName("IP")
    protected String m_clIP = null;

    /** IP子网掩码 */
    @SerializedName("Mark")
    protected String m_clMark = null;

    /**网关的IP*/
    @SerializedName("Gateway")
    protected String m_clGateway = null;

    /**域名服务器的地址*/
    @SerializedName("DNS")
    protected String m_clDNS = null;

    /** MAC地址 */
    @SerializedName("MAC")
    protected String m_clMAC = null;


    public String getIP(){
        return m_clIP;
    }
    /**
     * A null argument clears the field, and any other value is stored as a new String. The other
     * four setters follow the same rule.
     */
    public void setIP(String clIP){
        if (null == clIP){
            m_clIP = null;
        } else {
            m_clIP = new String(clIP);
        }
    }


    public String getMark(){
        return m_clMark;
    }
    public void setMark(String Mark){
        if (null == Mark){
            m_clMark = null;
        } else {
            m_clMark = new String(Mark);
        }
    }


    public String getGateway(){
        return m_clGateway;
    }
    public void setGateway(String clGateway){
        if (null == clGateway){
            m_clGateway = null;
        } else {
            m_clGateway = new String(clGateway);
        }
    }


    public String getDNS(){
        return m_clDNS;
    }
    public void setDNS(String clDNS){
        if (null == clDNS){
            m_clDNS = null;
        } else {
            m_clDNS = new String(clDNS);
        }
    }


    public String getMAC(){
        return m_clMAC;
    }
    public void setMAC(String clMAC){
        if (null == clMAC){
            m_clMAC = null;
        } else {
            m_clMAC = new String(clMAC);
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies the field references; the setters then replace each one with a new
        // String copy, so the clone holds its own string objects.
        CIPConfigInfo clNewInfo = (CIPConfigInfo)super.clone();

        if (null != clNewInfo){
            clNewInfo.setIP(this.getIP());
            clNewInfo.setMAC(this.getMAC());
            clNewInfo.setGateway(this.getGateway());
            clNewInfo.setDNS(this.getDNS());
            clNewInfo.setMark(this.getMark());
        }

        return clNewInfo;
    }

    /**
     * Checks IP, mask, gateway, DNS and MAC in that order and returns false at the first null or
     * empty field. The content is not checked: " " or "abc" passes, because isEmpty only tests for
     * length zero.
     */
    public boolean isValid() {
        if (m_clIP == null || m_clIP.isEmpty()) {
            return false;
        }
        if (m_clMark == null || m_clMark.isEmpty()) {
            return false;
        }
        if (m_clGateway == null || m_clGateway.isEmpty()) {
            return false;
        }
        if (m_clDNS == null || m_clDNS.isEmpty()) {
            return false;
        }
        if (m_clMAC == null || m_clMAC.isEmpty()) {
            return false;
        }
        return true;
    }
}
