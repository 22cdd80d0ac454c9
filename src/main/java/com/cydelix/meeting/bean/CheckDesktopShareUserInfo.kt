package com.cydelix.meeting.bean

import com.cydelix.service.bean.GNetUser

/**
 * 描述：共享id的判断类
 */
class CheckDesktopShareUserInfo(val checkShare:Long,val oldUser:GNetUser) {
}
