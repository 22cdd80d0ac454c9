/*
 * Holds the old and new main speaker, either possibly null, plus the operator id.
 */
package com.cydelix.user.bean

import com.cydelix.service.bean.GNetUser

data class MainSpeakerChangeResult(val oldUser: GNetUser?, val newUser: GNetUser?, val operatorId: Long)
