/*
 * Two empty hooks, each receiving a single String: a charge message and a server error.
 */
package com.cydelix.sdk.callback;

public class SttCallBack {

    public void OnSendChargeMessage(String strCode) {
    }

    public void OnXunFeiServerError(String param) {

    }

}
