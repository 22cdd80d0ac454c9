package com.sellelor.confchat.base.data;

import androidx.annotation.Keep;

/** 登录时历史账号和服务信息 */
@Keep
public class HistoryInput {

	public int id; // 信息id
	public String key; // 登录账号或登录服务对应的key
	public String value; // 登录账号或登录服务的value
	public long updatetimestamp; // 本条历史信息更新时间
	public int count; // 本条历史信息更新次数
}
