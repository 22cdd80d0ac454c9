/*
 * Decides whether a reward animation may play and, if so, shows it; otherwise the reward is
 * announced by a toast instead. Type 1 rewards go to a room when room ids are given, else to
 * users; every other type goes to users. For user rewards the current user must be among the ids,
 * otherwise the first recipient's name is fetched asynchronously and shown in a toast.
 */
package com.sellelor.interaction

import androidx.appcompat.app.AppCompatActivity
import com.sellelor.common.mvvm.ext.Toasts
import com.sellelor.interaction.ui.dialog.reward.RewardAnimDialogFragment

internal class ShowRewardAnimDialogAction(
    private val rewardType: Int,
    private val roomIds: List<Long>,
    private val userIds: List<Long>,
    private val fromUserId: Long,
    private val count: Int
) {
    fun showRewardAnimDialog(activity: AppCompatActivity) {
        // true when the animation is shown; otherwise only a toast is given
        val isValid = when (rewardType) {
            // With rooms, the animation plays only for a non-host viewer whose first room is
            // available; a host always gets the group toast instead.
            1 -> {
                if (roomIds.isNotEmpty()) {
                    if (!RealInteraction.isRoomAvailable(roomIds.first()) || RealInteraction.isHost()) {
                        RealInteraction.context?.resources?.getString(
                            R.string.gnet_prize_star_tip_group,
                            RealInteraction.getRoomName(roomIds.first())
                        )?.let { Toasts.toast(activity, it) }
                        false
                    } else {
                        true
                    }
                } else {
                    // A null current user makes the left side null, which is never in the list, so
                    // that case also takes the toast branch.
                    if (RealInteraction.currentUser?.tempUserId?.toLong() !in userIds) {
                        RealInteraction.queryUserInfo(
                            mutableListOf(userIds.first().toString()),
                            block = StarPrizeToastCallback(userIds, activity)::showStarPrizeToast
                        )
                        false
                    } else {
                        true
                    }
                }
            }
            else -> {
                if (RealInteraction.currentUser?.tempUserId?.toLong() !in userIds) {
                    RealInteraction.queryUserInfo(
                        mutableListOf(userIds.first().toString()),
                        block = CrownPrizeToastCallback(userIds, activity)::showCrownPrizeToast
                    )
                    false
                } else {
                    true
                }
            }
        }
        if (isValid) {
            RealInteraction.getRewardAnimDialog(rewardType, fromUserId, userIds, roomIds, count).also {
                // Without a fragment manager the dialog is built but never shown.
                RealInteraction.fragmentManager?.let { manager ->
                    it.show(manager, RewardAnimDialogFragment::class.java.simpleName)
                }
            }
        }
    }
}
