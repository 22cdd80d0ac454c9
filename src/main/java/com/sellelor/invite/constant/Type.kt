package com.sellelor.invite.constant

/**
 * How a member is reached.
 */
enum class Type {
    PERSONAL, BUSINESS, HARDWARE, PHONE, ROOM
}
