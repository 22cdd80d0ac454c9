/*
 * Shows a live-room member's profile card to the host and wires up that member's mute and kick
 * actions. On bind, a coroutine shows the current mute state and the given name, then loads the
 * member's live record into userInfo. That field is shared state: permission updates do nothing
 * until it is set. With a record, the code works out permissions and then either binds a full
 * user-info delegate from the user directory or falls back to the record's own department, phone
 * and mail. Member-change events for this member or for self recompute the mute and kick
 * permissions.
 */
package com.cydelix.meeting.shell.live.delegate

import androidx.lifecycle.lifecycleScope
import com.sellelor.common.base.ItemClickListener
import com.sellelor.common.popup.GNetPopup
import com.sellelor.live.bean.QSLiveUserInfo
import com.sellelor.sdk.live.room.component.QSIconToast as QsLiveToast
import com.sellelor.sdk.live.room.delegate.base.BaseViewDelegate
import com.sellelor.sdk.live.room.vm.LiveChatViewModel
import com.sellelor.sdk.live.room.vm.LiveMemberViewModel
import com.cydelix.degelate.base.IUserInfoView
import com.cydelix.degelate.base.UserInfoData
import com.cydelix.meeting.shell.R
import com.cydelix.meeting.shell.live.delegate.base.ILiveKickView
import com.cydelix.meeting.shell.live.delegate.base.ILiveMuteView
import com.cydelix.service.bean.GNetUser
import com.cydelix.user.view.UserInfoViewDelegate
import com.cydelix.user.vm.UserViewModel
import kotlinx.coroutines.launch

class LiveHostUserInfoViewDelegate(
    private val userInfoView: IUserInfoView,
    private val muteView: ILiveMuteView,
    private val kickView: ILiveKickView,
    private val accId: String,
    private val name: String
)
    : BaseViewDelegate() {
    // region privilege check
    private var userInfo : QSLiveUserInfo ?= null
    private val chatViewModel: LiveChatViewModel by lazy {
        getViewModel(LiveChatViewModel::class.java) as LiveChatViewModel
    }

    private val userViewModel : UserViewModel by lazy {
        getViewModel(UserViewModel::class.java) as UserViewModel
    }
    private val memberViewModel: LiveMemberViewModel by lazy {
        getViewModel(LiveMemberViewModel::class.java) as LiveMemberViewModel
    }

    /**
     * Returns null when the temporary id is null or not numeric; for example "12a" makes toLong
     * throw, the error is only printed, and null comes back.
     */
    private fun getUserId(tmpUserId :String?) : Long?{
        var userId : Long? = null
        try {
            userId = tmpUserId?.toLong()

        }catch (error : Exception){
            error.printStackTrace()
        }
        return userId
    }

    private fun isSelfHost() : Boolean{
        return memberViewModel.self?.isHost() == true
    }

    private fun isSelfHostOrJointHost() : Boolean{
        return memberViewModel.self?.isHostOrJointHost() == true
    }

    private fun isUserFromClient(userInfo : QSLiveUserInfo ?): Boolean{
        return userInfo?.isInMeeting() == true
    }

    /**
     * Trusts the live record's own role first; otherwise looks the member up in the user directory
     * by parsed id, and answers false when the id does not parse or no user is found.
     */
    private fun isUserHostOrJointHost(userInfo : QSLiveUserInfo?) : Boolean{
        if (userInfo?.isHostOrJointHost() == true){
            return true
        }

        val user = getUserId(userInfo?.tempUserId)?.let {userViewModel.findUser(it)}
        return user?.isRoleMasterOrJoinHost() ?:false
    }



    /**
     * Mute is enabled only when self is host or joint host and the target is neither; kick is
     * enabled only when self is the host and the target is not in the meeting.
     */
    private fun updatePermission(){
        val userInfo = userInfo ?: return
        muteView.onMuteEnable((isSelfHostOrJointHost() && !isUserHostOrJointHost(userInfo)))
        kickView.onKickEnable((isSelfHost() && !isUserFromClient(userInfo)))
    }
    // endregion

    // region click event
    private fun clickMute(){
        // Asks for the opposite of the current state, so a muted member gets muteMember(false); on
        // failure the error toast shows and the view state stays as it was.
        lifecycleScope.launch {
            val isMuted = chatViewModel.isUserMuted(accId)
            val r = chatViewModel.muteMember(!isMuted, accId,this@LiveHostUserInfoViewDelegate.userInfo?.userName?:"")
            if (!r){
                QsLiveToast.show(context, context.getString(R.string.qs_live_barrage_error))
                return@launch
            }
            // Only a mute, not an unmute, gets a success toast.
            if (!isMuted){
                QsLiveToast.show(context, context.getString(R.string.gnet_live_host_user_info_mute_success))
            }
            muteView.onMuteStateChanged(!isMuted)
        }
    }


    private fun clickKick(){
        GNetPopup.Builder(context).hasShadowBg(false).hasStatusBar(true)
            .asConfirm(
                context.getString(R.string.qs_live_barrage_kick_title),
                context.getString(R.string.qs_live_barrage_kick_subtitle)
            ) {
                // The kick runs only after the user confirms the dialog, and the outcome decides
                // which toast is shown.
                if (memberViewModel.kickMember(accId)) {
                    QsLiveToast.show(context, context.getString(R.string.qs_live_barrage_kick_success))
                } else {
                    QsLiveToast.show(context, context.getString(R.string.qs_live_barrage_error))
                }
            }
            .show()
    }
    // endregion

    override fun onBind() {
        super.onBind()
        // 加载禁言权限信息
        lifecycleScope.launch {
            // These steps run in order inside one coroutine, so the mute state and name are shown
            // before the member record is fetched.
            muteView.onMuteStateChanged(chatViewModel.isUserMuted(accId))
            // 加载用户信息
            userInfoView.onUserNameLoaded(name)
            // 设置默认头像
            userInfo = memberViewModel.getUserInfo(accId)
            // With no live record, a web-client placeholder avatar and empty info are shown, and
            // updatePermission is never reached, which leaves both action views at whatever state
            // they had.
            if (userInfo == null) {
                val user = GNetUser().also {
                    it.userName = name
                    it.clientType = GNetUser.ClientType.web
                }
                userInfoView.onUserAvatarLoaded(user)
                userInfoView.onUserInfoLoaded(UserInfoData())
                return@launch
            }

            // Runs after userInfo is assigned above, so the early return in updatePermission no
            // longer applies.
            updatePermission()
            val user = getUserId(userInfo?.tempUserId)?.let {userViewModel.findUser(it)}
            if (user != null) {
                // A directory match hands the rest of the display to a child delegate, which is
                // why the fallback below is skipped.
                bindDelegate(UserInfoViewDelegate(userInfoView, user))
                return@launch
            }
            // 如果UserModel找不到对应信息，优先使用新版qslive的部门电话邮箱信息
            val tempUser = GNetUser().also {
                it.userName = name
            }
            userInfoView.onUserAvatarLoaded(tempUser)
            // Missing record fields become empty strings.
            userInfoView.onUserInfoLoaded(UserInfoData(department = userInfo?.department ?: "", mobile = userInfo?.phone ?: "", mail = userInfo?.email ?: ""))

        }
        memberViewModel.memberChangedLiveData.observe(this@LiveHostUserInfoViewDelegate){
            // An event passes when it concerns this member or self, since a change in self's role
            // also changes what self may do.
            if (it.userId != accId){
                if (!it.isSelf()){
                    return@observe
                }
            }

            updatePermission()
        }

        muteView.setOnClickListener(object : ItemClickListener {
            override fun onClicked() {
                clickMute()
            }
        })

        kickView.setOnClickListener(object : ItemClickListener {
            override fun onClicked() {
                clickKick()
            }
        })
    }
}
