/*
 * Parses the response to an activation-code registration. The status and the raw source are always
 * stored. For status 0 the result text is parsed into ValidRegistActiveCodeInfo; any other status
 * returns early with contents null. errorMsg is never assigned here.
 */
package com.cydelix.tangnetwork.http.resp;

import com.cydelix.tangnetwork.http.HttpBaseData;
import com.cydelix.tangnetwork.http.resp.bean.ValidRegistActiveCodeInfo;

import org.json.JSONException;

public class RespRegistActiveCodeNew {
	private int returnCode;
	private String resultString;
	private String errorMsg;
	
	private ValidRegistActiveCodeInfo contents;
	
	public static RespRegistActiveCodeNew parseJsonString(String source) throws JSONException {
		HttpBaseData data = HttpBaseData.parseJsonString(source);
		if (data == null)
			return null;
		
		RespRegistActiveCodeNew rracn = new RespRegistActiveCodeNew();
		rracn.returnCode = data.status;
		rracn.resultString = source;
		
		// The early return skips parsing the result, so a failure status never reaches
		// ValidRegistActiveCodeInfo and contents keeps its null default.
		if (data.status != 0)
			return rracn;
		
		rracn.contents = ValidRegistActiveCodeInfo.parseJsonString(data.result);
		return rracn;
	}

	public ValidRegistActiveCodeInfo getContents() {
		return contents;
	}

	/**
	 * Lets a caller replace the parsed contents, including with null.
	 */
	public void setContents(ValidRegistActiveCodeInfo contents) {
		this.contents = contents;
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
