// Stand-in for the NetEase NIM SDK enum com.netease.nimlib.sdk.StatusCode.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN,
    NET_BROKEN,
    LOGINED
}
