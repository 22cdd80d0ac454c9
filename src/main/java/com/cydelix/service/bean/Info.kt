/*
 * Holds an id and type with an optional user and optional flags, where null means the flag is
 * unset; the alias properties read and write the is-prefixed flags.
 */
package com.cydelix.service.bean

data class Info(
    val id: Long,
    var type: Int,
    var user: GNetUser? = null,
    var immersiveVideo: Boolean? = null,
    var isVideoAnnotation: Boolean? = null,
    var desktopRtmp: Boolean? = null,
    var isShareEmpty: Boolean? = null
) {
    val isDesktopRtmp get() = desktopRtmp
    /**
     * Renamed so it does not clash with the setter generated for isVideoAnnotation.
     */
    @set:JvmName("setVideoAnnotationValue")
    var videoAnnotation: Boolean?
        get() = isVideoAnnotation
        set(value) { isVideoAnnotation = value }
    @set:JvmName("setShareEmptyValue")
    var shareEmpty: Boolean?
        get() = isShareEmpty
        set(value) { isShareEmpty = value }
}
