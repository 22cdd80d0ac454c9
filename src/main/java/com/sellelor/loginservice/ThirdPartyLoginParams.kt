/*
 * Serializable third-party login result whose type decides which handler receives it.
 */
package com.sellelor.loginservice

import java.io.Serializable

data class ThirdPartyLoginParams(
    var code: String? = null,
    var state: String? = null,
    var thirdPartyType: ThirdPartyLoginType
) : Serializable
