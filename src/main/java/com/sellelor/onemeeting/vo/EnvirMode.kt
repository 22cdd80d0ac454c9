/*
 * Enum with two constants, each carrying its lowercase string form in value.
 */
package com.sellelor.onemeeting.vo

enum class EnvirMode (val value:String) {
    ONLINE("online"),
    OFFLINE("offline")
}
