/*
 * Binds contact rows and search-result rows of a list adapter. Name, avatar, member count and
 * keyword highlights are set at once. A coroutine for each row then looks up whether the contact
 * is major or blacklisted, and fills the badges and the swipe-button labels on the main thread.
 * Each row's lookup starts through rowLookupScope, which cancels that row's earlier lookup first,
 * so a recycled row only takes the result for the item it now shows. The three services are
 * fetched lazily from ContactManager.instance the first time a row needs them.
 */
package com.sellelor.contact.ui.adapter

import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Dispatchers
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.setPadding
import com.aitsuki.swipe.SwipeLayout
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.sellelor.common.mvvm.ext.tryLaunch
import com.sellelor.common.widget.view.CircleImageView
import com.sellelor.contact.ContactManager
import com.sellelor.contact.R
import com.sellelor.contact.bean.CType
import com.sellelor.contact.bean.IContact
import com.sellelor.contact.bean.SearchItem
import com.sellelor.contact.bean.db.OrgInfo
import com.sellelor.contact.service.BlackListService
import com.sellelor.contact.service.EnterpriseService
import com.sellelor.contact.service.MajorService
import com.sellelor.contact.utils.display

class AdapterFillter {
    /**
     * Each service is fetched on first access, and the lazy delegate returns that same instance
     * for every later row.
     */
    private val majorService: MajorService by lazy {
        ContactManager.instance.fetch<MajorService>()
    }
    private val blackListService: BlackListService by lazy {
        ContactManager.instance.fetch<BlackListService>()
    }
    private val enterpriseService: EnterpriseService by lazy {
        ContactManager.instance.fetch<EnterpriseService>()
    }

    // Highlights the keyword in the first field that contains it: short number, phone, department, then email.
    private fun createMatchSpan(context: Context, keyword: String, item: SearchItem): SpannableString {
        var index: Int
        var span: ForegroundColorSpan
        // Each branch returns at once, so a later field is never highlighted when an earlier one
        // matches.
        if (item.pbx_short_number?.contains(keyword) == true) {
            val spString = SpannableString(item.pbx_short_number)
            span = ForegroundColorSpan(context.resources.getColor(R.color.ct_skin_search_name_sel))
            // The elvis fallback of 0 is only reached if the field became null after the check
            // above.
            index = item.pbx_short_number?.indexOf(keyword, ignoreCase = true) ?: 0
            // The span covers [index, index + keyword.length), and text inserted at its end would
            // also take the colour.
            spString.setSpan(span, index, index + keyword.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            return spString
        }
        val phoneList = item.phone
        if (!phoneList.isNullOrEmpty()) {
            // Takes the first phone that contains the keyword, skipping null entries. For example,
            // keyword "12" with phones ["555", "8123"] colours "8123" from index 1 to 3.
            val phone = phoneList.firstOrNull { it?.contains(keyword) == true }
            if (!phone.isNullOrEmpty()) {
                val spString = SpannableString(phone)
                span = ForegroundColorSpan(context.resources.getColor(R.color.ct_skin_search_name_sel))
                index = phone.indexOf(keyword, ignoreCase = true)
                spString.setSpan(span, index, index + keyword.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                return spString
            }
        }

        if (item.departMent?.contains(keyword) == true) {
            val spString = SpannableString(item.departMent)
            span = ForegroundColorSpan(context.resources.getColor(R.color.ct_skin_search_name_sel))
            index = item.departMent?.indexOf(keyword, ignoreCase = true) ?: 0
            spString.setSpan(span, index, index + keyword.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            return spString
        }
        if (item.email?.contains(keyword) == true) {
            val spString = SpannableString(item.email)
            span = ForegroundColorSpan(context.resources.getColor(R.color.ct_skin_search_name_sel))
            index = item.email?.indexOf(keyword, ignoreCase = true) ?: 0
            spString.setSpan(span, index, index + keyword.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            return spString
        }

        // When no field matches, this falls back to the plain department, or to an empty string if
        // there is none. convertSearchItem hides the department line on that empty result.
        return SpannableString(item.departMent ?: "")
    }

    /**
     * Returns the name with the keyword coloured when it occurs, otherwise the plain name. For
     * example, "Alice" with keyword "li" colours the characters at index 1 and 2.
     */
    private fun createNameSpan(context: Context, keyword: String, item: SearchItem): SpannableString {
        val spString = SpannableString(item.name)
        if (item.name.contains(keyword)) {
            val span = ForegroundColorSpan(context.resources.getColor(R.color.ct_skin_search_name_sel))
            val index = item.name.indexOf(keyword, ignoreCase = true)
            spString.setSpan(span, index, index + keyword.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        return spString
    }

    fun convertContact(context: Context, helper: BaseViewHolder, contact: IContact?) {
        // A null contact returns before any view is touched, so the row keeps what it showed
        // before.
        if (null == contact) return

        helper.addOnClickListener(R.id.content)
        if (contact is OrgInfo) {
            // In this BaseViewHolder a true second argument to setGone shows the view, so an org
            // row shows its member count and hides the major and blacklist badges.
            helper.setGone(R.id.count, true)
            helper.setText(R.id.name, contact.displayName)
            helper.setText(R.id.count, context.resources.getString(R.string.ct_members_count, contact.member_count))

            val avatarView = helper.getView<CircleImageView>(R.id.avatar)
            avatarView.tag = helper.layoutPosition
            avatarView.setImageResource(R.drawable.ct_skin_ic_org)
            // The org icon is inset by 6dp. The contact branch resets this to 0 because the same
            // holder may have shown an org before.
            avatarView.setPadding(SizeUtils.dp2px(6f))
            // Org rows never offer the swipe actions.
            helper.getView<SwipeLayout>(R.id.swipeLayout).isSwipeEnable = false
            helper.setGone(R.id.major, false)
            helper.setGone(R.id.blackList, false)
        } else {
            helper.setText(R.id.name, contact.displayName)
            helper.setGone(R.id.count, false)

            val avatarView = helper.getView<CircleImageView>(R.id.avatar)
            avatarView.tag = helper.layoutPosition
            avatarView.setPadding(SizeUtils.dp2px(0f))
            avatarView.display(contact.avatarPath, contact.displayName)
            // Swiping is off only on the row of the current user.
            helper.getView<SwipeLayout>(R.id.swipeLayout).isSwipeEnable = !enterpriseService.isCurrentUser(contact.id)
            helper.addOnClickListener(R.id.majorBtn)
            helper.addOnClickListener(R.id.blackListBtn)
            // The blacklist button and, below, the blacklist badge both show only while
            // ContactManager is initialized.
            helper.setGone(R.id.blackListBtn, ContactManager.instance.isInitialized)

            // The lookup runs in the row's own scope, so rebinding this view cancels it before it
            // can write stale values into the views.
            rowLookupScope(helper.itemView).tryLaunch({
                val contactId = contact.id
                val phoneList = contact.phoneList
                val isMajor = majorService.isMajor(contactId, phoneList)
                val isJoinBlackList = blackListService.isBlackList(contactId, phoneList)

                // All view updates from the lookup are made on the main thread.
                withContext(Dispatchers.Main) {
                    helper.setGone(R.id.major, isMajor)
                    helper.setGone(R.id.blackList, (isJoinBlackList && ContactManager.instance.isInitialized))
                    helper.setText(R.id.majorBtn, if (isMajor) context.getString(R.string.ct_info_btn_major_cancel)
                    else context.getString(R.string.ct_info_btn_major_join))
                    helper.setText(R.id.blackListBtn,
                        if (isJoinBlackList) context.getString(R.string.ct_info_btn_blacklist_cancel)
                        else context.getString(R.string.ct_info_btn_blacklist_join))
                }
            })
        }
    }

    /**
     * Binds a search result. The name and one matched field are highlighted with the keyword, and
     * then a major/blacklist lookup similar to convertContact's runs.
     */
    fun convertSearchItem(context: Context, keyword: String, helper: BaseViewHolder, item: SearchItem?) {
        if (null == item) return

        helper.addOnClickListener(R.id.content)
        helper.setText(R.id.name, createNameSpan(context, keyword, item))
        // Clears text left from an earlier bind before the match result decides whether the line
        // shows.
        helper.setText(R.id.departMent, "")

        val spString = createMatchSpan(context, keyword, item)
        // The span is empty only when no field matched and the department is null or empty.
        if (spString.isEmpty()) {
            helper.setGone(R.id.departMent, false)
        } else {
            helper.setGone(R.id.departMent, true)
            helper.setText(R.id.departMent, spString)
        }

        val avatarView = helper.getView<CircleImageView>(R.id.avatar)
        avatarView.tag = helper.layoutPosition
        avatarView.display(item.avatar, item.name)

        // Search results never allow swiping.
        helper.getView<SwipeLayout>(R.id.swipeLayout).isSwipeEnable = false
        helper.addOnClickListener(R.id.majorBtn)
        helper.addOnClickListener(R.id.blackListBtn)
        // The listeners are registered even though swiping is off here.
        helper.setGone(R.id.blackListBtn, ContactManager.instance.isInitialized)

        rowLookupScope(helper.itemView).tryLaunch({
            val contactId = item.contactId
            val phoneList = item.phone
            val isMajor = majorService.isMajor(contactId, phoneList)
            // Items whose type is not direct are checked by contact id alone. Direct items count
            // as blacklisted only when their phones pass areAllBlackListed, and a null phone list
            // is passed as an empty list.
            val isJoinBlackList = if (item.type != CType.direct) {
                blackListService.isBlackList(contactId)
            } else {
                blackListService.areAllBlackListed(phoneList ?: emptyList())
            }

            withContext(Dispatchers.Main) {
                helper.setGone(R.id.major, isMajor)
                helper.setGone(R.id.blackList, (isJoinBlackList && ContactManager.instance.isInitialized))
                helper.setText(R.id.majorBtn, if (isMajor) context.getString(R.string.ct_info_btn_major_cancel)
                else context.getString(R.string.ct_info_btn_major_join))
                helper.setText(R.id.blackListBtn,
                    if (isJoinBlackList) context.getString(R.string.ct_info_btn_blacklist_cancel)
                    else context.getString(R.string.ct_info_btn_blacklist_join))

                val blackList = helper.getView<TextView>(R.id.blackList)
                val departMent = helper.getView<TextView>(R.id.departMent)
                // This must come after the blackList update above. The desc line shows when the
                // blacklist badge or the department line is visible, and it reads their visibility
                // only after both have been set for this bind.
                helper.setGone(R.id.desc, blackList.visibility == View.VISIBLE || departMent.visibility == View.VISIBLE)
            }
        })
    }
}

/**
 * The scope of the major/blacklist lookup for the row [itemView] shows now. The lookup of the row
 * it showed before is cancelled, so its late result cannot land on this row.
 */
internal fun rowLookupScope(itemView: View): CoroutineScope {
    (itemView.getTag(R.id.majorBtn) as? CoroutineScope)?.cancel()
    // The new scope is stored in the view's tag under the majorBtn id, so the next call for this
    // view finds it and cancels it.
    return MainScope().also { itemView.setTag(R.id.majorBtn, it) }
}
