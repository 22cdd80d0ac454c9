// Stand-in for Alibaba Cloud HTTPDNS com.alibaba.sdk.android.httpdns.HttpDns: one service per account.
package com.alibaba.sdk.android.httpdns;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class HttpDns {
    private static final Map<String, HttpDnsService> services = new HashMap<>();

    public static synchronized HttpDnsService getService(Context context, String accountId, String secretKey) {
        HttpDnsService service = services.get(accountId);
        if (service == null) {
            service = new HttpDnsService();
            services.put(accountId, service);
        }
        return service;
    }
}
