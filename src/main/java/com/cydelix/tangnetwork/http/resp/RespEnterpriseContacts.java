/*
 * Wraps an enterprise-contacts response. The status and the untouched source string are always
 * stored. The result text is parsed into EnterpriseContactsData only when the status is 0, so
 * contents is null after any failure status. errorMsg is never assigned here and stays null.
 */
package com.cydelix.tangnetwork.http.resp;

import com.cydelix.tangnetwork.http.HttpBaseData;
import com.cydelix.tangnetwork.http.resp.bean.EnterpriseContactsData;

import org.json.JSONException;

public class RespEnterpriseContacts {
	private int returnCode;
	private String resultString;
	private String errorMsg;
	
	private EnterpriseContactsData contents;
	
	public static RespEnterpriseContacts parseJsonString(String source) throws JSONException {
		HttpBaseData data = HttpBaseData.parseJsonString(source);
		if (data == null)
			return null;
		
		RespEnterpriseContacts respData = new RespEnterpriseContacts();
		respData.returnCode = data.status;
		respData.resultString = source;
		
		if (data.status != 0) {
			
		} else {
			// The result text, not the whole source, is passed on for parsing.
			respData.contents = EnterpriseContactsData.parseJsonString(data.result);
		}
		return respData;
	}
	
	public EnterpriseContactsData getContents() {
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
