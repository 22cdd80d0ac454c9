/*
 * Callback through which content binders report a tap on an image message.
 */
package com.cydelix.meeting.team.adapter

import com.cydelix.meeting.broadcast.BroadcastImageData

interface TeamMessageContentViewClickListener {
    fun onImageMessageClick(imageData: BroadcastImageData)
}
