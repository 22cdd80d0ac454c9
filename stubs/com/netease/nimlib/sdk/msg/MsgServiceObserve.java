// Stand-in for the NetEase NIM SDK service com.netease.nimlib.sdk.msg.MsgServiceObserve: no IM server,
// so no messages ever arrive.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import java.util.List;

public class MsgServiceObserve {
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
    }
}
