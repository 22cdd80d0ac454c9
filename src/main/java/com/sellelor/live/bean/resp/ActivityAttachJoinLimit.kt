/*
 * Backticks let the Kotlin keyword try serve as a property name.
 */
package com.sellelor.live.bean.resp

class ActivityAttachJoinLimit {
    var `try`: Boolean = false
    var cost: Int = 0
    var signup: Boolean = false
    var survey: Boolean = false
    var encrypt: String = ""
}
