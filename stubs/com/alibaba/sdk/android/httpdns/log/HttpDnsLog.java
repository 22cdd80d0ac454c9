// Stand-in for Alibaba Cloud HTTPDNS com.alibaba.sdk.android.httpdns.log.HttpDnsLog.
package com.alibaba.sdk.android.httpdns.log;

public class HttpDnsLog {
    private static boolean enabled;

    public static void enable(boolean enable) {
        enabled = enable;
    }
}
