/*
 * Shows a toast naming the first listed user from the fetched map, passing the text through
 * resolveDisplayText first; an unknown user gives an empty name, and a null context gives no
 * toast.
 */
package com.sellelor.interaction

import androidx.appcompat.app.AppCompatActivity
import com.sellelor.common.mvvm.ext.Toasts
import com.sellelor.interaction.model.UserInfo

internal class StarPrizeToastCallback(
    private val userIds: List<Long>,
    private val activity: AppCompatActivity
) {
    fun showStarPrizeToast(data: Map<String, UserInfo>) {
        RealInteraction.context?.resources
            ?.getString(R.string.gnet_prize_star_tip2, data[userIds.first().toString()]?.name.orEmpty())
            ?.let(RealInteraction::resolveDisplayText)
            ?.let { Toasts.toast(activity, it) }
    }
}
