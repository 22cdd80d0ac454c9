/*
 * Mutable holder for the user details sent with each feedback.
 */
package com.sellelor.log

class UserConfig{
    var userId: Int? = null
    var name: String ? = ""
    var mobile: String ? = ""
    var email: String ? = ""
}
