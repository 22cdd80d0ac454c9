package com.sellelor.settings.bean

import java.io.Serializable

/**
 * 修改设置后服务器返回的会议设置分组，只判断是否返回
 */
class ConferencesetV1 : Serializable
