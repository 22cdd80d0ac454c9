package com.sellelor.log.utils;

import com.sellelor.log.upload.DefaultEnvResp;

/**
 * Keeps the default environment CAS handed out, so later uploads reuse its log and file servers.
 */
public class URLCache {
    private DefaultEnvResp envResp;

    public DefaultEnvResp getEnvResp() {
        return envResp;
    }

    public void setEnvResp(DefaultEnvResp envResp) {
        this.envResp = envResp;
    }

    public String getLogServerUrl() {
        return envResp.getService().getLogserver().getUrl();
    }

    public String getFsServerUrl() {
        return envResp.getService().getFs().getUrl();
    }
}
