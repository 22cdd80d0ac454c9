/*
 * Adapts the contact module's ContactManager to the app's IContactsProxy and translates between
 * ContactInfo and MeetingInvitee in both directions. initAfterLogin is meant to run first: it
 * configures ContactManager with the account server URL and session headers from UserManager, and
 * it routes the module's logging into LogUtil. The picker, search widget, lookup and
 * recommendation calls forward to ContactManager and convert ContactInfo results into
 * MeetingInvitee objects before calling back. addInvitee and removeInvite work the other way: they
 * resolve or build a ContactInfo and then flip its selection in the search view.
 */
package com.sellelor.onemeeting.startup.modules

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.account.UserManager
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.contact.ContactManager
import com.sellelor.contact.bean.response.ContactInfo
import com.sellelor.contact.logger.CTLogger
import com.sellelor.contact.view.search.ISearchProxy
import com.cydelix.modules.contacts.IContactsProxy
import com.cydelix.net.http.resp.bean.MeetingInviteeInfoResp
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class ContactsProxy : IContactsProxy<ContactInfo> {

    override fun initAfterLogin(context: Context) {
        // If serverUrls or its account server is null, the base URL falls back to an empty string.
        // userId and siteId become text through string templates, while sessionId is passed as is.
        ContactManager.init(
            context,
            UserManager.serverUrls?.accountserver?.url ?: "",
            mapOf(
                "User-Id" to "${UserManager.userId}",
                "Site-Id" to "${UserManager.siteId}",
                "Session-Id" to UserManager.sessionId
            )
        )
        // Each log level goes to the matching LogUtil level, with the tag passed through convert()
        // first.
        ContactManager.setLogger(object : CTLogger {
            override fun d(tag: String, message: String?) {
                LogUtil.d(tag.convert(), message)
            }

            override fun e(tag: String, message: String?) {
                LogUtil.e(tag.convert(), message)
            }

            override fun i(tag: String, message: String?) {
                LogUtil.i(tag.convert(), message)
            }

            override fun w(tag: String, message: String?) {
                LogUtil.w(tag.convert(), message)
            }
        })
    }

    override fun logout() = ContactManager.logout()

    override fun updateMaxLimit(maxLimit: Int) {
        // This is the cap that addInvitee compares the current selection size against.
        ContactManager.maxLimit = maxLimit
    }

    override fun openContacts(
        context: Context,
        selectedIds: LongArray,
        disableMobiles: Array<String>,
        pickComplete: (List<MeetingInviteeInfoResp.MeetingInvitee>) -> Unit
    ) {
        // The picked contacts are mapped in order into a new list of invitees before pickComplete
        // receives them.
        ContactManager.openContacts(context, selectedIds, disableMobiles) {
            pickComplete(buildArrayList {
                it.forEach {
                    add(convertToMeetingInvitee(it))
                }
            })
        }
    }

    override fun bindSearchView(
        activity: Activity,
        container: FrameLayout,
        resultView: RecyclerView,
        onAdded: (List<MeetingInviteeInfoResp.MeetingInvitee>, MeetingInviteeInfoResp.MeetingInvitee) -> Unit,
        onRemoved: (List<MeetingInviteeInfoResp.MeetingInvitee>, MeetingInviteeInfoResp.MeetingInvitee) -> Unit,
        isDisableKeyProxy: (String) -> Boolean,
        searchProxy: (String?) -> List<MeetingInviteeInfoResp.MeetingInvitee>
    ) {
        // The widget reports its whole current selection plus the changed item. Both are converted
        // before they reach the caller's onAdded or onRemoved.
        ContactManager.bindSearchWidget(
            activity = activity,
            container = container,
            resultView = resultView,
            onAdded = { data, item ->
                data.convertToMeetingInvitee(item) { d, e ->
                    onAdded(d, e)
                }
            },
            onRemoved = { data, item ->
                data.convertToMeetingInvitee(item) { d, e ->
                    onRemoved(d, e)
                }
            },
            searchProxy = object: ISearchProxy {
                override fun isDisableMobile(mobile: String): Boolean {
                    return isDisableKeyProxy(mobile)
                }

                // The caller searches in invitee terms. Its results are converted back to
                // ContactInfo, which keeps only the id, mobile and name.
                override fun search(keyword: String?): List<ContactInfo> {
                    return buildArrayList {
                        searchProxy(keyword).forEach { add(convertToContact(it)) }
                    }
                }
            }
        )
    }

    override fun unBindSearchView() = ContactManager.unBindSearchView()

    /**
     * Builds a new converted list on each call. addInvitee uses its size to enforce maxLimit.
     */
    override fun getSelectedData(): List<MeetingInviteeInfoResp.MeetingInvitee> {
        return buildArrayList {
            ContactManager.getSelectedData().forEach { add(convertToMeetingInvitee(it)) }
        }
    }

    override fun getAvatarPath(userId: Long, complete: (String?) -> Unit) {
        ContactManager.getContactById(userId) { complete(it?.avatarPath) }
    }

    override fun getAvatarPath(mobile: String, complete: (String?) -> Unit) {
        // Lookup by mobile alone passes an empty country code.
        ContactManager.getContactByMobile("", mobile) { complete(it?.avatarPath) }
    }

    override fun matchUserByMobile(
        countryCode: String,
        mobile: String,
        complete: (MeetingInviteeInfoResp.MeetingInvitee?) -> Unit
    ) {
        // When no contact matches, complete is not called at all.
        ContactManager.getContactByMobile(countryCode, mobile) { info ->
            info?.let { complete(convertToMeetingInvitee(it)) }
        }
    }

    override fun getRecommendList(result: (List<MeetingInviteeInfoResp.MeetingInvitee>) -> Unit) {
        ContactManager.getRecommendData {
            result.invoke(buildArrayList {
                it.forEach { add(convertToMeetingInvitee(it)) }
            })
        }
    }

    override fun addInvitee(
        invitee: MeetingInviteeInfoResp.MeetingInvitee,
        complete: () -> Unit
    ) {
        // With a positive user id, the stored contact is fetched asynchronously; if none is found,
        // a contact built from the invitee is used instead. Invitees without one are built locally
        // and selected at once, with no limit check.
        if (invitee.userIdPar > 0L) {
            ContactManager.getContactById(invitee.userIdPar) {
                val info = it ?: convertToContact(invitee)
                // only select while below the configured limit
                if (getSelectedData().size < ContactManager.maxLimit) {
                    ContactManager.updateSearchViewData(info, true)
                }
                complete()
            }
        } else {
            val info = convertToContact(invitee)
            ContactManager.updateSearchViewData(info, true)
            complete()
        }
    }

    override fun removeInvite(
        invitee: MeetingInviteeInfoResp.MeetingInvitee,
        complete: () -> Unit) {
        // Resolves the contact the same way as addInvitee, then deselects it. There is no limit
        // check on removal.
        if (invitee.userIdPar > 0L) {
            ContactManager.getContactById(invitee.userIdPar) {
                val info = it ?: convertToContact(invitee)
                ContactManager.updateSearchViewData(info, false)
                complete()
            }
        } else {
            val info = convertToContact(invitee)
            ContactManager.updateSearchViewData(info, false)
            complete()
        }
    }

    /**
     * Copies display name, mobile, organisation, email, avatar and user id into a new invitee.
     */
    override fun convertToMeetingInvitee(item: ContactInfo): MeetingInviteeInfoResp.MeetingInvitee {
        return MeetingInviteeInfoResp.MeetingInvitee().also {
            it.name = item.display_name
            it.mobile = item.mobile
            it.department = item.org_name
            it.email = item.email
            it.imagePath = item.avatar
            it.userIdPar = item.user_id
        }
    }

    /**
     * Only the id, mobile and name carry over. The name falls back to the mobile and then to an
     * empty string, so an invitee with no name shows its mobile number.
     */
    override fun convertToContact(item: MeetingInviteeInfoResp.MeetingInvitee): ContactInfo {
        return ContactInfo(item.userIdPar).also {
            it.mobile = item.mobile ?: ""
            it.display_name = item.name ?: item.mobile ?: ""
        }
    }

    /**
     * Converts the receiver list and the changed item, then hands both to result in a single call.
     */
    private fun List<ContactInfo>.convertToMeetingInvitee(
        item: ContactInfo,
        result: (List<MeetingInviteeInfoResp.MeetingInvitee>, MeetingInviteeInfoResp.MeetingInvitee) -> Unit
    ) {
        result(
            buildArrayList {
            this@convertToMeetingInvitee.forEach { add(convertToMeetingInvitee(it)) }
        }, convertToMeetingInvitee(item))
    }
}
