/*
 * Binds one meeting participant (GNetUser) into a RecyclerView row. The init block looks up every
 * child view once. bindData copies the pinned-key set and then runs each update helper to set
 * icons, visibility and the name/role text. updateUserDiff refreshes an already bound row: it
 * always reruns the message, pin, share, audio, video and expand helpers, but redraws the
 * avatar/name, device icon or role text only for the matching diff name. Meeting-room and
 * Teams-hub entries and their members take separate branches in most helpers.
 */
package com.cydelix.user.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.sellelor.common.utils.LogUtil
import com.cydelix.common.utils.UserAvatarHelper
import com.cydelix.components.UserAvatarLayout
import com.cydelix.meeting.role.RoleHelper
import com.cydelix.service.ConfigService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.UserCustomizedRole
import com.cydelix.tangmeeting.R
import com.cydelix.user.view.EllipsisTextView
import com.cydelix.user.vm.UserListDiffCallBack

import java.util.LinkedHashSet

class UserListVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Copy of the pinned users' unique keys, kept across binds. It is replaced only when bindData
     * receives a non-null set, so a null argument reuses the previous keys.
     */
    private val topSet: HashSet<Long?> = LinkedHashSet()
    var frontIv: ImageView
    var micIv: ImageView
    var videoIv: ImageView
    var displayTxt: EllipsisTextView
    var deviceIv: ImageView
    var avatarLayout: UserAvatarLayout
    var shareIv: View
    var messageView: View
    var companyIcon: ImageView
    var expandIcon: ImageView
    var context: Context

    /**
     * Room entries get "". Room members in a template meeting get only their custom role name in
     * parentheses, e.g. "Speaker" becomes "(Speaker)", while a missing or empty name stays "".
     * Everyone else gets the host, joint-host or guest label, checked in that order, or "".
     */
    private fun getRoleText(user: GNetUser): String {
        var resultText = ""
        if (!user.isMtgRoom && !user.isTeamsHubRoom) {
            if ((user.isMtgRoomUser || user.isTeamsHubRoomUser) && ConfigService.isTemplateMeeting) {
                resultText = if (user.customStr != null) {
                    user.customStr!!.roleName ?: ""
                } else {
                    ""
                }
                resultText = if (resultText.isNotEmpty()) "($resultText)" else resultText
                // The early return keeps template-meeting room members from also receiving a host,
                // joint-host or guest label.
                return resultText
            }
            if (user.isRoleMaster()) {
                resultText = context.getString(R.string.gnet_user_role, RoleHelper.getHostTitle())
            } else if (user.isJointHost()) {
                resultText =
                    context.getString(R.string.gnet_user_role, RoleHelper.getJointHostRoleName(user))
            } else if (user.isGuest()) {
                resultText = context.getString(R.string.gnet_user_role_guest)
            }
        }
        return resultText
    }

    /**
     * The mic is shown only when audio is open and the entry is not an old MCU room, meeting room
     * or Teams hub room. The image follows the audio channel (VoIP or PSTN) and switches to the
     * speaking image only when the user is unmuted and speaking.
     */
    private fun updateAudioState(user: GNetUser) {
        if (user.isAudioOpen() && !user.isOldMcuRoom && !user.isMtgRoom && !user.isTeamsHubRoom) {
            val isSpeaking = !user.isAudioMute() && user.isSpeaking()
            micIv.setVisibility(View.VISIBLE)
            if (user.isAudioVoip()) {
                if (isSpeaking) {
                    micIv.setImageResource(R.drawable.gnet_ic_user_speaking)
                } else {
                    micIv.setImageResource(R.drawable.gnet_user_mic_selector)
                }
            } else if (user.isAudioPstn()) {
                if (isSpeaking) {
                    micIv.setImageResource(R.drawable.gnet_ic_user_pstn_speaking)
                } else {
                    micIv.setImageResource(R.drawable.gnet_user_call_selector)
                }
            }
            // The selected state marks mute for the selector drawables.
            micIv.setSelected(user.isAudioMute())
        } else {
            micIv.setVisibility(View.GONE)
        }
    }

    private fun updateAvatarAndName(
        user: GNetUser, searchKeyword: String? = null
    ) {
        UserAvatarHelper.updateUserAvatar(user, avatarLayout)
        updateRoleName(user, searchKeyword)
    }

    private fun updateExpandIcon(user: GNetUser) {
        if (user.isMtgRoom || user.isTeamsHubRoom) {
            expandIcon.setVisibility(View.VISIBLE)
        } else {
            expandIcon.setVisibility(View.GONE)
        }
    }

    /**
     * The pin marker never appears for the host, main speaker, local user or a joint host. Anyone
     * else shows it when their unique key is in topSet.
     */
    private fun updateFront(user: GNetUser) {
        if (user.isRoleMaster() || user.isRoleMainSpeaker() || user.isMySelf() || user.isJointHost()) {
            frontIv.setVisibility(View.GONE)
        } else {
            frontIv.setVisibility(if (topSet.contains(user.uniqueKey)) View.VISIBLE else View.GONE)
        }
    }

    private fun updateMessage(user: GNetUser) {
        messageView.setVisibility(if (user.isNewMessage()) View.VISIBLE else View.GONE)
    }

    /**
     * The "+86" check runs first, so a room whose name starts with "+86" gets no count. Example: a
     * meeting room named "Room A" with mtgUserCount 5 shows "Room A (5)", and a null count shows
     * "(0)".
     */
    private fun updateRoleName(
        user: GNetUser, searchKeyword: String? = null
    ) {
        val userName: String?
        // Phone-number names are shown without the "+86" prefix; rooms show their member count
        userName = if (user.userName != null && user.userName!!.startsWith("+86")) {
            user.userName!!.replace("+86", "")
        } else if (user.isMtgRoom) {
            user.userName + " (" + (user.mtgUserCount ?: 0) + ')'
        } else if (user.isTeamsHubRoom) {
            user.userName + " (" + (user.mtgTeamsHubUserCount ?: 0) + ')'
        } else {
            user.userName
        }
        displayTxt.setup(userName, getRoleText(user), searchKeyword)
    }

    /**
     * Because && binds tighter than ||, this reads isShare || (mainSpeaker && !master). A main
     * speaker who is not sharing shows the icon unselected.
     */
    private fun updateShare(user: GNetUser) {
        if (user.isShare() || user.isRoleMainSpeaker() && !user.isRoleMaster()) {
            shareIv.setVisibility(View.VISIBLE)
            shareIv.setSelected(user.isShare())
        } else if (user.isMtgRoomUser || user.isTeamsHubRoomUser) {
            val userCustomizedRole = UserCustomizedRole
            val hasSharePermission = user.hasRole(userCustomizedRole.MTGHUB_SCREENSHARE_ACTIVE)
            if (user.hasRole(userCustomizedRole.MTGHUB_SPEAKER) || hasSharePermission) {
                shareIv.setVisibility(View.VISIBLE)
                shareIv.setSelected(hasSharePermission)
            } else {
                shareIv.setVisibility(View.GONE)
            }
        } else {
            shareIv.setVisibility(View.GONE)
            shareIv.setSelected(user.isShare())
        }
    }

    /**
     * The first matching client type wins, in the order live web, box/rooms, pad, phone/mini
     * program, PC/web. An unmatched type is hidden with its image cleared.
     */
    private fun updateTypeAndClient(user: GNetUser) {
        if (user.isPhoneUser) {
            // Resource 0 clears any image a recycled row still holds.
            deviceIv.setImageResource(0)
            deviceIv.setVisibility(View.GONE)
        } else {
            deviceIv.setVisibility(View.VISIBLE)
            if (user.isLiveWeb) {
                deviceIv.setImageResource(R.drawable.gnet_ic_user_liveweb)
            } else if (user.isBox || user.isRooms) {
                deviceIv.setImageResource(R.drawable.gnet_ic_user_box)
            } else if (user.isPad) {
                deviceIv.setImageResource(R.drawable.gnet_ic_user_ipad)
            } else if (user.isPhone || user.isMiniProgram) {
                deviceIv.setImageResource(R.drawable.gnet_ic_user_phone)
            } else if (user.isPC || user.isWeb) {
                deviceIv.setImageResource(R.drawable.gnet_ic_hardware)
            } else {
                deviceIv.setVisibility(View.GONE)
                deviceIv.setImageResource(0)
            }
        }
    }

    /**
     * The icon shows only when customStr asks for it (showCustomerIcon == 1) and ConfigService
     * returns a non-empty icon source. Otherwise the view is hidden.
     */
    private fun updateUserCompanyIcon(user: GNetUser) {
        val isShowClientIcon =
            user.customStr != null && user.customStr!!.showCustomerIcon == 1
        if (isShowClientIcon && !ConfigService.getCustomerIcon().isNullOrEmpty()) {
            companyIcon.visibility = View.VISIBLE
            Glide.with(context)
                .load(ConfigService.getCustomerIcon())
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        LogUtil.e(TAG, e?.message, e)
                        // Returning false leaves failure handling to Glide's default path after
                        // logging.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide set the loaded drawable on companyIcon
                        // itself.
                        return false
                    }
                }).into(companyIcon)
        } else {
            companyIcon.visibility = View.GONE
        }
    }

    /**
     * Ordinary participants with video share on show the icon, selected while their video is
     * shown. In every other case, room members still show an unselected icon if they hold the
     * video-active role, and everyone else hides it.
     */
    private fun updateVideoState(user: GNetUser) {
        if (!user.isVideoShare() || user.isOldMcuRoom || user.isMtgRoom || user.isTeamsHubRoom) {
            if (user.isMtgRoomUser || user.isTeamsHubRoomUser) {
                if (user.hasRole(UserCustomizedRole.MTGHUB_VIDEO_ACTIVE)) {
                    videoIv.setVisibility(View.VISIBLE)
                    videoIv.setSelected(false)
                } else {
                    videoIv.setVisibility(View.GONE)
                }
            } else {
                videoIv.setVisibility(View.GONE)
            }
        } else {
            videoIv.setVisibility(View.VISIBLE)
            videoIv.setSelected(user.isShowVideo())
        }
    }

    /**
     * A null user leaves the row's views unchanged, but the timing log still runs.
     */
    fun bindData(user: GNetUser?, topSet: Set<Long>?, searchKeyword: String? = null) {
        val startTime = System.currentTimeMillis()
        if (topSet != null) {
            this.topSet.clear()
            this.topSet.addAll(topSet)
        }
        if (user != null) {
            updateMessage(user)
            updateFront(user)
            updateAvatarAndName(user, searchKeyword)
            updateTypeAndClient(user)
            updateAudioState(user)
            updateVideoState(user)
            updateShare(user)
            updateExpandIcon(user)
            updateUserCompanyIcon(user)
        }
        // Logs the bind duration in milliseconds, measured from startTime.
        Log.i(TAG, "bindData-------------------------" + (System.currentTimeMillis() - startTime))
    }

    /**
     * diffName is matched against the UserListDiffCallBack.UserDiff constant names. AVATAR or NAME
     * redraws the avatar plus name and role, TYPE or CLIENT redraws the device icon, and ROLE
     * redraws only the name/role text. Any other name runs only the always-run helpers, and the
     * company icon is never refreshed here.
     */
    fun updateUserDiff(diffName: String, user: GNetUser) {
        LogUtil.i(TAG, "updateUserDiff=[diffName:$diffName, user:$user]")
        updateMessage(user)
        updateFront(user)
        updateShare(user)
        updateAudioState(user)
        updateVideoState(user)
        updateExpandIcon(user)
        if (UserListDiffCallBack.UserDiff.AVATAR.name == diffName || UserListDiffCallBack.UserDiff.NAME.name == diffName) {
            // No search keyword is passed here, so setup receives null for it.
            updateAvatarAndName(user)
        } else if (UserListDiffCallBack.UserDiff.TYPE.name == diffName || UserListDiffCallBack.UserDiff.CLIENT.name == diffName) {
            updateTypeAndClient(user)
        } else if (UserListDiffCallBack.UserDiff.ROLE.name == diffName) {
            updateRoleName(user)
        }
    }

    companion object {
        val TAG = "UserListVH"
    }

    /**
     * Each view is resolved once per holder, so later binds reuse these references.
     */
    init {
        context = itemView.context
        frontIv = itemView.findViewById(R.id.gnet_user_list_item_front)
        avatarLayout = itemView.findViewById(R.id.gnet_user_list_item_avatar)
        deviceIv = itemView.findViewById(R.id.gnet_user_list_item_device)
        videoIv = itemView.findViewById(R.id.gnet_user_list_item_video)
        micIv = itemView.findViewById(R.id.gnet_user_list_item_mic)
        displayTxt = itemView.findViewById(R.id.gnet_user_list_item_display)
        messageView = itemView.findViewById(R.id.gnet_user_list_item_new_message)
        shareIv = itemView.findViewById(R.id.gnet_user_list_item_share)
        companyIcon = itemView.findViewById(R.id.gnet_user_list_company_icon)
        expandIcon = itemView.findViewById(R.id.gnet_user_list_expand_icon)
    }
}
