/*
 * Mutable settings for starting a comment session: container and page sizes, a clear value, a
 * whiteboard flag and the local user as a nested User.
 */
package com.cydelix.comment.bean

class CommetInitBean {

    var containerWidth: Int? = null
    var containerHeight:Int? = null
    var pageWidth:Int? = null
    var pageHeight:Int? = null
    var clear:String? = null
    var isWhiteboard:Boolean? = null


    var mySelf: User? = null

    class User(
        var id: Long? = null,
        var isSpeaker: Boolean? = null,
        var isHost: Boolean? = null,
        var userName: String? = null
    )


}
