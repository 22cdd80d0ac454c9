/*
 * Function object that returns a new MCUUserStore on each invoke.
 */
package com.cydelix.service.user

internal object McuUserStoreFactory : () -> MCUUserStore { override fun invoke() = MCUUserStore() }
