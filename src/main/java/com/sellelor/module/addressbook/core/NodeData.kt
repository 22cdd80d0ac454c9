/*
 * Serializable node name, number, id and cacheTime; defaults on all four fields give a no-argument
 * constructor.
 */
package com.sellelor.module.addressbook.core

import java.io.Serializable

data class NodeData(
        var name: String? = "",
        var number: Int = 0,
        var node_id: Long = 0L,
        var cacheTime: Long = 0L
) : Serializable
