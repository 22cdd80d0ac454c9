/*
 * Permission callback whose all-granted handler does nothing; subclass to override it.
 */
package com.sellelor.smart_meeting

import com.sellelor.common.utils.helper.OnPermissionCallback

open class DefaultPermissionCallback : OnPermissionCallback {

    override fun onAllGranted() {}
}
