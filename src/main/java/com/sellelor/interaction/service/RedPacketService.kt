/*
 * Declares Retrofit endpoints for red packets: sending, grabbing, viewing details and listing
 * participants.
 */
package com.sellelor.interaction.service

import com.sellelor.interaction.data.BaseResponse
import com.sellelor.interaction.data.GrabPacketReq
import com.sellelor.interaction.data.GrabPacketRsp
import com.sellelor.interaction.data.PacketDetailReq
import com.sellelor.interaction.data.PacketDetailRsp
import com.sellelor.interaction.data.RedPacketCandidateReq
import com.sellelor.interaction.data.RedPacketCandidateRsp
import com.sellelor.interaction.data.SendPacketReq
import com.sellelor.interaction.data.SendPacketRsp
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every method is a suspend POST that sends its argument as the body and returns a BaseResponse
 * envelope. Three endpoints sit under /interact/envelope, while the participant list uses a
 * /rest/conference path on the same host, since ServiceManager registers API.BASE_URL for this
 * interface.
 */
interface RedPacketService {
    /**
     * 发红包
     */
    @POST("/interact/envelope/send")
    suspend fun sendRedPacket(@Body sendPacketReq: SendPacketReq): BaseResponse<SendPacketRsp>

    /**
     * 抢红包
     */
    @POST("/interact/envelope/grab")
    suspend fun grabRedPacket(@Body grabPacketReq: GrabPacketReq): BaseResponse<GrabPacketRsp>

    /**
     * 红包详情
     */
    @POST("/interact/envelope/details")
    suspend fun redPacketDetail(@Body detailReq: PacketDetailReq): BaseResponse<PacketDetailRsp>

    /**
     * 参与者列表
     */
    @POST("/rest/conference/conference/redenvelope")
    suspend fun packetCandidate(@Body candidateReq: RedPacketCandidateReq): BaseResponse<RedPacketCandidateRsp>
}
