/*
 * Retrofit interface for envelope calls: sending, grabbing and querying details. Each suspend
 * function POSTs its request object as the body to its path, under the base URL set in
 * ApiServiceFactory. Each returns a BaseResponse whose data may be null.
 */
package interaction.network

import com.sellelor.interaction.data.BaseResponse
import com.sellelor.interaction.data.GrabPacketReq
import com.sellelor.interaction.data.GrabPacketRsp
import com.sellelor.interaction.data.PacketDetailReq
import com.sellelor.interaction.data.PacketDetailRsp
import com.sellelor.interaction.data.SendPacketReq
import com.sellelor.interaction.data.SendPacketRsp
import retrofit2.http.Body
import retrofit2.http.POST

interface PacketApi{

    /**
     * 发送红包
     */
    @POST("/interact/envelope/send")
    suspend fun sendPacket(@Body req: SendPacketReq): BaseResponse<SendPacketRsp?>

    /**
     * 抢红包
     */
    @POST("/interact/envelope/grab")
    suspend fun grabPacket(@Body req: GrabPacketReq): BaseResponse<GrabPacketRsp?>

    /**
     * 查询红包详情
     */
    @POST("/interact/envelope/details")
    suspend fun queryPacketDetails(@Body req: PacketDetailReq): BaseResponse<PacketDetailRsp?>
}
