/*
 * Extracts just the status code from a logout response through HttpBaseData and keeps the raw
 * source. The body is not parsed any further, and both fields are public as well as exposed
 * through getters.
 */
package com.cydelix.tangnetwork.http.resp;

import com.cydelix.tangnetwork.http.HttpBaseData;

import org.json.JSONException;

public class RespLogout {
	public int returnCode;
	public String resultString;
	
	public static RespLogout parseJsonString(String source) throws JSONException {
		HttpBaseData data = HttpBaseData.parseJsonString(source);
		if (data == null)
			return null;
		
		RespLogout respData = new RespLogout();
		respData.returnCode = data.status;
		respData.resultString = source;
		
		if (data.status != 0) {
		}
		return respData;
	}
	
	public String getResultString() {
		return resultString;
	}
	
	public int getReturnCode() {
		return returnCode;
	}
}
