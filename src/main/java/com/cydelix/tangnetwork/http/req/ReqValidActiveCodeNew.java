/*
 * Holds the four values sent to validate an activation code, all set together by the constructor
 * and replaceable through setters. Nothing is checked or changed, so null or empty arguments are
 * stored exactly as given.
 */
package com.cydelix.tangnetwork.http.req;

public class ReqValidActiveCodeNew extends ReqBase {

	private String countryCode;
	private String activeCode;
	private String mobile;
	private String clientPV;

	/**
	 * The argument order is country code, mobile, then the code. Swapping mobile and activeCode
	 * still compiles but puts each value in the wrong field.
	 */
	public ReqValidActiveCodeNew(String countryCode, String mobile,
			String activeCode, String clientPV) {
		this.countryCode = countryCode;
		this.mobile = mobile;
		this.activeCode = activeCode;
		this.clientPV = clientPV;
	}

	public String getActiveCode() {
		return activeCode;
	}

	public void setActiveCode(String activeCode) {
		this.activeCode = activeCode;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setClientPV(String clientPV) {
		this.clientPV = clientPV;
	}

	public String getClientPV() {
		return clientPV;
	}
}
