/*
 * A reusable function object that opens the prize history fragment in the given activity, tagged
 * in its support fragment manager with the fragment's class simple name.
 */
package com.sellelor.interaction

import androidx.appcompat.app.AppCompatActivity
import interaction.prize2.PrizeHistoryFragment

internal object OpenHistoryPrizeDialogAction : (AppCompatActivity) -> Unit {
    override fun invoke(activity: AppCompatActivity) {
        val dialog = PrizeHistoryFragment.newInstance()
        dialog.show(
            activity.supportFragmentManager,
            PrizeHistoryFragment::class.java.simpleName
        )
    }
}
