/*
 * Wraps every payload in an EventData before it reaches EventLiveData. A null payload therefore
 * still travels as a non-null wrapper and gets delivered, because the observer wrapper drops only
 * null values. The post methods may run on any thread, while the set methods must run on the main
 * thread.
 */
package com.sellelor.common.livedata

/**
 * @Description: Event[LiveData]的默认实现，默认数据设置为null
 */
class DefaultEventLiveData<T> : EventLiveData<EventData<T>>() {

    /**
     * 快捷设置value为[EventData]的方式 此方法是线程安全的
     */
    fun postData(data: T) {
        super.postValue(EventData(data))
    }

    /**
     * 快捷设置value为[EventData]的方式 此方法是线程安全的
     */
    fun postDataOrNull(data: T?) {
        if (data == null) {
            postNull()
        } else {
            postData(data)
        }
    }

    /**
     * 发送数据为空的[EventData]类型数据
     */
    fun postNull() {
        super.postValue(EventData(null))
    }

    /**
     * 以属性方式读写事件数据，赋值同 [setDataOrNull]，仅限于主线程调用
     */
    @get:JvmName("dataValue") @set:JvmName("dataSet") var data: T?
        get() = value?.data
        set(data) = setDataOrNull(data)

    /**
     * 快捷set value为[EventData]的方式,仅限于主线程调用
     */
    fun setData(data: T) {
        // super.setValue dispatches to EventLiveData's override, which advances the version.
        super.setValue(EventData(data))
    }

    /**
     * 快捷set value为[EventData]的方式,仅限于主线程调用
     */
    fun setDataOrNull(data: T?) {
        if (data == null) {
            setNull()
        } else {
            setData(data)
        }
    }

    /**
     * set 数据为空的[EventData]，仅限于主线程调用
     */
    fun setNull() {
        super.setValue(EventData(null))
    }
}
