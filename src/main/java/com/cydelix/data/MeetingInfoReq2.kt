package com.cydelix.data

/**
 * 获取会议信息（getClientData2）的请求体
 */
class MeetingInfoReq2
