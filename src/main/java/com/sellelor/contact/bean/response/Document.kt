/*
 * Response with a count and an untyped detail list, shaped like Calendar.
 */
package com.sellelor.contact.bean.response

data class Document(val count: Int, val detail: List<Any>)
