/*
 * Lists the two broadcast channel kinds as enum constants.
 */
package com.cydelix.service

enum class BroadcastChannel {
    MEETING,

    NETEASE
}
