package com.cydelix.tangnetwork.http.resp.bean;

/**
 * One conference of the timely conference list (RespTimelyConfList); CacheData puts "my
 * conference" at its front with the host name and the login's pcode1 as pcode2.
 */
public class ConfInfo {
    private String hostName;
    private String pcode2;

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getPcode2() {
        return pcode2;
    }

    public void setPcode2(String pcode2) {
        this.pcode2 = pcode2;
    }
}
