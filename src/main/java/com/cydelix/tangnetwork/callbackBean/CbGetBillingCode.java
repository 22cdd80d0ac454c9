/*
 * Parses a billing-code reply and copies its code into the cached login contents.
 */
package com.cydelix.tangnetwork.callbackBean;

import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.cydelix.tangnetwork.http.CacheData;
import com.cydelix.tangnetwork.http.resp.RespGetBillingCode;

import org.json.JSONException;

public class CbGetBillingCode extends CbHttpBase{
	

	@Override
	public void onGetResponseString(String responseString) throws JSONException {

		CLogCatAdapter.e( tag, "CbGetBillingCode.onGetResponseString: null==data, responseString=" + responseString  );
		RespGetBillingCode data = RespGetBillingCode.parseJsonString(responseString);
		// CacheData.loginData and its contents must already be set; a cached code of two or more
		// characters is kept, and one that is null or shorter is replaced.
		if(CacheData.loginData.getContents().getBillingCode()==null||CacheData.loginData.getContents().getBillingCode().length()<2 ){
			//设置BillCode
			CacheData.loginData.getContents().setBillingCode(data.getResult().getBillingCode());
		}
	}

}
