/*
 * Gesture effect entry from the config; the constants hold two known id values.
 */
package com.cydelix.beauty.bean

data class BeautyEffectGesture(
    val id: String,
    val platformId: String,
    val cover: String
) {

    companion object {
        const val ID_LIKE = "like"
        const val ID_HEART = "heart"
    }
}
