/*
 * Connects the module-facing customer-service interface to the CustomerServiceManager singleton,
 * and also serves as a CsCallBack for that manager. Most methods forward their call to the manager
 * and return its result. openCSUI copies a UrlParam into a new CsParam before it opens the service
 * UI. initMeeting resets the in-meeting state and then registers this object with the manager.
 * updateInMeeting passes its arguments to every OnMessageListener held in ICustomerServiceProxy's
 * shared list, and register and unRegister are the methods that maintain that list.
 */
package app.proxy

import android.app.Activity
import app.customer.CsCallBack
import app.customer.CustomerServiceManager
import com.sellelor.customer.bean.CsParam
import com.cydelix.modules.customerservice.ICustomerServiceProxy
import com.cydelix.modules.customerservice.OnMessageListener
import com.cydelix.modules.customerservice.UrlParam

/**
 * 客服代理
 */
class CustomerServiceProxyImpl : ICustomerServiceProxy , CsCallBack{

    override fun getSource(source: Int): Int {
        return CustomerServiceManager.getInstance().resolveSource(source)
    }

    override fun getSourceName(sourceName: String): String {
        return CustomerServiceManager.getInstance().resolveSourceName(sourceName)
    }

    override fun hasNewInMeeting(): Boolean {
        return CustomerServiceManager.getInstance().hasInMeetingMessage()
    }

    override fun initMeeting() {
        val manager = CustomerServiceManager.getInstance()
        manager.clearInMeeting()
        // Fast polling is turned on only when ICustomerServiceProxy reports debug mode, and is
        // turned off otherwise.
        manager.setFastPolling(ICustomerServiceProxy.isDebug())
        // This object is added as a manager callback only after the in-meeting state has been
        // cleared.
        manager.addCallBack(this)
    }

    override fun isActiveService(): Boolean {
        return CustomerServiceManager.getInstance().isActiveService()
    }

    override fun maxUnMuteCount(): Int {
        // The value returned is the manager's poll interval, passed through without change.
        return CustomerServiceManager.getInstance().getPollInterval()
    }

    /**
     * This method has an empty body, so status changes that arrive here are ignored.
     */
    override fun onStatusChanged(source: Int, status: Int, hasNew: Boolean) {
    }

    override fun openCSUI(activity: Activity, param: UrlParam) {
        // Fields are copied one at a time. Any CsParam field that is not assigned below keeps
        // whatever value CsParam gives it.
        val csParam = CsParam()
        csParam.company = param.company
        csParam.confId = param.confId
        csParam.customerCode = param.customerCode
        csParam.email = param.email
        csParam.env = param.env
        csParam.phone = param.phone
        csParam.pType = param.pType
        csParam.source = param.source
        csParam.sourceName = param.sourceName
        csParam.subConfId = param.subConfId
        csParam.uid = param.uid
        csParam.userName = param.userName
        CustomerServiceManager.getInstance().openCustomerService(activity, csParam)
    }

    override fun register(callBack: OnMessageListener) {
        // register and unRegister change only the shared listener list on ICustomerServiceProxy.
        // They never touch the manager.
        ICustomerServiceProxy.addCallBack(callBack)
    }

    override fun unRegister(callBack: OnMessageListener) {
        ICustomerServiceProxy.removeCallBack(callBack)
    }

    override fun updateInMeeting(source: Int, status: Int, hasNew: Boolean) {
        // Each listener in the shared list receives the same three values, in list order.
        for (callBack in ICustomerServiceProxy.getCallBackList()) {
            callBack.updateInMeeting(source, status, hasNew)
        }
    }

    override fun updateMessage(source: Int, sourceName: String, status: Int) {
        // The call goes only to the manager's dispatchStatus. The OnMessageListener list is not
        // notified here.
        CustomerServiceManager.getInstance().dispatchStatus(source, sourceName, status)
    }
}
