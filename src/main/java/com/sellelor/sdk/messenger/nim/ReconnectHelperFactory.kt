/*
 * Supplies a new ReconnectHelper each time it is invoked as a function.
 */
package com.sellelor.sdk.messenger.nim

/**
 * ReconnectHelper factory
 *
 */
internal object ReconnectHelperFactory : () -> ReconnectHelper {
    override fun invoke(): ReconnectHelper = ReconnectHelper()
}
