/*
 * Holds two integer codes, status and user_status, with no logic.
 */
package com.sellelor.contact.bean.response

data class X60000(val status: Int, val user_status: Int)
