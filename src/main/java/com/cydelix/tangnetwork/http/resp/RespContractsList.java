/*
 * Wraps a contacts-list response. HttpBaseData supplies the status and the full source string is
 * kept. Only when the status is 0 is the result text handed to ContactsListData for parsing. For
 * any other status contents stays null, so callers should check getReturnCode before calling
 * getContents.
 */
package com.cydelix.tangnetwork.http.resp;

import com.cydelix.tangnetwork.http.HttpBaseData;
import com.cydelix.tangnetwork.http.resp.bean.ContactsListData;

import org.json.JSONException;

public class RespContractsList {
	private int returnCode;
	private String resultString;
	private String errorMsg;

	private ContactsListData contents;
	
	public static RespContractsList parseJsonString(String source) throws JSONException {
		HttpBaseData data = HttpBaseData.parseJsonString(source);
		if (data == null)
			return null;
		
		RespContractsList respData = new RespContractsList();
		respData.returnCode = data.status;
		respData.resultString = source;
		
		if (data.status != 0) {
			
		} else {
			// Only reached for status 0; exceptions from ContactsListData parsing propagate to the
			// caller.
			respData.contents = ContactsListData.parseJsonString(data.result);
		}
		return respData;
	}
	
	public ContactsListData getContents() {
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
