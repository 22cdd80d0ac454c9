/*
 * Plain record of one account used at login or logout: who signed in, against which site and
 * server, by which method, and when. clone relies on Object.clone for a shallow field-by-field
 * copy, and toString prints every field except password.
 */
package com.sellelor.confchat.base.data;

import androidx.annotation.Keep;

/** 登录或退出账号时， 历史账号信息 */
@Keep
public class HistoryAccount implements Cloneable {
	/**
	 * 普通账号密码登录
	 */
	public static int LOGIN_CATEGORY_NORMAL = 0;
	/**
	 * 公司账号密码登录
	 */
	public static int LOGIN_CATEGORY_COMPANY = 1;
	/**
	 * SSO登录
	 */
	public static int LOGIN_CATEGORY_SSO = 2;

	public String userAccount; // 登录账户名
	public String avatarUrl; // 头像url,用于显示头像
	public long loginTime; // 登录时间
	public int siteId; // 站点id
	public String siteUrl; // 站点域名
	/**
	 * Starts as LOGIN_CATEGORY_NORMAL (0); the other values come from the category constants
	 * above.
	 */
	public int loginCategory = LOGIN_CATEGORY_NORMAL; // 登录类型，即登录方式
	public String customCode;//企业账户客户码
	public String password; // 登录密码，即登录使用的密码
    public String serverUrl; // 服务器域名
    public String serverIP; // 服务器IP
	public long lastManualLoginTime; // 上一次手动登录时间
	
	/**
	 * The copy is shallow: the String fields of both copies refer to the same String objects.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	@Override
	public String toString() {
		return "HistoryAccount{" + "userAccount='" + userAccount + '\'' + ", avatarUrl='" + avatarUrl + '\''
				+ ", loginTime=" + loginTime + ", siteId=" + siteId + ", siteUrl='" + siteUrl 
				+ "', loginCategory='" + loginCategory + "', customCode='" + customCode + "', serverUrl='" + serverUrl + "', serverIP='" + serverIP + '\''
				+ ", lastManualLoginTime=" + lastManualLoginTime + '}';
	}
}
