/*
 * An emoji icon that also carries an Android resource id.
 */
package com.sellelor.emoji.model

class ResEmojiIcon(packageId: String, val resId: Int, name: String) : EmojiIcon(packageId, name)
