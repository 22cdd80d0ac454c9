/*
 * Binds a data user to the first phone user in the list whose mobile, once its country code is
 * removed, equals the given number.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.common.utils.PhoneNumberUtils
import com.cydelix.service.bean.GNetUser

internal fun UserService.checkDataAndPhoneUser(users: List<GNetUser>, phoneNumber: String, user: GNetUser) {
    for (phoneUser in users) {
        val number = PhoneNumberUtils.removeCountryCode(phoneUser.mobile)
        if (phoneUser.isPhoneUser && phoneNumber == number) {
            LogUtil.i(
                "UserService",
                "bind data user ${user.userName} and phone user ${phoneUser.userName}"
            )
            audioManager.bindPhoneToDataUser(user.userId, phoneUser.userId)
            // Stops after one binding, and nothing is bound if no phone user matches.
            break
        }
    }
}
