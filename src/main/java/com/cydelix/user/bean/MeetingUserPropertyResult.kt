/*
 * Wraps one non-null GNetUser in its own result type.
 */
package com.cydelix.user.bean

import com.cydelix.service.bean.GNetUser

data class MeetingUserPropertyResult(val user: GNetUser)
