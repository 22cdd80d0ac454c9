package com.sellelor.common.livedata

/**
 * @Description: 实现[EventLiveData]时，需要包装此类做为真实的发送类型
 */
data class EventData<T>(val data: T? = null) {

    /**
     * The payload as the type the caller asks for; null when it holds another type.
     */
    @JvmName("getDataAs")
    inline fun <reified R> getData(): R? = data as? R
}
