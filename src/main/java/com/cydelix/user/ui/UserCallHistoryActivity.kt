/*
 * Lets the user pick meeting invitees to call out to, from call history and, when the contacts
 * module is enabled, from a contacts picker and a search view. The view model loads the out-call
 * list plus either recommendations or call history, and observers fill the adapter and switch
 * between the empty and list layouts. The current selection lives in one of two places: the
 * contacts proxy's selected data when contacts are enabled, otherwise the adapter's callItems.
 * Every limit check, count label and final call reads from whichever source applies. Dialing a
 * number or confirming the selection starts UserUnJoinActivity and finishes, and finish unbinds
 * the search view.
 */
package com.cydelix.user.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.util.KeyboardUtils
import com.sellelor.common.utils.ToolsUtil
import com.sellelor.common.utils.setNoDoubleClickListener
import com.sellelor.skin.widget.SkinCompactRecyclerView
import com.cydelix.TangSdkApp
import com.cydelix.call.CallActivity
import com.cydelix.common.utils.PhoneNumberUtils
import com.cydelix.components.QsToast
import com.cydelix.modules.contacts.IContactsProxy
import com.cydelix.net.http.resp.bean.MeetingInviteeInfoResp
import com.cydelix.service.ConfigService
import com.cydelix.tangmeeting.R
import com.cydelix.user.adapter.UserCallHistoryAdapter
import com.cydelix.user.vm.CallHistoryViewModel

@InMeeting
class UserCallHistoryActivity : BaseSkinCompactActivity() {

    /**
     * Request code that onActivityResult checks to recognise a return from CallActivity.
     */
    private val callReqCode = 0x01
    /**
     * The contacts module may be null, and then every proxy call below is skipped through ?.
     * calls. The unchecked cast assumes the module holds MeetingInvitee items.
     */
    @Suppress("UNCHECKED_CAST")
    private val contactsProxy: IContactsProxy<MeetingInviteeInfoResp.MeetingInvitee>? =
        TangSdkApp.modules.contacts() as IContactsProxy<MeetingInviteeInfoResp.MeetingInvitee>?

    @BindViewModel
    lateinit var callHistoryViewModel: CallHistoryViewModel
    /**
     * Assigned in initView. callInvitee, updateInviteBtn and the onLimit callback read callItems
     * from it, and reading it before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var callHistoryAdapter: UserCallHistoryAdapter

    /**
     * Makes the range from index to index + length clickable, drawn in sky blue with an underline.
     * Both ends must lie inside the text.
     */
    private fun addClick(
        spannableString: SpannableString,
        index: Int,
        length: Int,
        click: () -> Unit
    ) {
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                // A tap that follows too soon after the previous one is dropped, so click runs
                // once.
                if (ToolsUtil.isFastDoubleClick()) return
                click()
            }

            // Keeps the default link styling, then replaces its colour with gnet_sky_blue and
            // forces the underline on.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.apply {
                    color = resources.getColor(R.color.gnet_sky_blue)
                    isUnderlineText = true
                }
            }
        }, index, index + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun callInvitee() {
        // The selection source depends on whether contacts are enabled. A null proxy yields null
        // here.
        val inviteeList = if (TangSdkApp.modules.contactsEnable()) {
            contactsProxy?.getSelectedData()
        } else {
            callHistoryAdapter.callItems
        }
        // Both the null case and the empty case show the "no invitee" toast and stop.
        if (inviteeList.isNullOrEmpty()) {
            val userTips = getString(R.string.gnet_user_invitee_empty)
            showToast(userTips)
            return
        }
        // Collects the invitees with a null or empty mobile. They cannot be dialed, so the user is
        // warned about them.
        val userNoMobileList = inviteeList.filter {
            it.mobile.isNullOrEmpty()
        }.toMutableList()
        if (userNoMobileList.size > 0) {
            // With more than three such invitees, only the first three names are shown, each
            // quoted and joined by "、", together with the total. For example, 5 missing gives
            // three names and the count 5. Otherwise every name is listed.
            val tips = if (userNoMobileList.size > 3) {
                val sb = StringBuffer()
                userNoMobileList.subList(0, 3).map {
                    if (sb.isNotEmpty()) sb.append("、")
                    sb.append("\"${it.name}\"")
                }
                resources.getString(
                    R.string.gnet_invitee_no_mobile_tip,
                    userNoMobileList.size,
                    sb.toString()
                )
            } else {
                val sb = StringBuffer()
                userNoMobileList.map {
                    if (sb.isNotEmpty()) sb.append("、")
                    sb.append("\"${it.name}\"")
                }
                resources.getString(R.string.gnet_invitee_no_mobile_tip2, sb)
            }
            // The confirm dialog can't be closed with back or by tapping outside, so the user must
            // press the confirm button.
            GNetPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(
                    "",
                    tips,
                    "",
                    getString(R.string.gnet_alert_dialog_sure),
                    {
                        // Moves on only if at least one invitee has a mobile. The full list,
                        // including entries without a number, is passed on. For example, if all 4
                        // lack a number, the dialog closes and this screen stays open.
                        if (userNoMobileList.size != inviteeList.size) {
                            UserUnJoinActivity.start(this, inviteeList)
                            finish()
                        }
                    }, null, true
                )?.show()
        } else {
            // Every invitee has a mobile, so the screen hands off directly without a warning.
            UserUnJoinActivity.start(this, inviteeList)
            finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.gnet_activity_user_call_history

    override fun enableImmersionBar(): Boolean = true

    /**
     * The out-call list is always loaded. Recommendations or call history are loaded depending on
     * the contacts mode.
     */
    override fun initData() {
        callHistoryViewModel.getOutCallList()
        if (TangSdkApp.modules.contactsEnable()) {
            callHistoryViewModel.getRecommendList()
        } else {
            callHistoryViewModel.getCallHistoryList()
        }
    }

    override fun dataObserver() {
        callHistoryViewModel.quitResult.observe(this) {
            finish()
        }
        // A false result closes the screen.
        callHistoryViewModel.selfHostResult.observe(this) {
            if (!it) finish()
        }
        callHistoryViewModel.callHistoryResult.observe(this) {
            // An empty list shows emptyLayout and hides guessLayout. A non-empty list does the
            // reverse. Either way, the adapter receives the list.
            if (it.isEmpty()) {
                findViewById<View>(R.id.emptyLayout).visibility =
                    View.VISIBLE
                findViewById<LinearLayout>(
                    R.id.guessLayout
                ).visibility = View.GONE
            } else {
                findViewById<View>(R.id.emptyLayout).visibility =
                    View.GONE
                findViewById<LinearLayout>(
                    R.id.guessLayout
                ).visibility = View.VISIBLE
            }
            callHistoryAdapter.setUsers(it)
        }
        // When the out-call invitees change, the proxy's limit and the count label are refreshed.
        callHistoryViewModel.outCallInvitee.observe(this) {
            contactsProxy?.updateMaxLimit(callHistoryViewModel.getCurrOutCallLimit())
            updateInviteBtn()
        }
    }

    override fun initView() {
        hideStatusWhenLandscape()
        findViewById<SkinCompactRecyclerView>(R.id.gnet_user_call_history_list_rv)
            .layoutManager = LinearLayoutManager(this)
        // onLimit returns true, and shows a toast, once the selection count in the active source
        // has reached the current limit. For example, with a limit of 10 and 10 selected, it
        // returns true.
        callHistoryAdapter = UserCallHistoryAdapter(onLimit = {
            val isFull = if (TangSdkApp.modules.contactsEnable()) {
                (contactsProxy?.getSelectedData()?.size ?: 0) >= callHistoryViewModel.getCurrOutCallLimit()
            } else {
                callHistoryAdapter.callItems.size >= callHistoryViewModel.getCurrOutCallLimit()
            }
            if (isFull) {
                showToast(
                    resources.getString(
                        R.string.gnet_invitation_select_limit,
                        callHistoryViewModel.getCurrOutCallLimit()
                    )
                )
            }
            return@UserCallHistoryAdapter isFull
        }, onAdd = {
            if (TangSdkApp.modules.contactsEnable()) {
                // In contacts mode the invitee is added to the proxy and the label refreshes in
                // its callback. Otherwise the label refreshes at once.
                contactsProxy?.addInvitee(it) { updateInviteBtn() }
            } else {
                updateInviteBtn()
            }
        }, onRemove = {
            if (TangSdkApp.modules.contactsEnable()) {
                contactsProxy?.removeInvite(it) { updateInviteBtn() }
            } else {
                updateInviteBtn()
            }
        }, onSelected = {
            callHistoryViewModel.getSelectList()
        })
        findViewById<SkinCompactRecyclerView>(
            R.id.gnet_user_call_history_list_rv
        ).adapter = callHistoryAdapter
        // Only when the user is self master and contacts are enabled does the screen show the
        // contacts icon and two clickable phrases. Otherwise only the dial phrase is clickable.
        if (ConfigService.isSelfMaster && TangSdkApp.modules.contactsEnable()) {
            findViewById<ImageView>(R.id.gnet_user_call_contacts)
                .visibility = View.VISIBLE
            val ss = SpannableString(getString(R.string.gnet_meeting_invitation_all))
            // The start of each phrase is found by searching for its own string resource inside
            // the full sentence.
            val startIndex1 =
                ss.toString().indexOf(resources.getString(R.string.gnet_meeting_invitation_all_1))
            val startIndex2 =
                ss.toString().indexOf(resources.getString(R.string.gnet_meeting_invitation_all_2))
            addClick(
                ss, startIndex1, resources.getString(R.string.gnet_meeting_invitation_all_1).length
            ) {
                openContacts()
            }
            addClick(
                ss, startIndex2, resources.getString(R.string.gnet_meeting_invitation_all_2).length
            ) {
                startActivityForResult(
                    Intent(
                        this@UserCallHistoryActivity, CallActivity::class.java
                    ), callReqCode
                )
            }
            // LinkMovementMethod lets the ClickableSpans receive taps. A transparent highlight
            // hides the pressed background.
            findViewById<TextView>(R.id.text).movementMethod =
                LinkMovementMethod.getInstance()
            findViewById<TextView>(R.id.text).highlightColor = Color.TRANSPARENT
            findViewById<TextView>(R.id.text).text = ss
        } else {
            findViewById<ImageView>(R.id.gnet_user_call_contacts)
                .visibility = View.GONE
            findViewById<TextView>(R.id.text).movementMethod =
                LinkMovementMethod.getInstance()
            val ss = SpannableString(getString(R.string.gnet_meeting_invitation_dial))
            val startIndex =
                ss.toString().indexOf(resources.getString(R.string.gnet_meeting_invitation_dial_1))
            addClick(
                ss,
                startIndex,
                resources.getString(R.string.gnet_meeting_invitation_dial_1).length
            ) {
                startActivityForResult(
                    Intent(
                        this@UserCallHistoryActivity, CallActivity::class.java
                    ), callReqCode
                )
            }
            findViewById<TextView>(R.id.text).highlightColor = Color.TRANSPARENT
            findViewById<TextView>(R.id.text).text = ss
        }
        // onSelect and onCancel mirror search picks into the adapter and refresh the count.
        // onCheckById reports whether an id matches an out-call invitee's mobile after
        // removeCountryCode. onQuery passes the keyword to the view model.
        contactsProxy?.bindSearchView(
            this,
            findViewById(R.id.searchContainer),
            findViewById(R.id.resultView),
            ConfigService.getUserListSetting().getUserInfoSetting(),
            onSelect = { _, it ->
                callHistoryAdapter.updateUsers(
                    it, true
                )
                updateInviteBtn()
            }, onCancel = { _, it ->
                callHistoryAdapter.updateUsers(
                    it, false
                )
                updateInviteBtn()
            }, onCheckById = {
                callHistoryViewModel.outCallInvitee.value?.find { bean ->
                    PhoneNumberUtils.removeCountryCode(bean.mobile) == it
                } != null
            }, onQuery = {
                callHistoryViewModel.getCallHistoryWithOutIdbyKeyWord(it)
            })
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.gnet_call_history_close).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.gnet_user_call_contacts)
            .setOnClickListener {
                openContacts()
            }
        findViewById<ImageView>(R.id.gnet_user_call_history_dail)
            .setNoDoubleClickListener {
                startActivityForResult(
                    Intent(this, CallActivity::class.java), callReqCode
                )
            }
        findViewById<TextView>(R.id.gnet_user_call_history_call_action).setOnClickListener {
            callInvitee()
        }
        // Sets the initial count label.
        updateInviteBtn()
    }

    /**
     * Sends the picker the mobiles of out-call invitees and the user ids of selected entries.
     * Selected entries without an id (userIdPar <= 0) are counted and subtracted from the limit,
     * so the picker only offers the slots that are left. For example, with a limit of 10 and 3
     * phone-only entries, the picker limit is 7.
     */
    private fun openContacts() {
        val mobileArr = mutableListOf<String>()
        callHistoryViewModel.outCallInvitee.value?.map {
            it.mobile?.let { mobile -> mobileArr.add(mobile) }
        }
        var count = 0
        val userIdArr = mutableListOf<Long>()
        contactsProxy?.getSelectedData()?.map {
            if (it.userIdPar > 0) userIdArr.add(it.userIdPar) else count++
        }
        contactsProxy?.updateMaxLimit(callHistoryViewModel.getCurrOutCallLimit() - count)
        contactsProxy?.openContacts(
            this, userIdArr.toLongArray(), mobileArr.toTypedArray()
        ) {
            // Sync the current selection with what the contacts picker returned
            val selectedData = contactsProxy?.getSelectedData()
            // First pass: selected entries that have an id but are missing from the picker's
            // result are removed from the proxy and unchecked in the adapter. Entries without an
            // id are left untouched.
            selectedData?.filter { invitee ->
                invitee.userIdPar > 0
            }?.forEach { invitee ->
                if (null == it.find { userIdPar ->
                        userIdPar.userIdPar == invitee.userIdPar
                    }) {
                    contactsProxy?.removeInvite(invitee) {
                        updateInviteBtn()
                    }
                    callHistoryAdapter.updateUsers(invitee, false)
                }
            }
            // Second pass: results whose userIdPar isn't in selectedData, the snapshot taken
            // before the removals, are added and checked.
            it.forEach { invitee ->
                if (null == selectedData?.find { userIdPar ->
                        userIdPar.userIdPar == invitee.userIdPar
                    }) {
                    contactsProxy?.addInvitee(invitee) {
                        updateInviteBtn()
                    }
                    callHistoryAdapter.updateUsers(invitee, true)
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to RESULT_OK for callReqCode. A non-empty "PhoneNum" extra moves on with
        // that number and closes this screen, while an empty one leaves it open.
        if (resultCode == Activity.RESULT_OK && requestCode == callReqCode) {
            val phoneNum = data?.getStringExtra("PhoneNum")
            if (!phoneNum.isNullOrEmpty()) {
                UserUnJoinActivity.start(this, phoneNum)
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the count label each time the screen returns to the foreground.
        updateInviteBtn()
    }

    override fun showToast(strRes: Int) {
        showToast(getString(strRes))
    }

    override fun showToast(msg: String) {
        // Every toast on this screen goes through QsToast.showLastShort, including those sent by
        // resource id.
        QsToast.showLastShort(this, msg)
    }

    /**
     * Builds "selected/limit" from the active source and formats it into gnet_call_instant. For
     * example, 2 selected with a limit of 5 gives "2/5".
     */
    private fun updateInviteBtn() {
        val num = if (TangSdkApp.modules.contactsEnable()) {
            val selectedData = contactsProxy?.getSelectedData()?.size ?: 0
            "${selectedData}/${callHistoryViewModel.getCurrOutCallLimit()}"
        } else {
            "${callHistoryAdapter.callItems.size}/${callHistoryViewModel.getCurrOutCallLimit()}"
        }
        findViewById<TextView>(R.id.gnet_user_call_history_call_action).text =
            resources.getString(R.string.gnet_call_instant, num)
    }

    /**
     * Every exit path, including the observers and the close button, runs through here. The
     * keyboard is hidden and the search view unbound before the activity finishes.
     */
    override fun finish() {
        KeyboardUtils.hideSoftInput(findViewById(R.id.searchContainer))
        contactsProxy?.unBindSearchView()
        super.finish()
    }
}
