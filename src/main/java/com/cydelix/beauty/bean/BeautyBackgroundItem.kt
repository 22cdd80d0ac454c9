/*
 * Background entry with a cover image; the id "blur" marks the blur option.
 */
package com.cydelix.beauty.bean

data class BeautyBackgroundItem(val id: String, val platformId: String, val cover: String) {
	companion object {
		const val ID_BLUR = "blur"
	}
}
