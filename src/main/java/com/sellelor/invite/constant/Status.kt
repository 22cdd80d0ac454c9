package com.sellelor.invite.constant

/**
 * State of one invited member.
 */
enum class Status {
    NONE, CLIENT_CALLING, PHONE_CALLING, SUCCESS, ACCEPT, REJECT, BUSY, OVERTIME, HANGUP
}
