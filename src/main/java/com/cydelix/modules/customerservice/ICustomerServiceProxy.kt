/*
 * Declares the operations a customer-service implementation supplies, while its companion keeps
 * one process-wide debug flag and one shared list of OnMessageListener callbacks.
 */
package com.cydelix.modules.customerservice

import android.app.Activity

/**
 *    客服功能的代理接口
 */
interface ICustomerServiceProxy {
    /**
     * 打开客服的方法
     */
    fun openCSUI(activity: Activity, param: UrlParam)

    fun initMeeting()

    fun getSource(source: Int): Int

    fun getSourceName(sourceName: String): String

    fun isActiveService(): Boolean

    fun maxUnMuteCount(): Int

    fun hasNewInMeeting(): Boolean


    fun register(callBack: OnMessageListener)

    fun unRegister(callBack: OnMessageListener)

    //客服状态监听
    fun updateMessage(source: Int, sourceName: String, status: Int)


    companion object {
        // A plain ArrayList: adding the same listener twice keeps both entries, and remove drops
        // only the first match.
        private val callBackListBacking = arrayListOf<OnMessageListener>()
        private var isDebug = false
        fun isDebug() = isDebug
        fun setDebug(isDebug: Boolean) {
            this@Companion.isDebug = isDebug
        }

        // Returns the backing list itself as a read-only view, so later add or remove calls show
        // through it.
        fun getCallBackList(): List<OnMessageListener> = callBackListBacking

        fun addCallBack(callBack: OnMessageListener) {
            callBackListBacking.add(callBack)
        }

        fun removeCallBack(callBack: OnMessageListener) {
            callBackListBacking.remove(callBack)
        }
    }

}
