// Stand-in for OPPO/HeyTap push com.heytap.msp.push.callback.IGetAppNotificationCallBackService.
package com.heytap.msp.push.callback;

public interface IGetAppNotificationCallBackService {
    void onGetAppNotificationSwitch(int responseCode, int appSwich);
}
