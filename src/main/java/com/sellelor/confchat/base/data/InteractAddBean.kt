/*
 * Groups an optional list of CloudInfo entries with an optional integer type.
 */
package com.sellelor.confchat.base.data

data class InteractAddBean(val list: List<CloudInfo>?, val type: Int?)
