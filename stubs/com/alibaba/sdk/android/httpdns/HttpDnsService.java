// Stand-in for Alibaba Cloud HTTPDNS com.alibaba.sdk.android.httpdns.HttpDnsService: there is no HTTPDNS
// server here, so a host is resolved by this machine's resolver; one it can't resolve answers null.
package com.alibaba.sdk.android.httpdns;

import java.net.InetAddress;
import java.net.UnknownHostException;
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
        try {
            return InetAddress.getByName(host).getHostAddress();
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
