/*
 * Supplies the UserManager from the TangService singleton each time it is invoked, with no
 * caching.
 */
package com.cydelix.service.user

import com.cydelix.sdk.manager.TangService
import com.cydelix.sdk.manager.UserManager

internal object UserManagerGetter : () -> UserManager {
    override fun invoke(): UserManager {
        return TangService.getInstance().userManager
    }
}
