/*
 * Declares the Retrofit endpoints for interactive cards: fetching the active interaction, ending
 * surveys and sign-ins, submitting answers, loading survey rankings and cancelling prizes.
 */
package com.sellelor.interaction.service

import com.sellelor.interaction.data.BaseResponse
import com.sellelor.interaction.data.CancelPrizeReq
import com.sellelor.interaction.data.CurrentInteractionCard
import com.sellelor.interaction.data.CurrentInteractionReq
import com.sellelor.interaction.data.EmptyEntity
import com.sellelor.interaction.data.RankUserReq
import com.sellelor.interaction.data.StopSignReq
import com.sellelor.interaction.data.StopSignRsp
import com.sellelor.interaction.data.StopSurveyReq
import com.sellelor.interaction.data.UserRank
import com.sellelor.interaction.model.AnswerInfo
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Each method sends its argument as the POST body and returns the server's BaseResponse envelope;
 * because every path starts with a slash, Retrofit resolves it against the host of the base URL
 * and drops any path segment that URL carries. Instances come from
 * ServiceManager.interactionCardService, whose client signs each request through
 * InteractionInterceptor.
 */
interface InteractionCardService {
    /**
     * 获取当前活跃状态的互动
     */
    @POST("/interact/activate")
    suspend fun getCurrentActiveInteraction(@Body currentInteractionReq: CurrentInteractionReq): BaseResponse<CurrentInteractionCard>

    /**
     * 结束调查
     */
    @POST("/interact/survey/end")
    suspend fun stopSurvey(@Body stopSurveyReq: StopSurveyReq): BaseResponse<EmptyEntity>

    /**
     * 提交调查答案
     */
    @POST("/interact/survey/answer")
    suspend fun answer(@Body answerInfo: AnswerInfo): BaseResponse<EmptyEntity>

    /**
     * 结束签到
     */
    @POST("/interact/sign/end")
    suspend fun stopSign(@Body stopSignReq: StopSignReq): BaseResponse<StopSignRsp>

    /**
     * 获取调查中的排名榜单
     */
    @POST("/interact/survey/rank/user")
    suspend fun getRankUserList(@Body rankUserReq: RankUserReq): BaseResponse<UserRank>

    /**
     * 取消奖品
     */
    @POST("/interact/prize/cancel")
    suspend fun cancelPrize(@Body cancelPrizeReq: CancelPrizeReq): BaseResponse<EmptyEntity>
}
