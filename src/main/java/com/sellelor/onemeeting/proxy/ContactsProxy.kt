/*
 * Adapts the contact module's ContactManager to the meeting module's IContactsProxy contract,
 * converting between ContactInfo and MeetingInvitee in both directions. initAfterLogin configures
 * ContactManager from the current login, and installs a logger. The lookup, selection,
 * recommendation and picker methods delegate to ContactManager and convert each returned contact
 * through convertToMeetingInvitee before calling the caller's callback. Selection state is held by
 * ContactManager: addInvitee reads it back through getSelectedData to enforce the limit.
 * bindSearchView wires the meeting side's filter and search lambdas into ContactManager through
 * SearchDelegate, and LogDelegate sends the contact module's log output to LogUtil.
 */
package com.sellelor.onemeeting.proxy

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.invite3.AvatarLoader
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.widget.view.CircleImageView
import com.sellelor.contact.ContactManager
import com.sellelor.contact.bean.db.ContactInfo
import com.sellelor.contact.utils.display
import com.sellelor.contact.view.search.ContactSearchService
import com.sellelor.contact.view.search.SearchPermissions
import com.sellelor.onemeeting.SDKProxyManager
import com.cydelix.meeting.bizeditor.setting.UserInfoSetting
import com.cydelix.modules.contacts.IContactsProxy
import com.cydelix.net.http.resp.bean.MeetingInviteeInfoResp
import contact.log.ContactLogger

class ContactsProxy : IContactsProxy<ContactInfo>, AvatarLoader {

    override fun initAfterLogin(context: Context) {
        val loginInfo = SDKProxyManager.getCurrentLoginInfo()
        // Without login info, ContactManager.init and setAutoRefresh are skipped. The logger below
        // is still installed.
        if (loginInfo != null) {
            // A null account server is passed on as an empty string rather than null.
            val accountServer = loginInfo.accountServer ?: ""
            // The login's user, site and session ids are handed over as a header-style map under
            // fixed key names.
            ContactManager.init(context, accountServer, mapOf(
                    Pair("User-Id", loginInfo.userId),
                    Pair("Site-Id", loginInfo.siteId),
                    Pair("Session-Id", loginInfo.sessionId))
            )
            // Auto refresh follows the login's isOnlineEnvir flag.
            ContactManager.setAutoRefresh(loginInfo.isOnlineEnvir)
        }

        ContactManager.setLogger(LogDelegate())
    }

    override fun loadAvatar(circleImageView: CircleImageView, url: String?, name: String?, isSmall: Boolean) {
        circleImageView.display(url, name, isSmall)
    }

    override fun getAvatarPath(mobile: String, complete: (path: String?) -> Unit) {
        // This lookup passes an empty country code, unlike matchUserByMobile, which forwards the
        // caller's. complete receives null both when no contact is found and when the contact has
        // no avatar path.
        ContactManager.getContactByMobile("", mobile) {
            complete(it?.avatarPath)
        }
    }

    override fun getAvatarPath(userId: Long, complete: (path: String?) -> Unit) {
        ContactManager.getContactById(userId) {
            complete(it?.avatarPath)
        }
    }

    override fun getDepartmentDetail(userId: Long, result: (detail: String?) -> Unit) {
        ContactManager.getContactById(userId) {
            // result receives null when no contact matches the id.
            result(it?.getDepartmentDetail())
        }
    }

    // The callback is only invoked when a contact matches the mobile number
    override fun matchUserByMobile(countryCode: String, mobile: String, complete: (invitee: MeetingInviteeInfoResp.MeetingInvitee) -> Unit) {
        ContactManager.getContactByMobile(countryCode, mobile) { contact ->
            if (contact != null) {
                complete(convertToMeetingInvitee(contact))
            }
        }
    }

    override fun logout() {
        ContactManager.logout()
    }

    override fun unBindSearchView() {
        ContactManager.clearSearchView()
    }

    override fun updateMaxLimit(maxLimit: Int) {
        ContactManager.setMaxLimit(maxLimit)
    }

    /**
     * display_name falls back to the mobile, then to an empty string. For example, name null and
     * mobile "123" gives display_name "123". Only the id, mobile and name are carried over.
     */
    override fun convertToContact(item: MeetingInviteeInfoResp.MeetingInvitee): ContactInfo {
        return ContactInfo(item.userIdPar).also {
            it.mobile = item.mobile ?: ""
            it.display_name = item.name ?: item.mobile ?: ""
        }
    }

    /**
     * The avatar field maps to imagePath and org_name to department. A contact built by
     * convertToContact therefore comes back without email, department or image.
     */
    override fun convertToMeetingInvitee(item: ContactInfo): MeetingInviteeInfoResp.MeetingInvitee {
        val invitee = MeetingInviteeInfoResp.MeetingInvitee()
        invitee.name = item.display_name
        invitee.mobile = item.mobile
        invitee.department = item.org_name
        invitee.email = item.email
        invitee.imagePath = item.avatar
        invitee.userIdPar = item.user_id
        return invitee
    }

    override fun addInvitee(invitee: MeetingInviteeInfoResp.MeetingInvitee, complete: () -> Unit) {
        // A positive userIdPar triggers a lookup, so the cached contact is preferred over one
        // rebuilt from the invitee.
        if (invitee.userIdPar > 0) {
            ContactManager.getContactById(invitee.userIdPar) { contact ->
                val cachedContact = contact ?: convertToContact(invitee)
                // The current selection count comes from ContactManager.getSearchResults,
                // converted into a new list.
                val selectedData = getSelectedData()
                // Only select while the selection is below the configured limit
                if (selectedData.count() < ContactManager.maxLimit) {
                    ContactManager.updateSelectedContact(cachedContact, true)
                }
                // complete runs whether or not the contact was actually selected.
                complete()
            }
        } else {
            val newInvitee = convertToContact(invitee)
            ContactManager.updateSelectedContact(newInvitee, true)
            complete()
        }
    }

    override fun removeInvite(invitee: MeetingInviteeInfoResp.MeetingInvitee, complete: () -> Unit) {
        if (invitee.userIdPar > 0) {
            // The cached contact is used when one exists; otherwise the contact is rebuilt from
            // the invitee. The id and mobile are the same either way.
            ContactManager.getContactById(invitee.userIdPar) { contact ->
                val cachedContact = contact ?: convertToContact(invitee)
                ContactManager.updateSelectedContact(cachedContact, false)
                complete()
            }
        } else {
            val newInvitee = convertToContact(invitee)
            ContactManager.updateSelectedContact(newInvitee, false)
            complete()
        }
    }

    override fun getRecommendList(result: (data: MutableList<MeetingInviteeInfoResp.MeetingInvitee>) -> Unit) {
        // Each recommended contact is converted in order, and result receives the full list once.
        ContactManager.getRecommendData {
            val list = mutableListOf<MeetingInviteeInfoResp.MeetingInvitee>()
            it.forEach { contact ->
                list.add(convertToMeetingInvitee(contact))
            }
            result(list)
        }
    }

    /**
     * A fresh list is built on every call, so callers may mutate it without touching
     * ContactManager's collection.
     */
    override fun getSelectedData(): MutableList<MeetingInviteeInfoResp.MeetingInvitee> {
        val list = mutableListOf<MeetingInviteeInfoResp.MeetingInvitee>()
        ContactManager.getSearchResults().forEach {
            list.add(convertToMeetingInvitee(it))
        }
        return list
    }

    override fun openContacts(context: Context, selectedIds: LongArray, disableMobiles: Array<String>, pickComplete: (list: List<MeetingInviteeInfoResp.MeetingInvitee>) -> Unit) {
        // selectedIds and disableMobiles are passed to ContactManager unchanged. The picked
        // contacts arrive converted in one list.
        ContactManager.pickContacts(context, selectedIds, disableMobiles) {
            val list = mutableListOf<MeetingInviteeInfoResp.MeetingInvitee>()
            it.forEach { contact ->
                list.add(convertToMeetingInvitee(contact))
            }
            pickComplete(list)
        }
    }

    override fun bindSearchView(activity: Activity, container: FrameLayout, resultView: RecyclerView, userInfoSetting: UserInfoSetting?, onAdded: (list: List<MeetingInviteeInfoResp.MeetingInvitee>, item: MeetingInviteeInfoResp.MeetingInvitee) -> Unit, onRemoved: (list: List<MeetingInviteeInfoResp.MeetingInvitee>, item: MeetingInviteeInfoResp.MeetingInvitee) -> Unit, isDisableKeyProxy: (mobile: String) -> Boolean, searchProxy: (keyword: String) -> List<MeetingInviteeInfoResp.MeetingInvitee>) {
        // Each permission defaults to true when userInfoSetting is null or the individual setting
        // is null.
        val searchPermissions = SearchPermissions(showName = userInfoSetting?.showName
                ?: true,
                showPhone = userInfoSetting?.showPhone ?: true,
                showEmail = userInfoSetting?.showEmail ?: true,
                showCorpName = userInfoSetting?.showCorpName ?: true,
                showDepartment = userInfoSetting?.showDepartment ?: true,
                showPosition = userInfoSetting?.showPosition ?: true)
        // The added and removed callbacks both go through convertAndDeliver. SearchDelegate
        // receives this proxy so that it can convert search hits back into ContactInfo.
        ContactManager.attachSearchView(activity, container, resultView, searchPermissions, { list, item ->
            convertAndDeliver(list, item, onAdded)
        }, { list, item ->
            convertAndDeliver(list, item, onRemoved)
        }, SearchDelegate(isDisableKeyProxy, searchProxy, this))
    }

    // Converts the contact list and the changed contact before handing them to the callback
    private fun convertAndDeliver(data: List<ContactInfo>, item: ContactInfo, callback: ((data: MutableList<MeetingInviteeInfoResp.MeetingInvitee>, item: MeetingInviteeInfoResp.MeetingInvitee) -> Unit)) {
        // Both the whole list and the changed item are converted anew, so the callback never sees
        // ContactInfo objects.
        val newList = mutableListOf<MeetingInviteeInfoResp.MeetingInvitee>()
        data.forEach {
            newList.add(convertToMeetingInvitee(it))
        }
        callback(newList, convertToMeetingInvitee(item))
    }

    /**
     * Bridges ContactManager's search service to the meeting side's lambdas. checkMobile returns
     * whatever isDisableKeyProxy answers for the mobile.
     */
    class SearchDelegate(private val isDisableKeyProxy: (mobile: String) -> Boolean, private val searchProxy: (keyword: String) -> List<MeetingInviteeInfoResp.MeetingInvitee>, private val proxy: ContactsProxy) : ContactSearchService {
        override fun checkMobile(mobile: String): Boolean {
            return isDisableKeyProxy(mobile)
        }

        override fun search(keyword: String): MutableList<ContactInfo> {
            val list = mutableListOf<ContactInfo>()
            // Hits from searchProxy are converted with convertToContact, so only the id, mobile
            // and name survive into the ContactInfo results.
            searchProxy(keyword).forEach {
                list.add(proxy.convertToContact(it))
            }
            return list
        }

    }

    /**
     * Forwards each log level to the LogUtil method of the same level, with the tag passed through
     * buildTag. A null msg is passed on as it is.
     */
    class LogDelegate : ContactLogger {
        override fun w(tag: String, msg: String?) {
            LogUtil.w(buildTag(tag), msg)
        }

        override fun d(tag: String, msg: String?) {
            LogUtil.d(buildTag(tag), msg)
        }

        override fun i(tag: String, msg: String?) {
            LogUtil.i(buildTag(tag), msg)
        }

        override fun e(tag: String, msg: String?) {
            LogUtil.e(buildTag(tag), msg)
        }
    }

}
