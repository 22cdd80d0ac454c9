/*
 * Adapts the app's customer-service proxy interface to CsManager and relays CsManager's callbacks
 * back to app listeners. initMeeting must run before events can arrive: it initializes CsManager,
 * applies the debug flag and registers this object as CsManager's callback. Listeners are added
 * and removed through ICustomerServiceProxy's static helpers, and in-meeting updates are fanned
 * out over callBackList.
 */
package com.sellelor.onemeeting.startup

import android.app.Activity
import com.sellelor.customer.CsCallBack
import com.sellelor.customer.CsManager
import com.sellelor.customer.bean.CsParam
import com.cydelix.modules.customerservice.ICustomerServiceProxy
import com.cydelix.modules.customerservice.OnMessageListener
import com.cydelix.modules.customerservice.UrlParam

class MeetingKefu : ICustomerServiceProxy, CsCallBack{


    /**
     * Drops general update events, so only in-meeting updates reach listeners.
     */
    override fun update(source: Int, status: Int, hasNew: Boolean) {

    }

    override fun updateInMeeting(source: Int, status: Int, hasNew: Boolean) {
        // Calls every listener in callBackList in list order, on whatever thread CsManager calls
        // back from.
        callBackList.forEach{
            it.updateInMeeting(source, status, hasNew)
        }
    }

    override fun initMeeting() {
        CsManager.initMeeting()
        CsManager.setDebug(isDebug)
        // Registering this makes CsManager deliver update and updateInMeeting calls here.
        CsManager.register(this)
    }

    override fun register(callBack: OnMessageListener) {
        ICustomerServiceProxy.addCallBack(callBack)
    }

    override fun unRegister(callBack: OnMessageListener) {
        ICustomerServiceProxy.removeCallBack(callBack)
    }

    override fun openCSUI(activity: Activity, param: UrlParam) {
        // Copies each UrlParam field one to one, because CsManager accepts only CsParam.
        var csp = CsParam()
        csp.company = param.company
        csp.confId = param.confId
        csp.customerCode = param.customerCode
        csp.email = param.email
        csp.env = param.env
        csp.phone = param.phone
        csp.pType = param.pType
        csp.source = param.source
        csp.sourceName = param.sourceName
        csp.subConfId = param.subConfId
        csp.uid = param.uid
        csp.userName = param.userName
        CsManager.openCSUI(activity, csp)
    }

    override fun updateMessage(source: Int, sourceName: String, status: Int) {
        // This and the methods below pass straight through to CsManager.
        CsManager.updateMessage(source, sourceName, status)
    }

    override fun hasNewInMeeting(): Boolean {
        return CsManager.hasNewInMeeting()
    }

    override fun isActiveService(): Boolean {
        return CsManager.isActiveService()
    }

    override fun maxUnMuteCount(): Int {
        return CsManager.maxUnMuteCount()
    }

    override fun getSource(source: Int): Int {
        return CsManager.getSource(source)
    }

    override fun getSourceName(default: String): String {
        return CsManager.getSourceName(default)
    }
}
