/*
 * Function object that returns the user manager from the TangService singleton on every call.
 */
package com.cydelix.service

import com.cydelix.sdk.manager.TangService
import com.cydelix.sdk.manager.UserManager

object UserManagerProvider : () -> UserManager {
    override fun invoke(): UserManager =
            TangService.getInstance().userManager
}
