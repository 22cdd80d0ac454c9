/*
 * Describes one cell of the background picker, where the type chooses between title, background,
 * add-custom, blur or none.
 */
package com.cydelix.beauty.bean

import com.cydelix.service.BeautyService
import java.io.File

data class BeautyBackgroundUIData(
	var type: Int,
	var id: String? = null,
	var title: String? = null,
	var imgPath: String? = null,
	var file: File? = null,
	var platformId: String? = null,
	var isSelected: Boolean = false,
	var isCustom: Boolean = false,
	var isEdit: Boolean = false
) {
	companion object {
		const val TYPE_NONE = 0
		const val TYPE_TITLE = 1
		const val TYPE_BG = 2
		const val TYPE_CUSTOM_ADD = 3
		const val TYPE_BLUR = 4
	}

	/**
	 * When the file's type is MP4, returns its PNG cover in the user custom folder (clip.mp4 gives
	 * video_cover_clip.png); otherwise returns the file unchanged.
	 */
	val coverFile: File? get() {

		return if (BeautyConfig.getType(file?.path
				?: "") == BeautyService.Type.MP4.type
		) {
			val name = "video_cover_" + file?.nameWithoutExtension + ".png"
			File(BeautyConfig.userCustomPath, name)
		} else file
	}

}
