package com.sellelor.confchat.base.util;

import app.bus.ChannelManager;

/**
 * The IM connection state the chat screens show, as the network changes.
 */
public class ConnectionStateHelper {

    /** Without a network the IM channel is not connected (state 0, broadcast to the screens). */
    public static void onNetworkDisconnected() {
        ChannelManager.updateConnState(0);
    }
}
