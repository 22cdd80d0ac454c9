package com.sellelor.emoji.model

import java.io.Serializable

data class EmojiPackage(val id: String, val emojis: List<EmojiIcon>) : Serializable {

    /**
     * Equality compares only the id, so packages with the same id but different emojis are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is EmojiPackage) return false
        return this.id == other.id
    }

    // Packages are equal by id, so the hash depends on the id only
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
