/*
 * Declares the two roles, guest and audience, which carry no data.
 */
package com.sellelor.live.sdk

enum class QSLiveRole() {
    ROLE_GUEST(),
    ROLE_AUDIENCE()
}
