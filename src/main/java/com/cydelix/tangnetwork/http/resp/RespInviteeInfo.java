/*
 * Wraps an invitee-info response. HttpBaseData gives the status, the raw source is stored as it
 * is, and the result text becomes InviteeData only for status 0. Any other status leaves contents
 * null, so getReturnCode should be checked first.
 */
package com.cydelix.tangnetwork.http.resp;

import com.cydelix.tangnetwork.http.HttpBaseData;
import com.cydelix.tangnetwork.http.resp.bean.InviteeData;

import org.json.JSONException;

public class RespInviteeInfo {
	private int returnCode;
	private String resultString;
	private String errorMsg;
	
	private InviteeData contents;
	
	public static RespInviteeInfo parseJsonString(String source) throws JSONException {
		HttpBaseData data = HttpBaseData.parseJsonString(source);
		if (data == null)
			return null;
		
		RespInviteeInfo respData = new RespInviteeInfo();
		respData.returnCode = data.status;
		respData.resultString = source;
		
		if (data.status != 0) {
			
		} else {
			// Reached only on status 0; exceptions from InviteeData parsing propagate to the
			// caller.
			respData.contents = InviteeData.parseJsonString(data.result);
		}
		return respData;
	}
	
	public InviteeData getContents() {
		return contents;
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
