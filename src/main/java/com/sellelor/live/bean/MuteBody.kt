/*
 * Holds a mute flag as a nullable Int, null until assigned.
 */
package com.sellelor.live.bean

class MuteBody {
    var mute: Int? = null
}
