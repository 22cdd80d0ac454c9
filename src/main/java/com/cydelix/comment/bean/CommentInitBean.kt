/*
 * Mutable holder; every field starts null until assigned, so readers must null-check each one.
 */
package com.cydelix.comment.bean

class CommentInitBean {

    var isWhiteboard: Boolean? = null

    var containerHeight: Int? = null
    var containerWidth: Int? = null

    var pageHeight: Int? = null
    var pageWidth: Int? = null

    var mySelf: User? = null

    var clear: String? = null

    /**
     * Only userName is optional here.
     */
    class User(var id: Long, var isSpeaker: Boolean, var isHostOrJointHost: Boolean, var userName: String? = null)
}
