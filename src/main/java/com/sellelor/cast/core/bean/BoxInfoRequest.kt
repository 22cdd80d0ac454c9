/*
 * Request body with a single spc field, defaulting to CastConfig.defaultSpc() at construction.
 */
package com.sellelor.cast.core.bean

import config.CastConfig

data class BoxInfoRequest(
    var spc: String = CastConfig.defaultSpc()
)
