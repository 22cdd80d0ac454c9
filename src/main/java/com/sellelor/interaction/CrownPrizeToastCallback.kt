/*
 * Shows a toast naming the first listed user, looked up by that id's string in the given map; an
 * unknown user gives an empty name, and a null context gives no toast.
 */
package com.sellelor.interaction

import androidx.appcompat.app.AppCompatActivity
import com.sellelor.common.mvvm.ext.Toasts
import com.sellelor.interaction.model.UserInfo

internal class CrownPrizeToastCallback(
    private val userIds: List<Long>,
    private val activity: AppCompatActivity
) {
    fun showCrownPrizeToast(data: Map<String, UserInfo>) {
        RealInteraction.context?.resources
            ?.getString(R.string.gnet_prize_crown_tip2, data[userIds.first().toString()]?.name.orEmpty())
            ?.let { Toasts.toast(activity, it) }
    }
}
