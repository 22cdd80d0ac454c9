/*
 * Handles a site-login response the same way as the plain login handler. It parses a RespLogin and
 * maps a missing object, a nonzero return code or null contents to error 1002, and only a fully
 * valid result replaces the shared CacheData.loginData.
 */
package com.cydelix.tangnetwork.callbackBean;

import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.cydelix.tangnetwork.http.CacheData;
import com.cydelix.tangnetwork.http.resp.RespLogin;

import org.json.JSONException;

public class CbSiteLogin extends CbHttpBase{

    public RespLogin getData() {
        return data;
    }

    private RespLogin data;

    @Override
    public void onGetResponseString(String jsonString) throws JSONException {
        // Assigned before validation, so getData can return an object that was rejected below.
        data = RespLogin.parseJsonString(jsonString);
        if (null == data) {
            CLogCatAdapter.e(tag, "CbSiteLogin.onGetResponseString: null==data, responseString=" + jsonString);
            initError(1002);
        }
        else if (data.getReturnCode() != 0) {
            // A return code of 0 is the only one accepted, and any other value becomes the same
            // generic 1002 rather than its own code.
            CLogCatAdapter.e(tag, "CbSiteLogin.onGetResponseString: data.getReturnCode()!=0, responseString=" + jsonString);
            initError(1002);
        }
        else if (null == data.getContents()) {
            CLogCatAdapter.e(tag, "CbSiteLogin.onGetResponseString: data.getContents()==null, responseString=" + jsonString);
            initError(1002);
        }
        else {
            // Successful site and plain logins write the same shared field, so whichever completes
            // last is the one CacheData holds.
            CacheData.loginData = data;
        }
    }
}
