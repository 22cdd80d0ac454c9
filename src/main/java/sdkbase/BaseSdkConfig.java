package sdkbase;

import auth.webedit.AccessToken;

public class BaseSdkConfig {
    protected AccessToken accessToken;

    public BaseSdkConfig(AccessToken accessToken) {
        this.accessToken = accessToken;
    }
}
