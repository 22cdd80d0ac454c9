/*
 * Turns a raw response string into a status plus one of two result forms. HttpBaseData first
 * separates the status from the result text. Gson's JsonParser then checks the result: a JSON
 * object is parsed into BoxAccountData as newResult, and anything else is kept as text in
 * oldResult. In every branch at most one of the two is non-null.
 */
package com.cydelix.tangnetwork.http.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.cydelix.tangnetwork.http.HttpBaseData;
import com.cydelix.tangnetwork.http.resp.bean.BoxAccountData;

import org.json.JSONException;

/**
 * 获取一体机账号绑定状态返回结果
 */
public class RespBoxAccountStatus {

	private String oldResult;

	private BoxAccountData newResult;

	private int status;

	public String getOldResult() {
		return oldResult;
	}

	public void setOldResult(String oldResult) {
		this.oldResult = oldResult;
	}

	public BoxAccountData getNewResult() {
		return newResult;
	}

	public void setNewResult(BoxAccountData newResult) {
		this.newResult = newResult;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * Returns null only when HttpBaseData yields null; otherwise the status is always copied
	 * across.
	 */
	public static RespBoxAccountStatus parseJsonString(String source)
			throws JSONException {
		HttpBaseData data = HttpBaseData.parseJsonString(source);
		if (data == null)
			return null;
		RespBoxAccountStatus respData = new RespBoxAccountStatus();
		respData.setStatus(data.status);
		JsonParser parser = new JsonParser();
		if (data.result == null) {
			respData.setOldResult(null);
			respData.setNewResult(null);
		} else {
			try {
				JsonElement element = parser.parse(data.result);
				if (null != element) {
					if (element.isJsonObject()) {
						respData.setOldResult(null);
						respData.setNewResult(BoxAccountData.parseJsonString(element
								.toString()));
					} else {
						// A non-object element is kept as its JSON text, so a string result keeps
						// its quotes; for example, the result ok is stored as "ok".
						respData.setOldResult(element.toString());
						respData.setNewResult(null);
					}
				} else {
					respData.setOldResult(null);
					respData.setNewResult(null);
				}
			} catch (Exception e) {
				respData.setOldResult(data.result);
				respData.setNewResult(null);
			}
		}
		return respData;
	}
}
