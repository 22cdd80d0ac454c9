/*
 * Wraps a meeting-info response. The status and the original source string are always stored. The
 * result text is parsed into MeetingInfoData only when the status is 0; otherwise contents stays
 * null. errorMsg is never filled in by this class.
 */
package com.cydelix.tangnetwork.http.resp;

import com.cydelix.tangnetwork.http.HttpBaseData;
import com.cydelix.tangnetwork.http.resp.bean.MeetingInfoData;

import org.json.JSONException;

public class RespMeetingInfo {
	private int returnCode;
	private String resultString;
	private String errorMsg;
	
	private MeetingInfoData contents;
	
	public static RespMeetingInfo parseJsonString(String source) throws JSONException {
		HttpBaseData data = HttpBaseData.parseJsonString(source);
		if (data == null)
			return null;
		
		RespMeetingInfo respData = new RespMeetingInfo();
		respData.returnCode = data.status;
		respData.resultString = source;
		
		if (data.status != 0) {
			
		} else {
			// Only the result part is parsed; MeetingInfoData exceptions propagate to the caller.
			respData.contents = MeetingInfoData.parseJsonString(data.result);
		}
		return respData;
	}
	
	public MeetingInfoData getContents() {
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
