package com.cydelix.meeting.bean

import android.app.Activity

/**
 * 描述：判断当前共享状态的信息实体类
 */
data class CheckShareInfo(val activity: Activity,val videoSharing:Boolean,val hasShare:Boolean,val shareType:Int,val streamId:Long,val shareUserId:Long) {
}
