// Stand-in for the TV-box remote centre SDK (com.qs.tvboxremote, not served): what the box and the centre report.
package com.qs.tvboxremote;

public interface ITVBoxRemoteCenterLitener {
    void onFindTVBox(int errorCode, String xmlFromBox);

    void onConnectedTVBox(int errorCode);

    void onDisconnectTVBox(int errorCode, boolean bReconnecting);

    void onFromTVBoxCommand(String strCmd);

    void onFromPanTiltCommand(String strCmd);
}
