/*
 * Shows a live-room host a bottom sheet with a red-packet entry and a prize-draw entry, and will
 * not start a new draw while a sign-in, vote or survey runs until the host stops it. On each start
 * it fetches the current interaction card from the server and rebuilds the tool list, so the prize
 * entry gets an in-progress badge when a prize is already live. Tapping the prize entry fetches
 * the card again and, in order sign, vote, survey, prize, question, does one of four things: it
 * asks to stop the running interaction, reopens the live prize, shows a toast, or opens the launch
 * dialog. A confirmed stop goes through InteractionViewModel, and its result LiveData triggers a
 * stop message to the chat room and then the launch dialog.
 */
package com.sellelor.interaction.ui.dialog.host

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.common.livedata.EventData
import com.sellelor.common.popup.GNetPopup
import com.sellelor.interaction.R
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.data.CurrentInteractionCard
import com.sellelor.interaction.data.CurrentInteractionReq
import com.sellelor.interaction.data.EmptyEntity
import com.sellelor.interaction.data.PrizeLaunchRsp
import com.sellelor.interaction.data.StopSignBody
import com.sellelor.interaction.data.StopSignReq
import com.sellelor.interaction.data.StopSurveyReq
import com.sellelor.interaction.data.StopVoteBody
import com.sellelor.interaction.model.CustomData
import com.sellelor.interaction.model.ExtraInfo
import com.sellelor.interaction.model.InteractionModel
import com.sellelor.interaction.model.PrizeInfo
import com.sellelor.interaction.model.SurveyInfo
import com.sellelor.interaction.ui.RedPacketActivity
import com.sellelor.interaction.ui.dialog.host.adapter.HostToolAdapter
import com.sellelor.interaction.ui.dialog.vote.AutoLineFeedLayoutManager
import com.sellelor.interaction.vm.InteractionViewModel
import com.sellelor.interaction.vm.PrizeViewModel
import com.google.gson.Gson
import app.ui.dialog.AdaptiveBottomDialog
import kotlinx.coroutines.launch
import interaction.network.ApiServiceFactory
import interaction.host.ui.HostToolItem
import app.util.DensityUtil

class HostInteractionDialogFragment : AdaptiveBottomDialog() {
    companion object {
        private const val RED_PACKET_ENABLE_KEY: String = "RED_PACKET_ENABLE"
        private const val LOTTERY_ENABLE_KEY: String = "LOTTERY_ENABLE"

        /**
         * 构造直播间主持人交互界面
         * @param isRedPacketEnable 是否支持红包
         * @param isPrizeEnable 是否支持抽奖功能
         */
        fun newInstance(
            isRedPacketEnable: Boolean,
            isPrizeEnable: Boolean
        ): HostInteractionDialogFragment {
            // Flags go into the arguments bundle rather than fields, so they survive the fragment
            // being recreated and are read back in onCreate.
            val fragment = HostInteractionDialogFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(RED_PACKET_ENABLE_KEY, isRedPacketEnable)
                putBoolean(LOTTERY_ENABLE_KEY, isPrizeEnable)
            }
            return fragment
        }
    }

    /**
     * Created once per fragment; its contents are swapped as a whole through replaceItems, first
     * from initView and again after each status fetch.
     */
    private val toolAdapter: HostToolAdapter = HostToolAdapter()
    private lateinit var interactionViewModel: InteractionViewModel
    private lateinit var prizeViewModel: PrizeViewModel
    private lateinit var backImg: ImageView
    private lateinit var recyclerView: RecyclerView

    private var redPacketEnable: Boolean = false
    private var lotteryEnable: Boolean = false
    /**
     * Holds 3 (survey), 6 (vote) or 11 (sign), set when the host is asked to stop one. The result
     * handlers use it to choose which stop message to send. The initial 0 matches no branch, so a
     * result arriving before any stop was chosen is ignored.
     */
    private var currentAction: Int = 0
    /**
     * Shared by survey and vote, because both stop paths read their id from here.
     */
    private var activeSurveyId: Long = 0L
    private var activeSignId: Long = 0L
    /**
     * Last fetched card, null if the fetch failed; the in-progress prize entry reads its prize id
     * from it.
     */
    private var currentInteractionCard: CurrentInteractionCard? = null

    override fun computeMaxHeight(): Int {
        // Maximum height is 315 dp converted to pixels for the current screen density.
        return DensityUtil.dp2px(requireContext(), 315)
    }

    override fun computeFixedHeight(): Int {
        // Fixed height is 375 dp converted to pixels.
        return DensityUtil.dp2px(requireContext(), 375)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both flags stay false and the tool list comes out empty.
        arguments?.let {
            redPacketEnable = it.getBoolean(RED_PACKET_ENABLE_KEY, false)
            lotteryEnable = it.getBoolean(LOTTERY_ENABLE_KEY, false)
        }
        // Both view models are taken from RealInteraction rather than created for this fragment.
        interactionViewModel = RealInteraction.interactionViewModel
        prizeViewModel = RealInteraction.prizeViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.gnet_dialog_host_interaction, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the prize badge is refreshed after returning from
        // RedPacketActivity or another screen.
        updatePrizeStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs before onStart, so the unbadged list from initView shows first and is
        // replaced once updatePrizeStatus completes.
        initView(view)
        observeViewModels()
    }

    /**
     * Only the first entry of each list counts, and the checks stop at the first non-empty list.
     * If the fetch fails the tap does nothing, and no toast is shown.
     */
    private fun checkCurrentInteraction() {
        launch {
            val cardInfo = fetchCurrentInteractionCard() ?: return@launch
            val signInfo = cardInfo.sign
            if (!signInfo.isNullOrEmpty()) {
                // No SurveyInfo is passed for a sign-in, so the confirm text shows an empty
                // creator name.
                stopByAction(11, null, signInfo[0].signId)
                return@launch
            }

            val voteInfo = cardInfo.vote
            if (!voteInfo.isNullOrEmpty()) {
                stopByAction(6, voteInfo[0], 0L)
                return@launch
            }

            val surveyInfo = cardInfo.survey
            if (!surveyInfo.isNullOrEmpty()) {
                stopByAction(3, surveyInfo[0], 0L)
                return@launch
            }

            val prizeInfo = cardInfo.prize
            if (!prizeInfo.isNullOrEmpty()) {
                // A prize is already running, so its dialog is reopened instead of a new launch.
                HostPrizeLaunchDialog.newInstance(prizeInfo[0].prizeId.toLong())
                    .show(requireActivity().supportFragmentManager, HostPrizeLaunchDialog::class.java.simpleName)
                return@launch
            }

            val questionInfo = cardInfo.question
            if (!questionInfo.isNullOrEmpty()) {
                // A question cannot be stopped from here, so the host only gets a toast.
                ToastUtils.showShort(R.string.gnet_unable_stop_interaction)
            } else {
                // Every list is null or empty, so nothing blocks a new draw.
                RealInteraction.openPrizeLaunchDialog()
            }
        }
    }

    /**
     * confInfoInstance and currentUser must be non-null, because the request is built outside
     * runCatching and a null there throws rather than returning null.
     */
    private suspend fun fetchCurrentInteractionCard(): CurrentInteractionCard? {
        val request = CurrentInteractionReq(
            RealInteraction.confInfoInstance!!.tempConfId,
            RealInteraction.confInfoInstance!!.conferenceId,
            RealInteraction.currentUser!!
        )
        // Network errors are printed and turn into null, and that null still overwrites
        // currentInteractionCard through also.
        return runCatching {
            ApiServiceFactory.getInteractionApi().activateInteraction(request)
        }.onFailure { it.printStackTrace() }
            .getOrNull()
            ?.data
            .also { currentInteractionCard = it }
    }

    /**
     * Red packet comes first and prize second. With isPrizeProcess true, the prize item gets a
     * third drawable as its badge, and tapping it reopens the running prize instead of checking
     * the server.
     */
    private fun buildToolItems(isPrizeProcess: Boolean = false): List<HostToolItem> {
        val items = mutableListOf<HostToolItem>()
        if (redPacketEnable) {
            items.add(HostToolItem(
                R.drawable.gnet_ic_redpacket,
                requireContext().getString(R.string.gnet_red_packet)
            ) {
                startActivity(Intent(requireContext(), RedPacketActivity::class.java))
            })
        }
        if (lotteryEnable) {
            val item = if (isPrizeProcess) {
                HostToolItem(
                    R.drawable.gnet_ic_prize,
                    requireContext().getString(R.string.gnet_prize),
                    R.drawable.gnet_ic_interaction_process
                ) {
                    HostPrizeLaunchDialog
                        .newInstance(currentInteractionCard?.prize?.get(0)?.prizeId?.toLong() ?: 0L)
                        .show(requireActivity().supportFragmentManager, HostPrizeLaunchDialog::class.java.simpleName)
                }
            } else {
                HostToolItem(
                    R.drawable.gnet_ic_prize,
                    requireContext().getString(R.string.gnet_prize)
                ) {
                    // The plain prize entry checks the server state before anything is launched.
                    checkCurrentInteraction()
                }
            }
            items.add(item)
        }
        return items
    }

    /**
     * Ignores null events, events without data, and any result that arrives when the last
     * confirmed stop was not a sign-in (currentAction 11).
     */
    private fun onStopSignEvent(t: EventData<*>?) {
        if (t == null) return
        t.data ?: return
        if (currentAction == 11) {
            val gson = Gson()
            val msgJson = run {
                // Uses the same 4/11 pair and StopSignBody as the sign branch of
                // onStopInteractionEvent.
                val stopSignInfo = InteractionModel(
                    4,
                    11,
                    System.currentTimeMillis(),
                    RealInteraction.currentUser!!,
                    null,
                    ExtraInfo(0),
                    StopSignBody(activeSignId)
                )
                gson.toJson(CustomData(data = stopSignInfo))
            }
            // The message is dispatched locally and also sent to the current user's accId, or to
            // an empty id if accId is null. The launch dialog then opens, since stopping was only
            // a step toward starting a draw.
            RealInteraction.dispatchChatRoomCustomMessage("", msgJson)
            RealInteraction.sendCustomMessage(RealInteraction.currentUser!!.accId ?: "", msgJson)
            RealInteraction.openPrizeLaunchDialog()
        }
    }

    /**
     * Builds the stop message from currentAction: survey sends (1, 3), vote sends (2, 6) and sign
     * sends (4, 11). Survey and vote both carry StopVoteBody with activeSurveyId.
     */
    private fun onStopInteractionEvent(t: EventData<EmptyEntity>) {
        t.data ?: return
        val gson = Gson()
        when (currentAction) {
            3 -> {
                val msgJson = run {
                    val stopSurveyInfo = InteractionModel(
                        1,
                        3,
                        System.currentTimeMillis(),
                        RealInteraction.currentUser!!,
                        null,
                        ExtraInfo(0),
                        StopVoteBody(activeSurveyId)
                    )
                    gson.toJson(CustomData(data = stopSurveyInfo))
                }
                RealInteraction.dispatchChatRoomCustomMessage("", msgJson)
                RealInteraction.sendCustomMessage(RealInteraction.currentUser!!.accId ?: "", msgJson)
            }
            6 -> {
                val msgJson = run {
                    val stopVoteInfo = InteractionModel(
                        2,
                        6,
                        System.currentTimeMillis(),
                        RealInteraction.currentUser!!,
                        null,
                        ExtraInfo(0),
                        StopVoteBody(activeSurveyId)
                    )
                    gson.toJson(CustomData(data = stopVoteInfo))
                }
                RealInteraction.dispatchChatRoomCustomMessage("", msgJson)
                RealInteraction.sendCustomMessage(RealInteraction.currentUser!!.accId ?: "", msgJson)
            }
            11 -> {
                val msgJson = run {
                    val stopSignInfo = InteractionModel(
                        4,
                        11,
                        System.currentTimeMillis(),
                        RealInteraction.currentUser!!,
                        null,
                        ExtraInfo(0),
                        StopSignBody(activeSignId)
                    )
                    gson.toJson(CustomData(data = stopSignInfo))
                }
                RealInteraction.dispatchChatRoomCustomMessage("", msgJson)
                RealInteraction.sendCustomMessage(RealInteraction.currentUser!!.accId ?: "", msgJson)
            }
            else -> return
        }
        // Reached only when currentAction matched a branch.
        RealInteraction.openPrizeLaunchDialog()
    }

    private fun onPrizeLaunchResult(t: PrizeLaunchRsp?) {
        // Null is the reset value set in observeViewModels, so only a real launch response
        // triggers a refresh.
        if (t != null) {
            updatePrizeStatus()
        }
    }

    /**
     * The action and id are stored before the confirm popup shows, so the result handlers know
     * what to announce. They stay set if the host cancels.
     */
    private fun stopByAction(
        action: Int,
        surveyInfo: SurveyInfo?,
        signId: Long?,
        prizeInfo: PrizeInfo? = null
    ) {
        when (action) {
            3 -> {
                currentAction = action
                // Actions 3 and 6 require a non-null surveyInfo; the !! throws otherwise.
                activeSurveyId = surveyInfo!!.surveyId
                // The popup has an empty title. Its message fills the tip string with the
                // creator's name and the localized interaction type.
                GNetPopup.Builder(requireContext())
                    .asConfirm(
                        "", getString(
                            R.string.gnet_stop_interaction_tip,
                            surveyInfo.creator.name, getString(R.string.answer_question)
                        )
                    ) {
                        stopSurvey(surveyInfo)
                    }.show()
            }
            6 -> {
                currentAction = action
                activeSurveyId = surveyInfo!!.surveyId
                GNetPopup.Builder(requireContext())
                    .asConfirm(
                        "", getString(
                            R.string.gnet_stop_interaction_tip,
                            surveyInfo.creator.name, getString(R.string.vote)
                        )
                    ) {
                        stopVote(surveyInfo)
                    }
                    .show()
            }
            11 -> {
                currentAction = action
                // Action 11 requires a non-null signId; the !! throws otherwise.
                activeSignId = signId!!
                GNetPopup.Builder(requireContext())
                    .asConfirm(
                        "", getString(
                            R.string.gnet_stop_interaction_tip,
                            surveyInfo?.creator?.name.orEmpty(), getString(R.string.gnet_sign)
                        )
                    ) {
                        stopSign(signId)
                    }
                    .show()
            }
            else -> {}
        }
    }

    // 停止签到
    private fun stopSign(signId: Long?) {
        // Its result arrives on stopSignResult, which onStopSignEvent handles.
        val stopSignReq = StopSignReq(signId!!, RealInteraction.currentUser!!)
        interactionViewModel.stopSign(stopSignReq)
    }

    // 停止投票
    private fun stopVote(surveyInfo: SurveyInfo) {
        // A vote is stopped with the same request type and view model call as a survey, so its
        // result also arrives on stopSurveyResult.
        val stopVoteReq = StopSurveyReq(surveyInfo.surveyId, RealInteraction.currentUser!!)
        interactionViewModel.stopSurvey(stopVoteReq)
    }

    // 停止问卷
    private fun stopSurvey(surveyInfo: SurveyInfo) {
        val stopSurveyReq = StopSurveyReq(surveyInfo.surveyId, RealInteraction.currentUser!!)
        interactionViewModel.stopSurvey(stopSurveyReq)
    }

    /**
     * A failed fetch leaves the card null, which counts as no prize in progress, so the plain
     * prize entry is shown.
     */
    private fun updatePrizeStatus() {
        launch {
            currentInteractionCard = fetchCurrentInteractionCard()
            val isPrizeProcess = !currentInteractionCard?.prize.isNullOrEmpty()
            toolAdapter.replaceItems(buildToolItems(isPrizeProcess))
        }
    }

    private fun initView(rootView: View) {
        backImg = rootView.findViewById(R.id.gnet_interaction_back_img)
        recyclerView = rootView.findViewById(R.id.gnet_interaction_recycler)
        backImg.setOnThrottledClickListener {
            dismiss()
        }

        recyclerView.adapter = toolAdapter
        // Orientation is read once, when the view is created, and passed to the layout manager.
        val isPortrait = requireContext().resources.configuration.orientation ==
                        Configuration.ORIENTATION_PORTRAIT
        recyclerView.layoutManager = AutoLineFeedLayoutManager(isPortrait)
        toolAdapter.replaceItems(buildToolItems())
    }

    private fun observeViewModels() {
        // Observers are bound to the fragment's own lifecycle. LiveData hands a new observer its
        // latest value, which is why each handler checks for null data and currentAction before
        // acting.
        interactionViewModel.stopSignResult.observe(this) {
            onStopSignEvent(it)
        }

        interactionViewModel.stopSurveyResult.observe(this) {
            onStopInteractionEvent(it)
        }

        // Clearing the value before observing keeps a response from an earlier launch from being
        // delivered as a new one.
        prizeViewModel.launchLive.value = null
        prizeViewModel.launchLive.observe(this) {
            onPrizeLaunchResult(it)
        }
    }
}
