/*
 * Decides whether making or cancelling a speaker is allowed. While the meeting has a share stream,
 * both answers are disabled with an explanatory message; otherwise both are allowed.
 */
package com.cydelix.meeting.ui

import com.cydelix.tangmeeting.R
import com.cydelix.user.ui.UserOperationAbilityProvider

class UserOperationInterceptor(private val activity: InMeetingActivity) :
    UserOperationAbilityProvider {
    //当前是否有共享流
    private val hasShareInMeeting
        get() = activity.shareViewModel.hasShareStream()

    /**
     * Created once and returned on every blocked query.
     */
    private val disableAbilityInfo by lazy {
        UserOperationAbilityProvider.AbilityInfo(
            false,
            R.string.gnet_transfer_speaker_disabled_for_meetinghub
        )
    }

    private val abilityInfo by lazy {
        UserOperationAbilityProvider.AbilityInfo(true)
    }

    /**
     * The share check reruns on every call, so the answer follows the current share state.
     */
    override fun canMakeSpeaker() = if (hasShareInMeeting) disableAbilityInfo else abilityInfo

    override fun canCancelSpeaker() = if (hasShareInMeeting) disableAbilityInfo else abilityInfo
}
