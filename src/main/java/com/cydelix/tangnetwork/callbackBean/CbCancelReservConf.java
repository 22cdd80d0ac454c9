/*
 * Parses the cancel-reservation reply into HttpBaseData, and records error 1002 when parsing
 * yields null.
 */
package com.cydelix.tangnetwork.callbackBean;

import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.cydelix.tangnetwork.http.HttpBaseData;

public class CbCancelReservConf extends CbHttpBase{
	


	private HttpBaseData data;
	public HttpBaseData getData() {
		return data;
	}

	@Override
	public void onGetResponseString(String responseString) throws Exception {
		data = HttpBaseData.parseJsonString(responseString);
		if (data == null) {
			CLogCatAdapter.e(tag, "data==null");
			initError(1002);
		}
	}

}
