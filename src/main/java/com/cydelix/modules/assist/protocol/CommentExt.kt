package com.cydelix.modules.assist.protocol

/**
 * Envelope pairing an optional type tag with its typed comment payload.
 */
data class CommentExt<out T : IComment>(val type: Type? = null, val data: T) {
    enum class Type { VideoAnnotation }
}
