/*
 * Reports whether cancelling and making a speaker are allowed; both defaults allow them with no
 * message, so implementers override only what they restrict.
 */
package com.cydelix.user.ui

import androidx.annotation.StringRes

interface UserOperationAbilityProvider {
    data class AbilityInfo(
        val enable: Boolean = true,
        @StringRes val message: Int? = null
    )

    fun canCancelSpeaker(): AbilityInfo = AbilityInfo()

    fun canMakeSpeaker(): AbilityInfo = AbilityInfo()
}
