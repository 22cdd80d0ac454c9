/*
 * Shows the meeting invitees who have not yet joined and lets the user call them by phone or
 * through the client, one at a time or all at once. A caller opens it with start(), passing either
 * one mobile number or an invitee list; initBefore dials those through InviteViewModel before the
 * screen is built. initData asks the view model for the unjoined list, and dataObserver routes
 * each result into updateInvitee. That method fills the adapter and restyles both batch buttons.
 * The two buttons share state through their isSelected flags: a selected button means "hang up
 * all", and the other button is then locked.
 */
package com.cydelix.user.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.annotation.InMeeting
import com.cydelix.TangSdkApp
import com.cydelix.data.CmdlineBean
import com.cydelix.meeting.bizeditor.AudioType
import com.cydelix.net.http.resp.bean.MeetingInviteeInfoResp.MeetingInvitee
import com.cydelix.service.ConfigService
import com.cydelix.tangmeeting.R
import com.cydelix.user.adapter.UserUnJoinListAdapter
import com.cydelix.user.vm.InviteViewModel
import androidx.core.content.ContextCompat as ContextColors
import java.io.Serializable

/**
 * 未入会的用户列表
 */
@InMeeting
class UserUnJoinActivity : BaseSkinCompactActivity() {
    /**
     * Assigned in initView. The update methods read their invitees back from this adapter, so it
     * must exist before the first unJoinListResult arrives.
     */
    private lateinit var unJoinAdapter: UserUnJoinListAdapter


    /**
     * Filled through the BindViewModel annotation. It is already used in initBefore, so it must be
     * bound before that hook runs.
     */
    @BindViewModel
    lateinit var inviteViewModel: InviteViewModel

    companion object {
        /**
         * Intent extra keys. initBefore reads back each value under the same key that start()
         * wrote it with.
         */
        private const val CALL_NUMBER = "mobile"
        private const val CALL_LIST = "invitees"
        fun start(
            context: Context?,
            mobile: String
        ) {
            // A null context makes the call do nothing; no activity is started.
            context ?: return
            val i = Intent(
                context,
                UserUnJoinActivity::class.java
            )
            i.putExtra(CALL_NUMBER, mobile)
            context.startActivity(i)
        }

        /**
         * Same launch path as the mobile variant, but it carries the whole list as a Serializable
         * extra, so initBefore starts a batch call instead of a single one.
         */
        fun start(
            context: Context?,
            inviteeList: List<MeetingInvitee>
        ) {
            context ?: return
            val i = Intent(
                context,
                UserUnJoinActivity::class.java
            )
            i.putExtra(CALL_LIST, inviteeList as Serializable)
            context.startActivity(i)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.gnet_activity_user_unjoin
    }

    override fun enableImmersionBar(): Boolean {
        return true
    }

    /**
     * Either extra, or both, may be present. Each one triggers its own call request before the
     * list is even loaded.
     */
    override fun initBefore() {
        intent.getStringExtra(CALL_NUMBER)?.let {
            inviteViewModel.callInvitee(it)
        }
        intent.getSerializableExtra(CALL_LIST)?.let {
            inviteViewModel.callInviteeList(it as List<MeetingInvitee>)
        }
    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.gnet_user_unjoin_list_rv).layoutManager =
            LinearLayoutManager(this)
        unJoinAdapter = UserUnJoinListAdapter()
        // Both row callbacks pass the invitee to doUserCall unchanged, so this screen does not
        // tell the view model which row action was tapped.
        unJoinAdapter.userCallClickCallBack = object :
            UserUnJoinListAdapter.OnUserCallClickCallBack {
            override fun onUserCallClientClick(user: MeetingInvitee) {
                inviteViewModel.doUserCall(user)
            }

            override fun onUserCallPhoneClick(user: MeetingInvitee) {
                inviteViewModel.doUserCall(user)
            }
        }
        findViewById<RecyclerView>(R.id.gnet_user_unjoin_list_rv).adapter = unJoinAdapter
        initCallBtn()
        hideStatusWhenLandscape()
    }


    override fun initListener() {
        super.initListener()
        // The 2000 argument sets the throttle window, so repeated taps cannot toggle the batch
        // state back and forth. The phone button uses the default isCallClient = false.
        findViewById<TextView>(R.id.gnet_user_unjoin_call_phone_action)
            .setOnThrottledClickListener(2000) {
                doBatchCall(it as TextView)
            }

        // The same batch toggle as the phone button, with isCallClient = true.
        findViewById<TextView>(R.id.gnet_user_unjoin_call_client_action)
            .setOnThrottledClickListener(2000) {
                doBatchCall(it as TextView, true)
            }
        findViewById<ImageView>(
            R.id.gnet_user_unjoin_close).setOnClickListener { finish() }
    }

    override fun initData() {
        super.initData()
        // The reply arrives on unJoinListResult, which dataObserver is observing.
        inviteViewModel.getUnJoinList()
    }

    override fun dataObserver() {
        inviteViewModel.run {
            unJoinListResult.observe(this@UserUnJoinActivity) {
                updateInvitee(it)
            }
            // Any quitResult emission closes the screen, whatever its value.
            quitResult.observe(this@UserUnJoinActivity) {
                finish()
            }
            // The screen closes only when the emitted value is false. A true value leaves it open.
            selfHostResult.observe(this@UserUnJoinActivity) {
                if (!it) {
                    finish()
                }
            }

        }
    }

    /**
     * The adapter data is the list for the whole batch. If the adapter has no data yet, the tap is
     * ignored and the selection is not toggled.
     */
    private fun doBatchCall(view: TextView, isCallClient: Boolean = false) {
        unJoinAdapter.getData()?.run {
            // The selection is flipped first and then read. Selected starts calls; deselected
            // cancels the same list. The next list update may overwrite the flag.
            view.isSelected = !view.isSelected
            if (view.isSelected) {
                inviteViewModel.callInviteeList(this, isCallClient)
            } else {
                inviteViewModel.cancelCallInviteeList(this, isCallClient)
            }
        }
    }

    private fun initCallBtn() {

    }

    /**
     * An empty list closes the screen, because nobody is left to call. The title shows the invitee
     * count.
     */
    private fun updateInvitee(invitee: List<MeetingInvitee>) {
        if (invitee.isEmpty()) {
            finish()
        } else {
            findViewById<TextView>(R.id.gnet_user_unjoin_bar).text = getString(R.string.gnet_user_unjoin_title,invitee.size)
            unJoinAdapter.setData(invitee)
            // Order matters: the two button updaters set each button's isSelected flag, and
            // updateBatchCallBtn then reads those flags to decide which button to lock.
            updateBatchCallPhoneBtn()
            updateBatchCallClientBtn()
            updateBatchCallBtn()
        }
    }

    /**
     * Locking a button means showing its overlay and making it unclickable. Each button is locked
     * if the other is selected, or if its feature rules forbid it, or if the view model reports no
     * enabled invitees for it. Otherwise the overlay is hidden and the button is clickable.
     */
    private fun updateBatchCallBtn() {
        //手机呼叫选中则禁用客户端在呼叫
        if (findViewById<TextView>(R.id.gnet_user_unjoin_call_phone_action).isSelected) {
            findViewById<View>(
                R.id.gnet_user_unjoin_call_client_action_overlay).visibility =
                View.VISIBLE
            findViewById<TextView>(R.id.gnet_user_unjoin_call_client_action).isClickable =
                false
        } else {
            //仅客户端入会 或者 参会者自加入主持人 或者 不支持 直接隐藏
            val cmdline: CmdlineBean? = ConfigService.cmdline
            // The login check is written as == false, so a null cmdline does not lock the client
            // button by itself.
            if (cmdline?.isLogin() == false || ConfigService.isSelfJointHost() || !TangSdkApp.qsConfig.getSupportCallClient()) {
                findViewById<View>(
                    R.id.gnet_user_unjoin_call_client_action_overlay).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.gnet_user_unjoin_call_client_action).isClickable =
                    false
            } else {
                //1.无人待呼叫 2.但允许呼叫的数量少于1
                if (inviteViewModel.getEnableCallClientList(unJoinAdapter.getData() ?: emptyList())
                        .size == 0
                ) {
                    findViewById<View>(
                        R.id.gnet_user_unjoin_call_client_action_overlay).visibility =
                        View.VISIBLE
                    findViewById<TextView>(R.id.gnet_user_unjoin_call_client_action).isClickable =
                        false
                } else {
                    findViewById<View>(
                        R.id.gnet_user_unjoin_call_client_action_overlay).visibility =
                        View.GONE
                    findViewById<TextView>(R.id.gnet_user_unjoin_call_client_action).isClickable =
                        true
                }
            }
        }
        // The same rules apply to the phone button. It is locked while the client button is in its
        // selected hang-up state.
        if (findViewById<TextView>(R.id.gnet_user_unjoin_call_client_action).isSelected) {
            findViewById<View>(
                R.id.gnet_user_unjoin_call_phone_action_overlay).visibility =
                View.VISIBLE
            findViewById<TextView>(R.id.gnet_user_unjoin_call_phone_action).isClickable = false
        } else {
            //加密会议 或者 不支持呼叫 或者 不支持电话音频 直接隐藏
            val cmdline: CmdlineBean? = ConfigService.cmdline
            // The phone rules differ: an encrypted-type meeting, no call support, or PSTN missing
            // from the enabled audio types each lock the button.
            if (cmdline?.isEcrptTp() == true || !ConfigService.isSupportCall() || !ConfigService.audioVideoSetting.enableAudioType()
                    .contains(AudioType.PSTN)) {
                findViewById<View>(
                    R.id.gnet_user_unjoin_call_phone_action_overlay).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.gnet_user_unjoin_call_phone_action).isClickable =
                    false
            } else {
                //1.无人待呼叫 2.但允许呼叫的数量少于1
                if (inviteViewModel.getEnableCallPhoneList(unJoinAdapter.getData() ?: emptyList())
                        .size == 0
                ) {
                    findViewById<View>(
                        R.id.gnet_user_unjoin_call_phone_action_overlay).visibility =
                        View.VISIBLE
                    findViewById<TextView>(R.id.gnet_user_unjoin_call_phone_action).isClickable =
                        false
                } else {
                    findViewById<View>(
                        R.id.gnet_user_unjoin_call_phone_action_overlay).visibility =
                        View.GONE
                    findViewById<TextView>(R.id.gnet_user_unjoin_call_phone_action).isClickable =
                        true
                }
            }
        }
    }

    /**
     * Derives three counts: the capped list from getMaxCallClientList, how many of those can be
     * called, and how many are being called now. For example, with a capped list of 3 and 2
     * callable, the label shows 2 and the remaining limit, and the button stays unselected.
     */
    private fun updateBatchCallClientBtn() {
        val limitCallClientList = inviteViewModel.getMaxCallClientList(unJoinAdapter.getData())
        val limitCallClientSize = limitCallClientList.size
        val enableCallClientSize = inviteViewModel.getCanCallClientList(limitCallClientList).size
        val currentCallSize =
            inviteViewModel.getCurrentCallClientList(unJoinAdapter.getData() ?: emptyList()).size
        // 无人待呼叫，但是有人正在呼叫，显示 一键挂断
        if (enableCallClientSize == 0) {
            // With 0 callable, 0 in the capped list and 2 calls running, the button becomes a
            // selected "hang up all". A later tap deselects it and cancels the calls.
            if (limitCallClientSize == 0 && currentCallSize != 0) {
                findViewById<TextView>(R.id.gnet_user_unjoin_call_client_action).text =
                    getString(R.string.gnet_calls_all_hangup)
                findViewById<TextView>(R.id.gnet_user_unjoin_call_client_action).isSelected =
                    true
                findViewById<TextView>(R.id.gnet_user_unjoin_call_client_action).setBackgroundResource(
                    R.drawable.gnet_call_app_hangup_btn
                )
            } else {
                // Nothing callable and either nothing running or a non-empty capped list: the
                // button falls back to the plain batch-call label, unselected.
                findViewById<TextView>(R.id.gnet_user_unjoin_call_client_action).text =
                    getString(R.string.gnet_batch_call)
                findViewById<TextView>(R.id.gnet_user_unjoin_call_client_action).isSelected =
                    false
                findViewById<TextView>(R.id.gnet_user_unjoin_call_client_action).setBackgroundResource(
                    R.drawable.gnet_batch_call_action_bg
                )
            }
        } else {
            findViewById<TextView>(R.id.gnet_user_unjoin_call_client_action).text =
                getString(
                    R.string.gnet_batch_call_formatter,
                    enableCallClientSize, inviteViewModel.getRemainCallClientLimit()
                )
            findViewById<TextView>(R.id.gnet_user_unjoin_call_client_action).isSelected = false
            findViewById<TextView>(R.id.gnet_user_unjoin_call_client_action).setBackgroundResource(
                R.drawable.gnet_batch_call_action_bg
            )
        }
    }

    /**
     * Follows the same three-count logic as the client button. It also switches the text colour:
     * red in the hang-up state, green otherwise. This matters because the styling is reapplied on
     * every list update.
     */
    private fun updateBatchCallPhoneBtn() {
        val limitCallPhoneList = inviteViewModel.getMaxCallPhoneList(unJoinAdapter.getData())
        val limitCallPhoneSize = limitCallPhoneList.size
        val enableCallPhoneSize = inviteViewModel.getCanCallPhoneList(limitCallPhoneList).size
        val currentCallSize =
            inviteViewModel.getCurrentCallPhoneList(unJoinAdapter.getData() ?: emptyList()).size
        // 无人待呼叫，但是有人正在呼叫，显示 一键挂断
        if (enableCallPhoneSize == 0) {
            // Example: 0 callable, a capped list of 0 and 1 phone call running give the red,
            // selected hang-up style.
            if (limitCallPhoneSize == 0 && currentCallSize != 0) {
                findViewById<TextView>(R.id.gnet_user_unjoin_call_phone_action).text =
                    getString(R.string.gnet_calls_all_hangup)
                findViewById<TextView>(R.id.gnet_user_unjoin_call_phone_action).isSelected = true
                findViewById<TextView>(R.id.gnet_user_unjoin_call_phone_action).setTextColor(
                    ContextColors.getColor(this, R.color.gnet_common_red_color)
                )
                findViewById<TextView>(R.id.gnet_user_unjoin_call_phone_action).setBackgroundResource(
                    R.drawable.gnet_user_unjoin_call_hangup
                )
            } else {
                findViewById<TextView>(R.id.gnet_user_unjoin_call_phone_action).text =
                    getString(R.string.gnet_calling_phone)
                findViewById<TextView>(R.id.gnet_user_unjoin_call_phone_action).isSelected =
                    false
                findViewById<TextView>(R.id.gnet_user_unjoin_call_phone_action).setTextColor(
                    ContextColors.getColor(this, R.color.gnet_common_green_color)
                )
                findViewById<TextView>(R.id.gnet_user_unjoin_call_phone_action).setBackgroundResource(
                    R.drawable.gnet_call_phone_start_btn
                )
            }
        } else {
            findViewById<TextView>(R.id.gnet_user_unjoin_call_phone_action).text =
                getString(
                    R.string.gnet_batch_call_phone_formatter,
                    enableCallPhoneSize, inviteViewModel.getRemainCallPhoneLimit()
                )
            findViewById<TextView>(R.id.gnet_user_unjoin_call_phone_action).isSelected = false
            findViewById<TextView>(R.id.gnet_user_unjoin_call_phone_action).setTextColor(
                ContextColors.getColor(this, R.color.gnet_common_green_color)
            )
            findViewById<TextView>(R.id.gnet_user_unjoin_call_phone_action).setBackgroundResource(
                R.drawable.gnet_call_phone_start_btn
            )
        }
    }


}
