/*
 * Pairs a user with prize contact details, counted as filled once priName and priPhone are
 * non-empty; priAddress is not checked.
 */
package com.sellelor.interaction.model

data class WinnerUserInfo(val user: UserInfo,
                          val priAddress: String? = null,
                          val priPhone: String? = null,
                          val priName: String? = null) {

    fun isFilled(): Boolean {
        return !priName.isNullOrEmpty() && !priPhone.isNullOrEmpty()
    }
}
