/*
 * Response holding a count and a list of Personal detail entries.
 */
package com.sellelor.contact.bean.response

data class Addressbook(val count: Int, val detail: List<Personal>)
