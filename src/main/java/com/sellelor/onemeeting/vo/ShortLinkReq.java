/*
 * Serializable request value holding a ukey and a reqType string, both set by the constructor and
 * replaceable through setters.
 */
package com.sellelor.onemeeting.vo;

import java.io.Serializable;

public class ShortLinkReq implements Serializable {
    private String ukey;
    private String reqType;

    public ShortLinkReq(String ukey, String reqType) {
        this.ukey = ukey;
        this.reqType = reqType;
    }

    public String getReqType() {
        return reqType;
    }

    public String getUkey() {
        return ukey;
    }

    public void setReqType(String reqType) {
        this.reqType = reqType;
    }

    public void setUkey(String ukey) {
        this.ukey = ukey;
    }
}
