/*
 * Keeps the raw response body without parsing it, alongside an optional name given at
 * construction, so the caller can read both back.
 */
package com.cydelix.tangnetwork.callbackBean;

public class CbMonitorServer extends CbHttpBase{
    private String mData = null;
    private String mName = null;

    public CbMonitorServer() {
    }

    public CbMonitorServer(String name) {
        mName = name;
    }

    public String getData() {
        return mData;
    }

    public String getName() {
        return mName;
    }

    @Override
    public void onGetResponseString(String jsonString) {
        // The body is stored as is, and no error is ever set here.
        mData = jsonString;
    }
}
