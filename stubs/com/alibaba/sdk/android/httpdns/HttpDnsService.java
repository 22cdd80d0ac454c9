// Stand-in for Alibaba Cloud HTTPDNS com.alibaba.sdk.android.httpdns.HttpDnsService: there is no HTTPDNS
// server here, so no host ever resolves and the async lookup answers null (not cached yet).
package com.alibaba.sdk.android.httpdns;

import java.util.ArrayList;
import java.util.List;

public class HttpDnsService {
    private final List<String> preResolveHosts = new ArrayList<>();

    HttpDnsService() {
    }

    public void setPreResolveHosts(List<String> hosts) {
        preResolveHosts.clear();
        preResolveHosts.addAll(hosts);
    }

    public String getIpByHostAsync(String host) {
        return null;
    }
}
