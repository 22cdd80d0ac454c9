/*
 * Mutable response holder; every field defaults to empty text or false.
 */
package com.sellelor.live.bean.resp

class AccessNumber {
    var accessNumberLanguage: String = ""
    var cityName: String = ""
    var value: String = ""
    var free: Boolean = false
}
