package interaction.network

import com.sellelor.interaction.data.ActiveStatusCard
import com.sellelor.interaction.data.AwardsInteractionReq
import com.sellelor.interaction.data.BaseResponse
import com.sellelor.interaction.data.CancelPrizeReq
import com.sellelor.interaction.data.CurrentInteractionCard
import com.sellelor.interaction.data.CurrentInteractionReq
import com.sellelor.interaction.data.EmptyEntity
import com.sellelor.interaction.data.PrizeResultReq
import com.sellelor.interaction.data.RankUserReq
import com.sellelor.interaction.data.RewardsInfo
import com.sellelor.interaction.data.StopSignReq
import com.sellelor.interaction.data.StopSignRsp
import com.sellelor.interaction.data.StopSurveyReq
import com.sellelor.interaction.data.UserRank
import com.sellelor.interaction.model.AnswerInfo
import com.sellelor.interaction.model.PrizeInfo
import retrofit2.http.POST

/**
 * 互动活动接口
 */
interface InteractionApi {

    /**
     * 激活互动
     */
    @POST("/interact/activate")
    suspend fun activateInteraction(@retrofit2.http.Body req: CurrentInteractionReq): BaseResponse<CurrentInteractionCard>

    /**
     * 激活状态查询
     */
    @POST("/interact/activate/status")
    suspend fun getActivateStatus(@retrofit2.http.Body req: CurrentInteractionReq): BaseResponse<ActiveStatusCard?>

    /**
     * 结束签到
     */
    @POST("/interact/sign/end")
    suspend fun endSign(@retrofit2.http.Body req: StopSignReq): BaseResponse<StopSignRsp>

    /**
     * 提交问卷答案
     */
    @POST("/interact/survey/answer")
    suspend fun submitSurveyAnswer(@retrofit2.http.Body req: AnswerInfo): BaseResponse<EmptyEntity?>

    /**
     * 结束问卷
     */
    @POST("/interact/survey/end")
    suspend fun endSurvey(@retrofit2.http.Body req: StopSurveyReq): BaseResponse<EmptyEntity?>

    /**
     * 问卷排行
     */
    @POST("/interact/survey/rank/user")
    suspend fun querySurveyRank(@retrofit2.http.Body req: RankUserReq): BaseResponse<UserRank?>

    /**
     * 查询奖励信息
     */
    @POST("/interact/award/query")
    suspend fun queryAwards(@retrofit2.http.Body req: AwardsInteractionReq): BaseResponse<RewardsInfo?>

    /**
     * 取消中奖
     */
    @POST("/interact/prize/cancel")
    suspend fun cancelPrize(@retrofit2.http.Body req: CancelPrizeReq): BaseResponse<EmptyEntity?>

    /**
     * 获取抽奖结果
     */
    @POST("/interact/prize/result")
    suspend fun getPrizeResult(@retrofit2.http.Body req: PrizeResultReq): BaseResponse<PrizeInfo?>
}
