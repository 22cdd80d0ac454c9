/*
 * Carries a third-party login's code, state and type as a Serializable value.
 */
package com.sellelor.router.login.param

import java.io.Serializable

data class ThirdPartyLoginParams(
    var code: String? = null,
    var state: String? = null,
    var thirdPartyType: ThirdPartyLoginType
) : Serializable
