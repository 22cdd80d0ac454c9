/*
 * A plain pair of an optional numeric id and an optional title.
 */
package com.sellelor.confchat.base.data

data class CloudInfo(val id: Int?, val title: String?)
