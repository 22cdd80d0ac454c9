/*
 * Wraps a user-info response. The status and the full source string are always kept, and the
 * result text is parsed into UserInfo only when the status is 0. For every other status contents
 * stays null, and errorMsg is never set by this class.
 */
package com.cydelix.tangnetwork.http.resp;

import com.cydelix.tangnetwork.http.HttpBaseData;
import com.cydelix.tangnetwork.http.resp.bean.UserInfo;

import org.json.JSONException;

public class RespGetUserInfo {
	private int returnCode;
	private String resultString;
	private String errorMsg;
	
	private UserInfo contents;
	
	public static RespGetUserInfo parseJsonString(String source) throws JSONException {
		HttpBaseData data = HttpBaseData.parseJsonString(source);
		if (data == null)
			return null;
		
		RespGetUserInfo respData = new RespGetUserInfo();
		respData.returnCode = data.status;
		respData.resultString = source;
		
		if (data.status != 0) {
			
		} else {
			// Only the result portion goes to UserInfo; any parse exception it raises reaches the
			// caller.
			respData.contents = UserInfo.parseJsonString(data.result);
		}
		return respData;
	}
	
	public UserInfo getContents() {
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
