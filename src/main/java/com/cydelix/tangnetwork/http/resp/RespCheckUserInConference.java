/*
 * Parses the check-user response the same way as the other result wrappers: the status comes from
 * HttpBaseData, an object result becomes UserStatusData and any other result is kept as text.
 * Three query methods then answer from that data. Each needs status 0, a non-null newResult and a
 * user status of 1 before it reports anything positive. A text-only oldResult therefore always
 * produces the negative answer.
 */
package com.cydelix.tangnetwork.http.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.cydelix.tangnetwork.http.HttpBaseData;
import com.cydelix.tangnetwork.http.resp.bean.UserStatusData;

import org.json.JSONException;

/**
 * 获取用户在会议中的状态返回结果
 */
public class RespCheckUserInConference {

	private String oldResult;

	private UserStatusData newResult;

	private int status;

	public String getOldResult() {
		return oldResult;
	}

	public void setOldResult(String oldResult) {
		this.oldResult = oldResult;
	}

	public UserStatusData getNewResult() {
		return newResult;
	}

	public void setNewResult(UserStatusData newResult) {
		this.newResult = newResult;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public boolean isAlreadyInConf() {
		boolean ret = false;
		if (status == 0) {
			if (newResult != null) {
				if (1 == newResult.getUserStatus()) {
					ret = true;
				}
			}
		}
		return ret;
	}

	/**
	 * A null or empty pcode returns false before anything else is checked. Otherwise the pcode is
	 * compared, ignoring case, against both pcode1 and pcode2 after String.valueOf converts each
	 * to text, and a match on either one counts. For example, "AB12" matches a stored ab12.
	 */
	public boolean isSameConference(String pcode) {
		boolean ret = false;
		if (pcode != null && pcode.length() > 0) {
			if (status == 0) {
				if (newResult != null) {
					if (1 == newResult.getUserStatus()) {
						if ((0 == pcode.compareToIgnoreCase(String
								.valueOf(newResult.getPcode1())))
								|| (0 == pcode.compareToIgnoreCase(String
										.valueOf(newResult.getPcode2())))) {
							ret = true;
						}
					}
				}
			}
		}
		return ret;
	}

	/**
	 * Returns the empty string, not null, when any condition fails; otherwise it returns whatever
	 * tempUserId UserStatusData holds.
	 */
	public String getTempUserID() {
		if (status == 0) {
			if (newResult != null) {
				if (1 == newResult.getUserStatus()) {
					return newResult.getTempUserId();
				}
			}
		}
		return "";
	}

	public static RespCheckUserInConference parseJsonString(String source)
			throws JSONException {
		HttpBaseData data = HttpBaseData.parseJsonString(source);
		if (data == null)
			return null;
		RespCheckUserInConference respData = new RespCheckUserInConference();
		respData.setStatus(data.status);

		JsonParser parser = new JsonParser();
		// There is no try/catch here, so invalid result text makes the Gson parser throw straight
		// to the caller.
		JsonElement element = parser.parse(data.result);
		if (null != element) {
			if (element.isJsonObject()) {
				respData.setOldResult(null);
				respData.setNewResult(UserStatusData.parseJsonString(element
						.toString()));
			} else {
				respData.setOldResult(element.toString());
				respData.setNewResult(null);
			}
		} else {
			respData.setOldResult(null);
			respData.setNewResult(null);
		}

		return respData;
	}
}
