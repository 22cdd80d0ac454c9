package com.sellelor.interaction.data

import com.sellelor.interaction.model.UserInfo

/**
 * 停止问卷请求
 */
data class StopSurveyReq(
    val surveyId: Long,            //问卷id
    val userInfo: UserInfo
)
