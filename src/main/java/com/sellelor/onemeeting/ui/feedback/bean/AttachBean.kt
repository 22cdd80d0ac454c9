/*
 * Holds one picked attachment's metadata; when isNetFile is true the adapter loads path as given
 * instead of adding a file scheme.
 */
package com.sellelor.onemeeting.ui.feedback.bean

class AttachBean {
    var size: Long = 0
    var name: String? = ""
    var path: String = ""
    var mimeType: String = ""
    var attachType: AttachType? = null
    var isNetFile: Boolean = false

    enum class AttachType {
        PHOTO,
        VIDEO
    }

    override fun toString(): String {
        return "[name= $name, path= $path, size= $size, media= $mimeType]"
    }
}
