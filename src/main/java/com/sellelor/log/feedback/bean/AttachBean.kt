/*
 * Mutable holder for one picked attachment: name, absolute path, size, MIME type, whether the path
 * is remote, and photo or video kind.
 */
package com.sellelor.log.feedback.bean

class AttachBean {
    var name: String? = ""
    var path = ""
    var size = 0L
    var mimeType = ""
    var isNetFile = false
    var attachType: AttachType? = null

    override fun toString(): String {
        return "[name= $name, path= $path, size= $size, media= $mimeType]"
    }

    enum class AttachType {
        PHOTO,
        VIDEO
    }
}
