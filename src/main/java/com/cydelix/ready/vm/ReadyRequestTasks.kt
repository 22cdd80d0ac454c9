package com.cydelix.ready.vm

import com.cydelix.common.bean.ExtraInfoResult
import com.cydelix.data.ConferenceVipsReq
import com.cydelix.data.EventTokenReq
import com.cydelix.data.EventTokenResp
import com.cydelix.data.ExtraInfoReq
import com.cydelix.data.ExtraInfoThirdReq
import com.cydelix.data.JoinConferenceReq
import com.cydelix.data.MeetingInfoReq
import com.cydelix.data.StopMeetingRequest
import com.cydelix.sdk.MeetingReq
import com.cydelix.data.PcodeResp
import com.cydelix.sdk.linkjoin.bean.ConfDataSUrlRequest
import com.cydelix.sdk.linkjoin.bean.ConfDataSUrlResp
import com.sellelor.common.mvvm.bean.KResponse
import com.cydelix.service.FloatViewService
import kotlinx.coroutines.CoroutineScope
import com.sellelor.common.mvvm.mvvm.actuator.RequestActuator
import kotlin.jvm.internal.Ref
import okhttp3.RequestBody

// The request steps the two join view models hand to quickLaunch, named as the view models call
// them.

// ReadyFromInviteViewModel

internal fun createConferenceTask(
    uuid: String, hostId: Long, isHost: Boolean, confTitle: String, joinerId: Long, joinerName: String,
    viewModel: ReadyFromInviteViewModel
) = CreateConferenceByUuidAction(uuid, hostId, isHost, confTitle, joinerId, joinerName, viewModel)

internal fun getJoinStrTask(
    body: RequestBody, pcode2: String, isSameUserId: Ref.BooleanRef, viewModel: ReadyFromInviteViewModel,
    req: JoinConferenceReq
) = GetJoinStrAction(body, pcode2, isSameUserId, viewModel, req)

internal fun joinStrTask(body: RequestBody, viewModel: ReadyFromInviteViewModel) = JoinKeyLaunch(body, viewModel)

internal fun requestExtraInfoTask(
    req: ExtraInfoReq, viewModel: ReadyFromInviteViewModel, isLogin: Boolean, pcode: String, skipWhiteListCheck: Boolean?
) = RequestExtraInfoRequest(viewModel, req, isLogin, pcode, skipWhiteListCheck)

internal fun conferenceVipsTask(req: ConferenceVipsReq) = GetConferenceVipsAction(req)

internal fun meetingInfoTask(req: MeetingInfoReq, viewModel: ReadyFromInviteViewModel, joinKey: String) =
    MeetingInfoLaunch(req, viewModel, joinKey)

internal fun identifyPCodeTask(meetingReq: MeetingReq, pCodeOrLink: String, viewModel: ReadyFromInviteViewModel) =
    IdentifyPCodeOrLinkRequest(viewModel, meetingReq, pCodeOrLink)

internal fun joinCheckTask(body: RequestBody, viewModel: ReadyFromInviteViewModel) = JoinCheckRequest(body, viewModel)

internal fun requestExtraInfoThirdTask(
    req: ExtraInfoThirdReq, viewModel: ReadyFromInviteViewModel, isLogin: Boolean, thirdConfId: String
) = RequestExtraInfoFromThirdLauncher(req, viewModel, isLogin, thirdConfId)

internal fun joinStrFromThirdTask(body: RequestBody, viewModel: ReadyFromInviteViewModel) = ThirdJoinLaunch(body, viewModel)

// ReadyMeetingViewModel

internal fun getConferenceVipsBlock(req: ConferenceVipsReq) = GetConferenceVipsAction(req)

internal fun joinCheckBlock(body: RequestBody, viewModel: ReadyMeetingViewModel) = JoinCheckAction(body, viewModel)

internal fun requestExtraInfoFromThirdBlock(
    req: ExtraInfoThirdReq, viewModel: ReadyMeetingViewModel, isLogin: Boolean, thirdConfId: String
) = ExtraInfoFromThirdAction(req, viewModel, isLogin, thirdConfId)

internal fun getJoinStrBlock1(
    body: RequestBody, pcode2: String, isSameUserId: Ref.BooleanRef, viewModel: ReadyMeetingViewModel,
    req: JoinConferenceReq
) = GetJoinStrPcodeLaunch(body, pcode2, isSameUserId, viewModel, req)

internal fun getJoinStrBlock2(body: RequestBody, viewModel: ReadyMeetingViewModel) = GetJoinStrJoinKeyLaunch(body, viewModel)

internal fun getJoinStrFromThirdBlock(body: RequestBody, viewModel: ReadyMeetingViewModel) =
    GetJoinStrFromThirdLaunch(body, viewModel)

internal fun requestExtraInfoBlock(
    req: ExtraInfoReq, viewModel: ReadyMeetingViewModel, isLogin: Boolean, pcode: String, skipWhiteListCheck: Boolean?
) = RequestExtraInfoAction(req, viewModel, isLogin, pcode, skipWhiteListCheck)

internal fun checkWhiteListFallbackBlock(
    req: EventTokenReq, viewModel: ReadyMeetingViewModel, extraInfoResult: ExtraInfoResult, pcode: String
): (RequestActuator<EventTokenResp>) -> Unit = { CheckWhiteListSetup(req, viewModel, extraInfoResult, pcode).invoke(it) }

internal fun stopMeetingBlock(req: StopMeetingRequest, viewModel: ReadyMeetingViewModel) = StopMeetingAction(req, viewModel)

internal fun stopMeetingTask(req: StopMeetingRequest, viewModel: ReadyFromInviteViewModel) = StopMeetingLauncher(req, viewModel)

internal fun createFloatViewService(): FloatViewService = FloatViewServiceProvider()

internal fun identifyPCodeOrLinkBlock(
    request: ConfDataSUrlRequest, viewModel: ReadyMeetingViewModel, req: MeetingReq
): suspend CoroutineScope.() -> Unit = { identifyPCodeOrLink4(request, viewModel, req) }

internal fun checkWhiteListBlock(
    req: EventTokenReq, viewModel: ReadyMeetingViewModel, extraInfoResult: ExtraInfoResult
): suspend () -> Unit = { CheckWhiteListAction(req, viewModel, extraInfoResult).invoke() }

internal fun extraInfoSuccess(viewModel: ReadyMeetingViewModel, isLogin: Boolean, thirdConfId: String) =
    ExtraInfoFromThirdSuccess(viewModel, isLogin, thirdConfId)

internal fun extraInfoFailure(viewModel: ReadyMeetingViewModel) = ExtraInfoFromThirdError(viewModel)

/** The pcode join-string request as a request block. */
@Suppress("FunctionName")
internal fun GetJoinStrPcodeRequest(requestBody: RequestBody): suspend CoroutineScope.() -> KResponse<PcodeResp> =
    { GetJoinStrRequest(requestBody)() }

/** The short-URL lookup as a request block. */
@Suppress("FunctionName")
internal fun IdentifyPCodeOrLinkCall(request: ConfDataSUrlRequest): suspend CoroutineScope.() -> KResponse<ConfDataSUrlResp> =
    { requestConfDataBySUrl(request) }
