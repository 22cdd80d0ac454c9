/*
 * Function object that returns a new MTGUserStore on each invoke.
 */
package com.cydelix.service.user

internal object MtgUserStoreFactory : () -> MTGUserStore { override fun invoke() = MTGUserStore() }
