/*
 * Holds two lists of strings, one named fail and one named success.
 */
package com.sellelor.projection.bean.result

data class CallBean(val fail: List<String>, val success: List<String>)
