/*
 * Response with a count and an untyped detail list of any elements.
 */
package com.sellelor.contact.bean.response

data class Calendar(val count: Int, val detail: List<Any>)
