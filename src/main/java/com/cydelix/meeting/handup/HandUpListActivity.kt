/*
 * Shows the in-meeting list of raised hands and lets the viewer act on each entry. initData fills
 * the adapter from the view model's current list, so initView must already have created the
 * adapter. dataObserver then keeps the rows, the title count and the stop-all button in step with
 * three view model streams: the full list, single-item actions and the counts. Tapping a row opens
 * a user menu popup whose choices call back into the view model. A user-info dialog opened from
 * that menu is closed when its user leaves the list.
 */
package com.cydelix.meeting.handup

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.core.BasePopupView
import com.sellelor.common.popup.core.BottomPopupView
import com.sellelor.common.utils.LogUtil
import com.cydelix.media.GNetMedia
import com.cydelix.media.MediaHelper
import com.cydelix.service.ConfigService
import com.cydelix.service.bean.GNetUser
import com.cydelix.tangmeeting.R
import com.cydelix.user.view.UserInfoDialog
import com.cydelix.user.view.UserMenu
import com.cydelix.user.view.UserMenuDialog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 举手列表界面
 */
@InMeeting
class HandUpListActivity : BaseSkinCompactActivity() {

    /**
     * Log tag used by showCustomDialog.
     */
    private val TAG = "HandUpListActivity"

    @BindViewModel
    lateinit var handUpViewModel: HandUpViewModel
    private lateinit var handUpListAdapter: HandUpListAdapter

    /**
     * Set by the stop-all button and cleared once handUpCountData reports a total of 0, so the
     * completion toast appears once per stop-all request.
     */
    private var isStopAllSpeak = false

    /**
     * Last menu popup created, kept so a second tap while it is showing opens nothing new.
     */
    private var dialog: BottomPopupView? = null
    /**
     * Last user-info dialog opened from the menu; both list observers check it and dismiss it when
     * its user is removed.
     */
    private var userDialog: UserInfoDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.gnet_activity_handup_list
    }

    override fun enableImmersionBar(): Boolean {
        return true
    }

    override fun initData() {
        super.initData()
        val list = handUpViewModel.getHandUpList()
        val size = list.size
        handUpListAdapter.setData(list)
        findViewById<TextView>(R.id.gnet_handup_bar_title).setText(
            getString(
                R.string.gnet_meeting_handup_title, size
            )
        )

        // Recomputes the title without the speakers; for example 5 entries with 2 speaking show 3.
        // The stop-all button depends on the full size, so it stays visible even when every entry
        // is speaking.
        MainScope().launch {
            // state 2: the user is currently speaking
            val speakCount = list.count { it.state == 2 }
            findViewById<TextView>(R.id.gnet_handup_status).visibility = View.GONE
            if (speakCount > 0) {
                findViewById<TextView>(R.id.gnet_handup_bar_title)
                    .setText(getString(R.string.gnet_meeting_handup_title, size - speakCount))
            }
            findViewById<TextView>(R.id.gnet_handup_stop_all).visibility =
                if (size > 0) View.VISIBLE else View.GONE
        }
    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.gnet_handup_list_rv).layoutManager =
            LinearLayoutManager(this)

        handUpListAdapter = HandUpListAdapter()
        // Row button taps go straight to the view model, row taps open the user menu, and avatar
        // taps open a photo preview.
        handUpListAdapter.setOnClickCallBack(object : HandUpListAdapter.OnClickCallBack {
            override fun onClick(data: HandUpData) {
                handUpViewModel.handleHandUpAction(data)
            }

            override fun onItemClick(data: HandUpData) {
                showUserOperationPop(data)
            }

            override fun onPreviewPhoto(url: String) {
                url?.let {
                    MediaHelper.previewPhoto(this@HandUpListActivity, GNetMedia(it, ""))
                }
            }
        })
        findViewById<RecyclerView>(R.id.gnet_handup_list_rv).adapter = handUpListAdapter
        // Turns off item animations for the add, change and remove updates the observers apply.
        findViewById<RecyclerView>(R.id.gnet_handup_list_rv).itemAnimator = null
        hideStatusWhenLandscape()
    }

    override fun initListener() {
        super.initListener()
        findViewById<ImageView>(R.id.gnet_handup_close).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.gnet_handup_stop_all).setOnClickListener {
            isStopAllSpeak = true
            handUpViewModel.handleStopAllSpeak()
        }
    }

    override fun dataObserver() {
        handUpViewModel.handUpListData.observe(this) {
            // Without the role needed to see the list, any list update closes the screen instead
            // of showing data.
            if (ConfigService.hasShowHandUpListRole()) {
                handUpListAdapter.setData(it)
                userDialog?.let { dialog ->
                    if (dialog.isVisible) {
                        // An open info dialog is dismissed when its user is no longer in the
                        // refreshed list.
                        val find = it.find { hand ->
                            hand.userId == dialog.userId
                        }
                        if (find == null) {
                            dialog.dismiss()
                        }
                    }
                }
            } else {
                finish()
            }
        }
        handUpViewModel.handUpActionData.observe(this) {
            // Action 1 adds a row, 2 updates one and 3 removes one; any other code is ignored.
            when (it.action) {
                1 -> {
                    handUpListAdapter.addData(it.data)
                }
                2 -> {
                    handUpListAdapter.changeData(it.data)
                }
                3 -> {
                    handUpListAdapter.removeData(it.data)
                    userDialog?.let { dialog ->
                        if (dialog.isVisible && it.data.userId == dialog.userId) {
                            dialog.dismiss()
                        }
                    }
                }
            }
        }
        handUpViewModel.handUpCountData.observe(this) {
            findViewById<TextView>(R.id.gnet_handup_status).visibility = View.GONE
            // The title counts only people not yet speaking; for example total 4 with 1 speaking
            // shows 3.
            if (it.speaking > 0) {
                findViewById<TextView>(R.id.gnet_handup_bar_title)
                    .setText(getString(R.string.gnet_meeting_handup_title, it.total - it.speaking))
            } else {
                findViewById<TextView>(R.id.gnet_handup_bar_title)
                    .setText(getString(R.string.gnet_meeting_handup_title, it.total))
            }
            findViewById<TextView>(R.id.gnet_handup_stop_all).visibility =
                if (it.total > 0) View.VISIBLE else View.GONE

            // Shows the completion toast only when the count reaches zero after this screen asked
            // to stop everyone.
            if (it.total == 0 && isStopAllSpeak) {
                showToast(R.string.gnet_meeting_handup_stop_all_completed)
                isStopAllSpeak = false
            }
        }
    }

    private fun showUserOperationPop(user: HandUpData) {
        val menus = handUpViewModel.getUserOperations(this, user)
        // No menu appears when the view model offers no operations for this user.
        if (menus.isEmpty()) {
            return
        }
        if (dialog?.isShow == true) {
            return
        }
        // The menu receives the user's unique key, or 0 when the entry carries no user object.
        val dialog = UserMenuDialog(this, menus, user.user?.uniqueKey ?: 0L)
        dialog.setMenuChoseCallback(object : UserMenuDialog.MenuChoseCallback {
            override fun onMenuChose(menu: UserMenu, parentPosition: Int, childPosition: Int) {
                val title = menu.title

                // A disabled entry only shows its hint (an empty string when there is none) and
                // runs no action.
                if (!menu.enabled) {
                    showToast(menu.disableHint ?: "")
                    return
                }

                // Actions are matched by comparing the menu title with localized strings, so the
                // titles built by getUserOperations must equal these resources exactly.
                if (title == getString(R.string.gnet_meeting_bring_front)) {
                    handUpViewModel.setHandUpTop(user)
                } else if (title == getString(R.string.gnet_meeting_cancel_front)) {
                    handUpViewModel.cancelHandUpTop(user)
                } else if (title == getString(R.string.gnet_meeting_info)) {
                    // The info dialog needs a GNetUser. When the entry has none, one is built
                    // holding only the liveId (empty when null) and stored back on the entry.
                    if (user.user == null) {
                        val mUser = GNetUser()
                        mUser.liveId = user.liveId ?: ""
                        user.user = mUser
                    }
                    userDialog = UserInfoDialog(user.user!!)
                    userDialog?.show(supportFragmentManager)
                }
            }
        })

        // Stored before showing so the isShow guard above sees this popup on the next tap.
        this.dialog = dialog
        if (dialog.isShow){
            return
        }
        showCustomDialog(dialog)
    }

    private fun showCustomDialog(dialog: BasePopupView) {
        LogUtil.i(TAG, "showCustomDialog --->")
        // Shows the popup over a shaded background with drag-to-dismiss turned off.
        GNetPopup.Builder(this).hasShadowBg(true).enableDrag(false).asCustom(dialog).show()
    }

}
