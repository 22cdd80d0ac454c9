/*
 * Draws one invitee row: avatar, name, a status line and two call buttons, one for the phone
 * channel and one for the client channel. bindData runs the phone update first and passes its
 * status text to the client update, so the two share the single status line. It ends with
 * updateCallState, which greys out one channel while the other has a call in progress. A button is
 * disabled by showing its overlay and making its layout unclickable. Once the enableCallPhone or
 * enableCallClient flag is false, later switch calls for that channel do nothing, so the order of
 * flag writes and switch calls decides the final state.
 */
package com.cydelix.user.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.sellelor.common.utils.ResUtils
import com.cydelix.TangSdkApp
import com.cydelix.common.utils.UserAvatarHelper
import com.cydelix.components.UserAvatarLayout
import com.cydelix.meeting.bizeditor.AudioType
import com.cydelix.net.http.resp.bean.MeetingInviteeInfoResp
import com.cydelix.service.ConfigService
import com.cydelix.service.bean.GNetUser
import com.cydelix.tangmeeting.R

class UserUnJoinVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var context: Context = itemView.context
    var avatarLayout: UserAvatarLayout = itemView.findViewById(R.id.gnet_user_unjoin_item_avatar)
    private var nameTv: TextView = itemView.findViewById(R.id.gnet_user_unjoin_item_name)
    private var callResultTv: TextView = itemView.findViewById(R.id.gnet_user_unjoin_item_call_result)

    private var callPhoneIv: ImageView = itemView.findViewById(R.id.gnet_call_phone_iv)
    private var callPhoneTv: TextView = itemView.findViewById(R.id.gnet_call_phone_tv)
    private var callPhoneOverlay: View = itemView.findViewById(R.id.gnet_call_phone_overlay)
    private var callPhoneLayout: View = itemView.findViewById(R.id.gnet_call_phone_layout)

    private var callClientIv: ImageView = itemView.findViewById(R.id.gnet_call_client_iv)
    private var callClientTv: TextView = itemView.findViewById(R.id.gnet_call_client_tv)
    private var callClientOverlay: View = itemView.findViewById(R.id.gnet_call_client_overlay)
    private var callClientLayout: View = itemView.findViewById(R.id.gnet_call_client_layout)

    /**
     * When false, the matching switch method returns at once and the overlay keeps whatever state
     * it already has. enableCallPhone is reset to true at every bind, while enableCallClient is
     * only written inside updateCallClientState.
     */
    private var enableCallPhone = true
    private var enableCallClient = true

    /**
     * A null invitee leaves every view as it was, including content from an earlier binding.
     */
    fun bindData(user: MeetingInviteeInfoResp.MeetingInvitee?) {
        user?.let {
            // Reset so that the first switchCallPhoneButton call in updateCallPhoneState takes
            // effect for this row.
            enableCallPhone = true
            updateAvatar(it)
            nameTv.text = it.disPlayName()
            // Both tags hold the invitee, so the adapter's onClick can tell which row was clicked.
            callPhoneLayout.tag = it
            callClientLayout.tag = it

            // The phone status text is returned so the client update can decide whether to keep
            // it.
            val result = updateCallPhoneState(it)
            updateCallClientState(it, result)
            updateCallState(it)
        }
    }

    /**
     * Copies the invitee's id, mobile, name, image path and user type into a new GNetUser, the
     * form that UserAvatarHelper takes.
     */
    private fun updateAvatar(invitee: MeetingInviteeInfoResp.MeetingInvitee) {
        val user = GNetUser().apply {
            umsUserId = invitee.userIdPar
            this.mobile = invitee.mobile
            userName = invitee.name
            imagePath = invitee.imagePath
            userType = invitee.userType
        }
        UserAvatarHelper.updateUserAvatar(user, avatarLayout)
    }


    private fun updateCallClientState(user: MeetingInviteeInfoResp.MeetingInvitee, result: String) {
        var buttonStr: String
        var color: Int
        var callResult = ""
        var callButtonBgId: Int
        var callImageId: Int

        val userId = user.userIdPar
        // An id of 0 rules out a client call. The switch runs before the flag is cleared; in the
        // other order it would return without showing the overlay.
        if (userId == 0L) {
            switchCallClientButton(false)
            enableCallClient = false
        } else if (ConfigService.getCmdline()?.isLogin != false && TangSdkApp.getQsConfig().supportCallClient) {
            // A missing cmdline counts as logged in because the check is != false. This branch
            // leaves the overlay alone and lets updateCallState set it.
            enableCallClient = true
        } else switchCallClientButton(false).also {
            enableCallClient = false
        }

        // Only states 1, 4 and 2 produce status text. Any other value keeps callResult empty and
        // shows only the start button, so its color is never applied.
        when (user.callClientState) {
            1 -> {
                callResult = context.getString(R.string.gnet_calling_user)
                color = R.color.gnet_skin_alpha_50_black
                buttonStr = context.getString(R.string.gnet_calling_hangup)
                callButtonBgId = R.drawable.gnet_call_app_hangup_btn
                callImageId = R.drawable.gnet_call_client_hangup_ic
            }
            4 -> {
                callResult = context.getString(R.string.gnet_calling_reject)
                color = R.color.gnet_common_orange_color
                buttonStr = context.getString(R.string.gnet_calling)
                callButtonBgId = R.drawable.gnet_call_app_start_btn
                callImageId = R.drawable.gnet_call_client_ic
            }
            2 -> {
                callResult = context.getString(R.string.gnet_calling_noanswer)
                color = R.color.gnet_common_red_color
                buttonStr = context.getString(R.string.gnet_calling)
                callButtonBgId = R.drawable.gnet_call_app_start_btn
                callImageId = R.drawable.gnet_call_client_ic
            }
            else -> {
                color = R.color.gnet_skin_alpha_70_black
                buttonStr = context.getString(R.string.gnet_calling)
                callButtonBgId = R.drawable.gnet_call_app_start_btn
                callImageId = R.drawable.gnet_call_client_ic
            }
        }

        // Both updates write the same callResultTv. Phone state 2 with client state 0 keeps the
        // phone's red no-answer text, while phone state 2 with client state 4 replaces it with the
        // orange reject text.
        if (callResult.isEmpty() && result.isEmpty()) {
            callResultTv.visibility = View.GONE
        } else if (callResult.isEmpty()) {
            // 没有新通知，不改变结果
        } else {
            callResultTv.visibility = View.VISIBLE
            callResultTv.text = callResult
            callResultTv.setTextColor(ResUtils.getColor(context, color))
        }
        callClientTv.text = buttonStr
        callClientLayout.setBackgroundResource(callButtonBgId)
        callClientIv.setImageResource(callImageId)
    }

    /**
     * Returns the status text it displayed, or an empty string when the phone state gives none.
     */
    private fun updateCallPhoneState(user: MeetingInviteeInfoResp.MeetingInvitee): String {
        var color: Int
        var resultColor: Int
        var button: String
        var callButtonBgId: Int
        var callResutl: String
        val cmdline = ConfigService.getCmdline()
        // 如果当前是加密模式，不支持拨打电话功能
        if (cmdline != null && cmdline.isEcrptTp) {
            switchCallPhoneButton(false)
            enableCallPhone = false
        } else if (TextUtils.isEmpty(user.mobile)
            || !ConfigService.isSupportCall()
            || !ConfigService.getAudioVideoSetting().enableAudioType().contains(AudioType.PSTN)
        ) {
            // A phone call needs a mobile number, call support from ConfigService and PSTN among
            // the enabled audio types; missing any one of these disables the button.
            switchCallPhoneButton(false)
            enableCallPhone = false
        } else {
            // The button is enabled here, but updateCallState can still grey it out while a client
            // call is active.
            switchCallPhoneButton(true)
            enableCallPhone = true
        }

        when (user.callPhoneState) {
            1 -> {
                // The phone icon is visible only in state 1, while the button offers hang-up.
                callIconShow()
                resultColor = R.color.gnet_skin_alpha_50_black
                color = R.color.gnet_common_red_color
                button = context.getString(R.string.gnet_calling_hangup)
                callButtonBgId = R.drawable.gnet_user_unjoin_call_hangup
                callResutl = context.getString(R.string.gnet_calling_user)
            }
            2 -> {
                callIconHide()
                callResutl = context.getString(R.string.gnet_calling_noanswer)
                resultColor = R.color.gnet_common_red_color
                color = R.color.gnet_common_green_color
                button = context.getString(R.string.gnet_calling_phone_action)
                callButtonBgId = R.drawable.gnet_user_unjoin_call_bg
            }
            else -> {
                callIconHide()
                callResutl = ""
                resultColor = R.color.gnet_skin_alpha_50_black
                color = R.color.gnet_common_green_color
                button = context.getString(R.string.gnet_calling_phone_action)
                callButtonBgId = R.drawable.gnet_user_unjoin_call_bg
            }
        }

        // Sets or hides the status line from the phone state alone; the client update runs
        // afterwards and may override it.
        if (callResutl.isEmpty()) {
            callResultTv.visibility = View.GONE
        } else {
            callResultTv.visibility = View.VISIBLE
            callResultTv.text = callResutl
            callResultTv.setTextColor(ContextCompat.getColor(context, resultColor))
        }

        callPhoneTv.text = button
        callPhoneTv.setTextColor(ResUtils.getColor(context, color))
        callPhoneLayout.setBackgroundResource(callButtonBgId)
        return callResutl
    }

    // An active call on one channel blocks the other channel's button
    private fun updateCallState(user: MeetingInviteeInfoResp.MeetingInvitee) {
        // Runs last, so it decides the final state except where a cleared flag turns the switch
        // into a no-op. For example, phone state 1 on a row with enableCallClient true shows the
        // client overlay.
        switchCallClientButton(user.callPhoneState != 1)
        switchCallPhoneButton(user.callClientState != 1)
    }

    private fun callIconShow() {
        callPhoneIv.visibility = View.VISIBLE
    }

    private fun callIconHide() {
        callPhoneIv.visibility = View.GONE
    }

    /**
     * The adapter registers itself here once per holder in onCreateViewHolder, so rebinding keeps
     * the same listener.
     */
    fun setCallPhoneClickListener(listener: View.OnClickListener) {
        callPhoneLayout.setOnClickListener(listener)
    }

    fun setCallClientClickListener(listener: View.OnClickListener) {
        callClientLayout.setOnClickListener(listener)
    }

    private fun switchCallPhoneButton(enable: Boolean) {
        // Once the phone channel is ruled out for this row, neither enabling nor disabling changes
        // the button.
        if (!enableCallPhone) {
            return
        }

        if (!enable) {
            callPhoneOverlay.visibility = View.VISIBLE
            // The overlay and clickability change together, so a greyed button does not trigger
            // the adapter's onClick.
            callPhoneLayout.setClickable(false)
        } else {
            callPhoneOverlay.visibility = View.GONE
            callPhoneLayout.setClickable(true)
        }
    }

    private fun switchCallClientButton(enable: Boolean) {
        // The same guard as the phone switch, keyed on enableCallClient.
        if (!enableCallClient) {
            return
        }
        if (!enable) {
            callClientOverlay.visibility = View.VISIBLE
            callClientLayout.setClickable(false)
        } else {
            callClientOverlay.visibility = View.GONE
            callClientLayout.setClickable(true)
        }
    }
}
