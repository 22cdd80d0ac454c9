/*
 * Pages through a user's space list. Callers set userId, the search text and the start index, then
 * getReqJsonString builds the request. onGetResponseString reads the total count and adds one
 * RespSpaceDayList per day key of result.list. Nothing in this class clears allList, so results
 * build up across replies.
 */
package com.cydelix.tangnetwork.callbackBean;

import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.cydelix.tangnetwork.http.HttpErrorCode;
import com.cydelix.tangnetwork.http.resp.RespSpaceDayList;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CbGetSpaceList extends CbHttpBase {
	private long userId;
	private int totalNum;
	private String searchValue;
	private int startNum;
	private int endNum;
	private List<RespSpaceDayList> allList = new LinkedList<RespSpaceDayList>();
	public static final int PAGE_SIZE = 20;

	public List<RespSpaceDayList> getAllList() {
		return allList;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public String getSearchValue() {
		return searchValue;
	}

	public void setSearchValue(String searchValue) {
		// A null search is stored as "", so a request built after this call carries an empty
		// search value.
		if (null == searchValue) {
			this.searchValue = "";
		} else {
			this.searchValue = searchValue;
		}
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public int getEndNum() {
		return endNum;
	}

	public int getStartNum() {
		return startNum;
	}

	/**
	 * Sets a window of PAGE_SIZE items: setStartNum(40) gives endNum 60. Only this setter changes
	 * endNum, so call it before building the request.
	 */
	public void setStartNum(int startNum) {
		this.startNum = startNum;
		this.endNum = this.startNum + PAGE_SIZE;
	}

	public String getReqJsonString() {
		String reqJsonString = null;
		try {
			JSONObject jsonObject = new JSONObject();

			// userId is sent as a decimal string, while startNum and endNum go as numbers; null is
			// returned if building fails.
			jsonObject.put("userId", Long.toString(userId));
			jsonObject.put("search", searchValue);
			jsonObject.put("startNum", startNum);
			jsonObject.put("endNum", endNum);

			reqJsonString = jsonObject.toString();

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return reqJsonString;
	}

	@Override
	public void onGetResponseString(String responseString) throws Exception {

		JSONObject jsonRoot = new JSONObject(responseString);

		// 检查结果状态
		int status = jsonRoot.getInt("status");
		if (!HttpErrorCode.isSuccess(status)) {
			initError(status);
			return;
		}

		JSONObject jsonResult = jsonRoot.getJSONObject("result");
		if (null == jsonResult) {
			CLogCatAdapter.e(tag, "null==jsonResult");
			initError(1002);
			return;
		}
		
		// totalNum comes as a string, so a non-numeric value throws NumberFormatException out of
		// this method.
		totalNum = Integer.parseInt( jsonResult.getString("totalNum") );
		JSONObject jsonList = jsonResult.getJSONObject("list");
		
		
		JSONArray daysArr = jsonList.names();
		int len = (null == daysArr) ? 0 : daysArr.length();
		for( int i=0; i<len; i++ ){
			String day = daysArr.getString(i);
			RespSpaceDayList dayList = new RespSpaceDayList();
			dayList.parseFromJson(day, jsonList);
			
			allList.add( dayList );
		}

	}

}
