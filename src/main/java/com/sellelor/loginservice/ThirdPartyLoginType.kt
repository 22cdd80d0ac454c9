/*
 * Third-party providers; handleThirdPartyLogin acts only on WECHAT.
 */
package com.sellelor.loginservice

enum class ThirdPartyLoginType {
    WECHAT
}
