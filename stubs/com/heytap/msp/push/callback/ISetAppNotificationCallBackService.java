// Stand-in for OPPO/HeyTap push com.heytap.msp.push.callback.ISetAppNotificationCallBackService.
package com.heytap.msp.push.callback;

public interface ISetAppNotificationCallBackService {
    void onSetAppNotificationSwitch(int responseCode);
}
