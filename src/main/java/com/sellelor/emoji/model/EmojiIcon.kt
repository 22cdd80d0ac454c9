/*
 * A serializable emoji identified by its package id and name, with an optional description.
 */
package com.sellelor.emoji.model

import java.io.Serializable

open class EmojiIcon(val packageId: String, val name: String) : Serializable {
    var desc: String? = ""

    override fun toString(): String {
        return "EmojiIcon(packageId='$packageId', name='$name', desc=$desc)"
    }
}
