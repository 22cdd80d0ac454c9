/*
 * Builds and returns a new ConnectionManager on every call.
 */
package com.sellelor.live.sdk

import service.ConnectionManager

private object ConnectResultHelperFactory : () -> ConnectionManager {
    override fun invoke(): ConnectionManager {
        return ConnectionManager()
    }

}
