/*
 * Logs the raw reply to the check on whether a user has joined a conference, then parses it into
 * RespCheckUserInConference; no status check is made here, so callers inspect getData.
 */
package com.cydelix.tangnetwork.callbackBean;

import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.cydelix.tangnetwork.http.resp.RespCheckUserInConference;

import org.json.JSONException;

/**
 * 判断用户是否进入了会议
 */
public class CbCheckUserInConference extends CbHttpBase  {
    private static final String TAG = "CbCheckUserInConference";


    private RespCheckUserInConference data;
    public RespCheckUserInConference getData() {
        return data;
    }

    @Override
    public void onGetResponseString(String responseString) throws JSONException {
        CLogCatAdapter.d(TAG,"The response json string is: " +responseString);
        data = RespCheckUserInConference.parseJsonString(responseString);

    }
}
