/*
 * Binds contact search results into list rows and colours the first match of the current keyword
 * in the name, department, position and phone-or-email fields. updateSearchResults stores the
 * keyword before handing over the list, and each later bind reads it through the highlight
 * helpers. SearchPermissions hides the department, position, phone and email per field. The
 * injected checkMobile predicate and the signed-in user id decide which rows get the disabled
 * check icon. When the show rule enables grouping, tapping the department switches between the
 * short org name and a full path that is fetched asynchronously and cached per user_id.
 */
package com.sellelor.contact.view.search.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellelor.common.widget.view.CircleImageView
import com.sellelor.contact.ContactManager
import com.sellelor.contact.R
import com.sellelor.contact.bean.ShowRule
import com.sellelor.contact.bean.db.ContactInfo
import com.sellelor.contact.utils.display
import com.sellelor.contact.view.search.SearchPermissions

/**
 * 搜索结果适配器
 */
class SearchResultAdapter constructor(private var checkMobile: (mobile: String) -> Boolean) :
    BaseQuickAdapter<ContactInfo, BaseViewHolder>(R.layout.ct_item_contact_search) {

    /**
     * Set by updateSearchResults and matched by every highlight helper, so it must be assigned
     * before the rows rebind.
     */
    private var keyword: String = ""
    private val TAG = "SearchResultAdapter"

    /**
     * Full department path per user_id. Null results are stored too, so a contact whose lookup
     * returned nothing is not fetched again. Entries stay for the adapter's lifetime and are not
     * cleared when new results arrive.
     */
    private val orgPathCache = mutableMapOf<Long, String?>()

    /**
     * Read on each bind, so a change affects only rows bound after it.
     */
    var permissions: SearchPermissions =
        SearchPermissions()

    override fun convert(helper: BaseViewHolder, item: ContactInfo?) {
        // 设置点选样式：未点选 / 已点选 / 禁用（用户本人或 checkMobile 返回 true 的号码）
        item?.apply {
            // The signed-in user and any number for which checkMobile returns true get the
            // disabled icon, whatever isPicked holds.
            if (ContactManager.instance.getUserId() == id.toLong() || checkMobile(mobile)) {
                helper.setImageResource(R.id.check, R.drawable.ct_skin_ic_check_disable)
            } else {
                helper.setImageResource(
                    R.id.check,
                    if (isPicked) R.drawable.ct_skin_ic_check_true else R.drawable.ct_skin_ic_check_false
                )
            }

            // 设置联系人姓名
            helper.setText(R.id.title, highlightDisplayName(this))
            helper.setGone(R.id.departMent, org_name.isNotEmpty() && permissions.showDepartment)
            helper.setText(R.id.departMent, highlightOrgName(org_name))
            // highlightPosition returns the whole position text whether or not it matches, so this
            // only tests that the position is non-empty and allowed. When the position is shown,
            // the title is capped at 100dp wide. Otherwise the cap is reset, which matters because
            // the row view may be recycled from one that had the cap.
            if (highlightPosition(this).isNotEmpty() && permissions.showPosition) {
                helper.setGone(R.id.positionGroup, true)
                helper.setText(R.id.position, highlightPosition(this))
                val params =
                    helper.getView<TextView>(R.id.title).layoutParams as ConstraintLayout.LayoutParams
                params.matchConstraintMaxWidth = SizeUtils.dp2px(100F)
            } else {
                helper.setGone(R.id.positionGroup, false)
                val params =
                    helper.getView<TextView>(R.id.title).layoutParams as ConstraintLayout.LayoutParams
                params.matchConstraintMaxWidth = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // The line shows only when a permitted phone or email contains the keyword; in any
            // other case the helper returns an empty string and the line is gone.
            helper.setGone(R.id.otherInfo, highlightMobileOrEmail(this).isNotEmpty())
            helper.setText(R.id.otherInfo, highlightMobileOrEmail(this))
            helper.getView<CircleImageView>(R.id.avatar).display(avatarPath, displayName)

            val tv = helper.getView<TextView>(R.id.departMent)
            // Each bind resets the row to its collapsed state. The tag keyed by R.id.departMent
            // records which contact this recycled view now shows, so the asynchronous callback in
            // expandOrgPathName can compare against it.
            tv.tag = false
            tv.setTag(R.id.departMent, user_id)
            // The plain tag was just set to false, so only the grouping flag decides here: the
            // arrow appears exactly when grouping is on.
            if (tv.tag == true || !getShowRule().grouping) {
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                tv.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ct_ic_item_arrow,
                    0
                )
            }

            if (getShowRule().grouping) {
                val view = helper.getView<View>(R.id.departMent)
                // Enlarges the label's touch target by 15dp, 55dp and 15dp on three of its sides,
                // making the toggle easier to hit.
                ClickUtils.expandClickArea(
                    view,
                    0,
                    SizeUtils.dp2px(15.0f),
                    SizeUtils.dp2px(55.0f),
                    SizeUtils.dp2px(15.0f)
                )

                // The plain tag holds the expanded state. Expanded shows the full path with no
                // arrow, and collapsed restores org_name with the arrow.
                helper.setOnClickListener(R.id.departMent) {
                    if (tv.tag == true) {
                        helper.setText(R.id.departMent, highlightOrgName(org_name))
                        tv.tag = false
                        tv.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ct_ic_item_arrow,
                            0
                        )
                    } else {
                        expandOrgPathName(this, helper.getView(R.id.departMent))
                        tv.tag = true
                        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                }
            }
        }
    }

    private fun expandOrgPathName(item: ContactInfo, tv: TextView) {
        // A cached path, including an empty one, is shown at once and highlighted against the
        // current keyword.
        if (orgPathCache.containsKey(item.user_id)) {
            tv.text = highlightOrgName(orgPathCache[item.user_id] ?: "")
        } else {
            // The callback writes into the view it captured only while that view still shows the
            // same contact. A throw inside it is printed, and the
            // cache is left unchanged if the throw happens before the store.
            ContactManager.instance.getContactById(item.user_id)  {
                try {
                    val name = it?.getDepartmentDetail()
                    // The view is left alone if it has since been rebound to another contact, but
                    // the result is still cached.
                    if (tv.getTag(R.id.departMent) == item.user_id) {
                        if (name.isNullOrEmpty()) {
                            tv.text = ""
                        } else {
                            tv.text = highlightOrgName(name)
                        }
                    }
                    orgPathCache[item.user_id] = name
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun highlightOrgName(orgName: String): SpannableString {
        val spannableString = SpannableString(orgName)
        // contains is case-sensitive, while indexOf ignores case. Example: keyword "Sales" in
        // "Sales Dept" gives start 0 and end 5, so the first five characters are coloured.
        if (orgName.contains(keyword)) {
            val span =
                ForegroundColorSpan(mContext.resources.getColor(R.color.ct_skin_search_name_sel))
            val start = orgName.indexOf(keyword, ignoreCase = true)
            val end = start + keyword.length
            spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        return spannableString
    }

    private fun highlightDisplayName(item: ContactInfo): SpannableString {
        val name = item.display_name
        val spannableString = SpannableString(name)
        if (name.contains(keyword)) {
            val span =
                ForegroundColorSpan(mContext.resources.getColor(R.color.ct_skin_search_name_sel))
            val start = name.indexOf(keyword, ignoreCase = true)
            val end = start + keyword.length
            spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        return spannableString
    }

    /**
     * The phone takes priority: if both the phone and the email contain the keyword, only the
     * phone is returned. A field hidden by permissions is replaced by an empty string before the
     * test. Example: keyword "138" with mobile "13812345678" gives start 0 and end 3.
     */
    private fun highlightMobileOrEmail(item: ContactInfo): SpannableString {
        val mobile = if (permissions.showPhone) item.mobile else ""
        val mail = if (permissions.showEmail) item.email else ""
        return when {
            mobile.contains(keyword) -> {
                val spannableString = SpannableString(mobile)
                val span =
                    ForegroundColorSpan(mContext.resources.getColor(R.color.ct_skin_search_name_sel))
                val start = mobile.indexOf(keyword, ignoreCase = true)
                val end = start + keyword.length
                spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                spannableString
            }
            mail.contains(keyword) -> {
                val spannableString = SpannableString(mail)
                val span =
                    ForegroundColorSpan(mContext.resources.getColor(R.color.ct_skin_search_name_sel))
                val start = mail.indexOf(keyword, ignoreCase = true)
                val end = start + keyword.length
                spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                spannableString
            }
            else -> SpannableString("")
        }
    }

    private fun highlightPosition(item: ContactInfo): SpannableString {
        val position = item.position
        return if (position.contains(keyword)) {
            val spannableString = SpannableString(position)
            val span =
                ForegroundColorSpan(mContext.resources.getColor(R.color.ct_skin_search_name_sel))
            val start = position.indexOf(keyword, ignoreCase = true)
            val end = start + keyword.length
            spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            spannableString
        } else {
            SpannableString(position)
        }
    }

    private fun getShowRule(): ShowRule {
        // The proxy's account id string is parsed as JSON into a ShowRule. With no proxy or a null
        // id, the default ShowRule is used. convert calls this twice per row, and each call logs.
        val accountId = ContactManager.instance.getContactProxy()?.getAccountId()
        if (accountId != null) {
            ContactManager.instance.getLogger().i(TAG, "ShowRule: $accountId")
            return GsonUtils.fromJson(accountId, ShowRule::class.java)
        }
        return ShowRule()
    }

    /**
     * 搜索结果数据替换
     */
    fun updateSearchResults(keyword: String, data: MutableList<ContactInfo>?) {
        // The keyword is stored before setNewData so that the refresh it triggers binds with the
        // new keyword. The base adapter treats a null list as an empty one.
        this.keyword = keyword
        setNewData(data)
    }
}
