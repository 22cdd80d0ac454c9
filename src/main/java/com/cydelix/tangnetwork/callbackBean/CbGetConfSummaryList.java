/*
 * Builds the request body for one conference's summary list and parses the reply into one
 * RespSummaryDayList per day. confId and userId are fixed at construction and feed
 * getReqJsonString. onGetResponseString checks the status and then fills allList from the "result"
 * object.
 */
package com.cydelix.tangnetwork.callbackBean;

import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.cydelix.tangnetwork.http.HttpErrorCode;
import com.cydelix.tangnetwork.http.resp.RespSpaceData;
import com.cydelix.tangnetwork.http.resp.RespSummaryDayList;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CbGetConfSummaryList extends CbHttpBase {
	public static final String tag = "CbGetSummaryList";
	private String confId;
	private String userId;
	private List<RespSummaryDayList> allList = new LinkedList<RespSummaryDayList>();
	public RespSpaceData confData;

	public CbGetConfSummaryList(String confId, String userId) {
		this.confId = confId;
		this.userId = userId;
	}
	
	public String getConfId() {
		return confId;
	}

	public String getUserId() {
		return userId;
	}
	
	public List<RespSummaryDayList> getAllList() {
		return allList;
	}
	
	/**
	 * Produces an object with "conferenceId" and "userId"; a failure is logged, and whatever was
	 * built so far is still returned.
	 */
	public String getReqJsonString() {
		JSONObject jsonRoot = new JSONObject();
		try {
			jsonRoot.put("conferenceId", getConfId() );
			jsonRoot.put("userId", getUserId() );
		} catch (Exception e) {
			CLogCatAdapter.e(tag, CLogCatAdapter.getExceptionString(e).toString());
		}

		return jsonRoot.toString();
	}

	@Override
	public void onGetResponseString(String responseString) throws Exception {
		CLogCatAdapter.d(tag, "onGetResponseString() responseString=" + responseString);
		JSONObject jsonRoot = new JSONObject(responseString);

		// 检查结果状态
		int status = jsonRoot.getInt("status");
		// Cleared after reading the status but before checking it, so an error reply also leaves
		// the list empty.
		allList.clear();
		if (!HttpErrorCode.isSuccess(status)) {
			initError(status);
			return;
		}
		
		JSONObject jsonResult = jsonRoot.getJSONObject("result");
		if (null == jsonResult) {
			initError(1002);
			return;
		}
		
		// names() gives null for an empty object, hence the zero length; each key is taken as a
		// day and parsed against the whole result object.
		JSONArray daysArr = jsonResult.names();
		int len = (null == daysArr) ? 0 : daysArr.length();
		for (int i = 0; i < len; i++) {
			String day = daysArr.getString(i);
			RespSummaryDayList dayList = new RespSummaryDayList();
			dayList.parseFromJson(day, jsonResult);
			allList.add(dayList);
		}
	}
	
	
}
