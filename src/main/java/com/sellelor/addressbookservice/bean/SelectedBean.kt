/*
 * Data holder for a chosen user; phone defaults to empty when omitted.
 */
package com.sellelor.addressbookservice.bean

data class SelectedBean(var userId: Int, var avatar: String?, var name: String?, var phone: String? = "")
