package interaction.network

import com.sellelor.interaction.data.BaseResponse
import com.sellelor.interaction.data.GrabPrizeReq
import com.sellelor.interaction.data.PrizeAddressReq
import com.sellelor.interaction.data.PrizeAddressRsp
import com.sellelor.interaction.data.PrizeFinishReq
import com.sellelor.interaction.data.PrizeHistoryReq
import com.sellelor.interaction.data.PrizeLaunchReq
import com.sellelor.interaction.data.PrizeLaunchRsp
import com.sellelor.interaction.data.PrizeUserWinPrizesReq
import com.sellelor.interaction.model.PrizeInfo
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 抽奖
 */
interface PrizeApi {

    /**
     * 开始抽奖
     */
    @POST("/interact/prize/start")
    suspend fun startPrize(@Body launchPrizeReq: PrizeLaunchReq): BaseResponse<PrizeLaunchRsp?>

    /**
     * 马上开奖
     */
    @POST("/interact/prize/end")
    suspend fun endPrize(@Body req: PrizeFinishReq): BaseResponse<PrizeLaunchRsp?>

    /**
     * 抢奖
     */
    @POST("/interact/prize/grab")
    suspend fun grabPrize(@Body req: GrabPrizeReq): BaseResponse<PrizeInfo?>

    /**
     * 提交中奖者信息
     */
    @POST("/interact/prize/winner/address")
    suspend fun submitPrizeAddress(@Body req: PrizeAddressReq): BaseResponse<PrizeAddressRsp?>

    /**
     * 查询抽奖历史
     */
    @POST("/interact/prize/history")
    suspend fun queryPrizeHistory(@Body req: PrizeHistoryReq): BaseResponse<List<PrizeLaunchRsp>?>

    /**
     * 查询用户中奖记录
     */
    @POST("/interact/user/prizes")
    suspend fun queryUserPrizes(@Body req: PrizeUserWinPrizesReq): BaseResponse<List<PrizeInfo>?>
}
