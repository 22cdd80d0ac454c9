// Stand-in for the NetEase NIM SDK interface com.netease.nimlib.sdk.auth.OnlineClient.
package com.netease.nimlib.sdk.auth;

public interface OnlineClient {
    int getClientType();
}
