/*
 * All fields have fixed defaults, and only permission_rule can change after construction.
 */
package com.sellelor.contact.bean.request

class ContactRequest{
    val from: Long = 0
    val shareUserId: Int = 0
    var permission_rule: Boolean = true
    val show_rule = true
}
