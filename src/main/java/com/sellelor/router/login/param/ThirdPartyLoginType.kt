/*
 * Lists the supported third-party login types. WECHAT is currently the only one.
 */
package com.sellelor.router.login.param

enum class ThirdPartyLoginType {
    WECHAT
}
