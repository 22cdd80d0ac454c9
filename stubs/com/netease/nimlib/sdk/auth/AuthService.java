// Stand-in for the NetEase NIM SDK service com.netease.nimlib.sdk.auth.AuthService: no IM server, so
// login and kick fail.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

public class AuthService {
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        return InvocationFuture.failed();
    }

    public InvocationFuture<Void> kickOtherClient(OnlineClient client) {
        return InvocationFuture.failed();
    }

    public void logout() {
    }
}
