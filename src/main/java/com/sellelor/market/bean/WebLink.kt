/*
 * Holds one nullable URL; equality and hashing follow that value.
 */
package com.sellelor.market.bean

data class WebLink(val url: String?)
