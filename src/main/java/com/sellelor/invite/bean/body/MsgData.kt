/*
 * Serializable meeting message payload; duration defaults to 30.
 */
package com.sellelor.invite.bean.body

import java.io.Serializable

data class MsgData(
    var pcode: String = "",
    var meetingName: String = "",
    var userId: Int = 0,
    var duration: Long = 30,
    var url: String = "",
    var roomName: String = "",
) : Serializable {
    var id: Int = 0  //消息的唯一id
    var timestamp: Long = 0
    /**
     * id and timestamp live outside the constructor, so only this override shows them; generated
     * equals and copy ignore them.
     */
    override fun toString(): String {
        return "MsgData(pcode='$pcode', meetingName='$meetingName', userId=$userId, duration=$duration, url='$url', roomName='$roomName', id=$id, timestamp=$timestamp)"
    }

}
