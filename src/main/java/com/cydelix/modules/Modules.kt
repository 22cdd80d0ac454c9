/*
 * Keeps one optional feature proxy per module (contacts, feedback, customer service, market,
 * setting, assist, document, meeting invite) in a single process-wide object. Each proxy lives in
 * a nullable property that a module interface declares and this object overrides; the interface's
 * init method sets it, as AssistModule.initAssist shows. Each accessor returns the stored proxy,
 * or null with a logged warning if it is still unset. Callers must run the matching init first and
 * must handle a null result.
 */
package com.cydelix.modules

import com.sellelor.common.utils.LogUtil
import com.cydelix.modules.assist.AssistModule
import com.cydelix.modules.assist.IAssistProxy
import com.cydelix.modules.clouddoc.DocumentModule
import com.cydelix.modules.clouddoc.IDocumentProxy
import com.cydelix.modules.contacts.ContactsModule
import com.cydelix.modules.contacts.IContactsProxy
import com.cydelix.modules.customerservice.CustomerServiceModule
import com.cydelix.modules.customerservice.ICustomerServiceProxy
import com.cydelix.modules.feedback.FeedbackModule
import com.cydelix.modules.feedback.IFeedbackProxy
import com.cydelix.modules.invite.IMeetingInviteProxy
import com.cydelix.modules.invite.MeetingInviteModule
import com.cydelix.modules.market.IMarketProxy
import com.cydelix.modules.market.MarketModule
import com.cydelix.modules.setting.ISettingProxy
import com.cydelix.modules.setting.SettingModule

object Modules : ContactsModule, FeedbackModule, CustomerServiceModule,
    MarketModule, SettingModule, AssistModule, DocumentModule, MeetingInviteModule {
    private const val TAG = "ModulesManager"

    /**
     * Every accessor follows this pattern: it never throws, it logs a warning on each call while
     * the proxy is null, and it returns the current value as is.
     */
    fun contacts(): IContactsProxy<*>? {
        if (null == contactsProxy) {
            LogUtil.w(TAG, "请先登录成功后初始化：TangSdkApp.getModules().initContacts()")
        }
        return contactsProxy
    }

    fun feedback(): IFeedbackProxy? {
        if (null == feedbackProxy) {
            LogUtil.w(TAG, "请先初始化：TangSdkApp.getModules().initFeedback()")
        }
        return feedbackProxy
    }

    fun customerService(): ICustomerServiceProxy? {
        if (null == customerServiceProxy) {
            LogUtil.w(TAG, "请先初始化：TangSdkApp.getModules().initCustomerService()")
        }
        return customerServiceProxy
    }

    fun marketing(): IMarketProxy? {
        if (null == marketProxy) {
            LogUtil.w(TAG, "请先登录成功后初始化：TangSdkApp.getModules().initMarket()")
        }
        return marketProxy
    }

    fun setting(): ISettingProxy? {
        if (null == settingProxy) {
            LogUtil.w(TAG, "请先初始化：TangSdkApp.getModules().initSetting()")
        }
        return settingProxy
    }

    fun assist(): IAssistProxy? {
        if (null == assistProxy) {
            LogUtil.w(TAG, "请先入会成功后初始化---------------------------------------------")
        }
        return assistProxy
    }

    fun document(): IDocumentProxy? {
        if (null == documentProxy) {
            LogUtil.w(TAG, "请先初始化：TangSdkApp.getModules().initDocument()")
        }
        return documentProxy
    }

    /**
     * Only the contacts proxy is told to log out, and the other proxies stay set. If contacts was
     * never initialised, this logs the warning and does nothing.
     */
    fun logout() {
        contacts()?.logout()
    }

    /**
     * These overrides start as null and change only when something assigns them; no code here
     * clears them.
     */
    override var contactsProxy: IContactsProxy<*>? = null
    override var feedbackProxy: IFeedbackProxy? = null
    override var customerServiceProxy: ICustomerServiceProxy? = null
    override var marketProxy: IMarketProxy? = null
    override var settingProxy: ISettingProxy? = null
    override var assistProxy: IAssistProxy? = null
    override var documentProxy: IDocumentProxy? = null
    override var meetingInviteProxy: IMeetingInviteProxy? = null
    /**
     * This works like the other accessors, but logout does not touch this proxy.
     */
    fun meetingInvite(): IMeetingInviteProxy? {
        if(null == meetingInviteProxy){
            LogUtil.w(TAG, "请先初始化：TangSdkApp.getModules().initMeetingInvite()")
        }
        return meetingInviteProxy
    }
}
