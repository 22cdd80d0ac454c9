/*
 * Serializable advertisement record whose imageFile maps the phone image to a local file through
 * VipManager.
 */
package com.sellelor.market.bean

import com.sellelor.market.VipManager
import java.io.File
import java.io.Serializable

data class Advertisement(
        val begin: Long,
        val duration: Long,
        val enable: Int,
        val end: Long,
        val id: String,
        val name: String,
        val imgClick: String,
        val imgPc: String,
        val imgPhone: String?,
        val limit: Int,
        val tags: String,
        val type: Int
) : Serializable {

    val imageFile: File?
        get() {
            val imageUrl = VipManager.getImagePath(imgPhone)
            var file: File? = File(imageUrl)
            // When nothing exists at the resolved path, the getter returns null instead of a File
            // that points nowhere.
            if (file?.exists() != true) {
                file = null
            }
            return file
        }

}
