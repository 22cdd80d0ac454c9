package com.sellelor.sdk.bean

import com.sellelor.sdk.login.data.Login

/**
 * What GnetApi.login hands back: the session of the signed-in account and its login section.
 */
class LoginData {
    var sessionId: String? = null
    var data: Login? = null
}
