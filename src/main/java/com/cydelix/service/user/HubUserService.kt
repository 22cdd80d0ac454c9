/*
 * Service built on BaseService that takes the user manager from the TangService singleton at
 * construction and offers a private typed property reader over IUser that defers to CommonUtil;
 * release only calls the base class.
 */
package com.cydelix.service.user

import com.cydelix.sdk.manager.TangService
import com.cydelix.sdk.manager.UserManager
import com.cydelix.sdk.utils.CommonUtil
import com.cydelix.service.base.BaseService
import com.tang.meetingsdk.IUser

class HubUserService : BaseService() {

    private val userManager: UserManager = TangService.getInstance().userManager

    companion object {
        private const val TAG = "HubUserService"
    }

    private fun <T> getPropertyValue(propName: String, m: IUser, defaultValue: T) = CommonUtil.getPropertyValue(propName, m, defaultValue)

    override fun release() {
        super.release()
    }
}
