// Stand-in for the TV-box remote centre SDK (com.qs.tvboxremote, not served): the remote's link to a meeting box.
package com.qs.tvboxremote;

import android.content.Context;

public interface ITVBoxRemoteCenter {
    boolean start(Context context, String param);

    void stop();

    void addListener(ITVBoxRemoteCenterLitener listener);

    void removeListener(ITVBoxRemoteCenterLitener listener);

    /** 0 when taken; an empty address disconnects from the server. */
    int setServerAddress(String serverAddress);

    int setServerAddress(String serverAddress, String serverUrl);

    /** 0 when the search started; the result comes to onFindTVBox. */
    int findTVBox(String boxSN);

    /** 0 when the connection started; the result comes to onConnectedTVBox. */
    int connectTVBox(String boxSN);

    int disconnectTVBox();

    /** 0 when the JSON command was sent to the connected box; its answers come to onFromTVBoxCommand. */
    int toTVBoxCommand(String jsonCommand);
}
