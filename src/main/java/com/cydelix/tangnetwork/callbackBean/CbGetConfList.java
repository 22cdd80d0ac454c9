/*
 * Parses the timely conference list, records error 1002 when parsing fails or the status is
 * non-zero, and otherwise stores the list in CacheData.
 */
package com.cydelix.tangnetwork.callbackBean;

import com.cydelix.tangnetwork.http.CacheData;
import com.cydelix.tangnetwork.http.resp.RespTimelyConfList;

public class CbGetConfList extends CbHttpBase{


	private RespTimelyConfList data;
	public RespTimelyConfList getData() {
		return data;
	}

	@Override
	public void onGetResponseString(String responseString) {
		data = RespTimelyConfList.parseJsonString(responseString);
		if (data==null || data.status!=0 ) {
			initError(1002);
		}else{
			CacheData.setConfList( data );		
		}
		
	}
	


}
