package com.sellelor.sdk.bean

/**
 * Conference as the uniform server returns it to GnetApi; its callers read no field of it.
 */
class ConferenceDetailData
