/*
 * Wraps a conference-list response without parsing its body. Only the status is extracted through
 * HttpBaseData, and the complete source string is kept for callers to parse themselves. errorMsg
 * is never assigned in this class, so it stays null.
 */
package com.cydelix.tangnetwork.http.resp;

import com.cydelix.tangnetwork.http.HttpBaseData;

import org.json.JSONException;

public class RespConferenceList {
	private int returnCode;
	private String resultString;
	private String errorMsg;
	
	public static RespConferenceList parseJsonString(String source) throws JSONException {
		HttpBaseData data = HttpBaseData.parseJsonString(source);
		if (data == null)
			return null;
		
		RespConferenceList respData = new RespConferenceList();
		respData.returnCode = data.status;
		// The whole response is kept here, not just its result part.
		respData.resultString = source;
		
		if (data.status != 0) {
		}
		return respData;
	}
	
	public String getErrorMsg() {
		return errorMsg;
	}
	
	public String getResultString() {
		return resultString;
	}
	public int getReturnCode() {
		return returnCode;
	}
}
