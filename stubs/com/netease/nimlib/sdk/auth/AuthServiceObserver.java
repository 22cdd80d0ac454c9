// Stand-in for the NetEase NIM SDK service com.netease.nimlib.sdk.auth.AuthServiceObserver: no IM server,
// so no status or client events ever arrive.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import java.util.List;

public class AuthServiceObserver {
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
    }

    public void observeOtherClients(Observer<List<OnlineClient>> observer, boolean register) {
    }
}
