/*
 * Parses the user-info reply as RespLogin. CacheData.loginData is replaced only when the reply
 * parsed, its return code is 0 and its contents are present. Each failed check logs the raw reply
 * and records error 1002, leaving the cache unchanged.
 */
package com.cydelix.tangnetwork.callbackBean;

import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.cydelix.tangnetwork.http.CacheData;
import com.cydelix.tangnetwork.http.resp.RespLogin;

import org.json.JSONException;

public class CbGetUserInfo extends CbHttpBase{

	private RespLogin data;
	public RespLogin getData() {
		return data;
	}

	@Override
	public void onGetResponseString(String responseString) throws JSONException {
		
		data = RespLogin.parseJsonString(responseString);
		if (null == data) {
			CLogCatAdapter.e(tag, "CbGetUserInfo.onGetResponseString: null==data, responseString=" + responseString);
			initError(1002);
			return;
		} else if (data.getReturnCode() != 0) {
			CLogCatAdapter.e(tag, "CbGetUserInfo.onGetResponseString: data.getReturnCode()!=0, responseString="
					+ responseString);
			initError(1002);
			return;
		} else if (null == data.getContents()) {
			CLogCatAdapter.e(tag, "CbGetUserInfo.onGetResponseString: data.getContents()==null, responseString="
					+ responseString);
			initError(1002);
			return;
		} 
		
		CacheData.loginData = data;

	}

	

}
