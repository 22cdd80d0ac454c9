/*
 * Parses a reply that maps domain names to IPs, reading "code" and "msg" for errors, into a map
 * from each "dn" to its "ip". On success the map is passed to DomainMgr. Exceptions while parsing
 * are caught and recorded as error 1002.
 */
package com.cydelix.tangnetwork.callbackBean;

import android.util.Log;

import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.cydelix.tangnetwork.http.DomainMgr;
import com.cydelix.tangnetwork.http.HttpErrorCode;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取 域名对应的ip<br>
 */
public class CbGetDomainIp extends CbHttpBase {
	public static final String tag = "CbGetDomainIp";
	private Map<String, String> m_dnipMap = new HashMap<>();
	
	@Override
	public void onGetResponseString(String responseString) throws Exception {
		Log.i(tag, "CbGetDomainIp.onGetResponseString() responseString=" + responseString);
		// Cleared first; on an error return DomainMgr is not updated.
		m_dnipMap.clear();
		try {
			JSONObject jsonRoot = new JSONObject( responseString );

			// 检查结果状态
			int errCode = jsonRoot.getInt("code");

			if (!HttpErrorCode.isSuccess(errCode)) {
				String errmsg = jsonRoot.getString("msg");
				initError(errCode, errmsg );

				CLogCatAdapter.v(tag, "-----CbGetDomainIp() errcode=" + errCode + ",errmsg=" + errmsg);
				return;
			}
			
			JSONArray dataArr = jsonRoot.getJSONArray("data");
			
			for (int i = 0; i < dataArr.length(); i++) {
				JSONObject dataObject = dataArr.getJSONObject(i);
				String dn = dataObject.getString("dn");
				String ip = dataObject.getString("ip");
				// A repeated dn keeps the ip of its last occurrence in the array.
				m_dnipMap.put(dn, ip);
			}	
			
			DomainMgr.getInstance().initIps(m_dnipMap);
			
		} catch (Exception e) {
			CLogCatAdapter.e(tag, "CbGetDomainIp.onGetResponseString() EXCEPTION! " +
					"responseString=" + responseString );
			initError(1002);
		}
	}

}
