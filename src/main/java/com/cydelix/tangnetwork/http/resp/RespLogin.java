/*
 * Parses a login response into the status, the raw source and the server timestamp, plus a
 * LoginData when the status is 0. contents starts as an empty LoginData, so setIconUrl and
 * setUserName can write into it even after a failed login. On success it is replaced by whatever
 * LoginData.parseJsonString returns.
 */
package com.cydelix.tangnetwork.http.resp;

import com.cydelix.tangnetwork.http.HttpBaseData;
import com.cydelix.tangnetwork.http.resp.bean.LoginData;

import org.json.JSONException;

public class RespLogin {
	private int returnCode;
	private String resultString;
	private String errorMsg;
	public String timestamp;
	
	private LoginData contents = new LoginData();
	
	public static RespLogin parseJsonString(String source) throws JSONException {
		HttpBaseData data = HttpBaseData.parseJsonString(source);
		if (data == null) {
			return null;
		}
		
		RespLogin respData = new RespLogin();
		respData.returnCode = data.status;
		respData.resultString = source;
		respData.timestamp = data.timestamp;
		if (data.status != 0) {
			
		} else {
			respData.contents = LoginData.parseJsonString(data.result);
		}
		return respData;
	}
	
	/**
	 * A null argument is replaced with a fresh LoginData, so contents set through this method is
	 * never null.
	 */
	public void setContents(LoginData contents) {
		if (null == contents) {
			this.contents = new LoginData();
		} else {
			this.contents = contents;
		}
	}
	
	public LoginData getContents() {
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
	
	/**
	 * Writes into the current contents object, so the change is visible to anyone already holding
	 * that LoginData.
	 */
	public void setIconUrl(String iconUrl) {
		contents.setIcon_url(iconUrl);
	}
	
	public void setUserName(String userName) {
		contents.setUserName(userName);
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}
}
