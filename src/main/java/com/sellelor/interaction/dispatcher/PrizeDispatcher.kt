/*
 * Builds the host's interaction tool entries and decides what happens when one is tapped. Each
 * check fetches the meeting's current interaction card and acts on the first running interaction
 * found. A running sign, vote or survey gets a confirm popup that stops it and then runs the
 * requested action. A running prize reopens its dialog, a running question only shows a toast, and
 * if nothing is running the action runs at once. updateInteractionItem refetches the card and
 * pushes the rebuilt item list to RealInteraction.callback.
 */
package com.sellelor.interaction.dispatcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.utils.LogUtil
import com.sellelor.interaction.R
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.data.BaseResponse
import com.sellelor.interaction.data.CurrentInteractionCard
import com.sellelor.interaction.data.CurrentInteractionReq
import com.sellelor.interaction.data.StopSignReq
import com.sellelor.interaction.data.StopSurveyReq
import com.sellelor.interaction.model.SurveyInfo
import com.sellelor.interaction.ui.RedPacketActivity
import com.sellelor.interaction.ui.dialog.host.HostPrizeLaunchDialog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import interaction.network.ApiServiceFactory
import interaction.host.ui.HostToolItem

object PrizeDispatcher {

    /**
     * Read once when the object is first used, so a later replacement of
     * RealInteraction.interactionViewModel is not seen here.
     */
    private val viewModel = RealInteraction.interactionViewModel
    /**
     * showStopConfirm records the action code and id here when it shows the popup, before the host
     * confirms or cancels.
     */
    private var lastAction = 0
    private var lastSignId: Long? = 0L
    private var lastSurveyId: Long? = 0L

    private fun runDelayed(block: () -> Unit) {

        // The block always runs on the main thread, 500 ms after the stop request is issued. It
        // does not wait for the stop result, so it runs whether or not the stop succeeds.
        Handler(Looper.getMainLooper()).postDelayed({
            block()
        }, 500L)
    }

    private suspend fun fetchCurrentInteractionCard(): CurrentInteractionCard? {

        // Requires confInfoInstance and currentUser to be non-null. A null throws here, outside
        // the try below.
        val req = CurrentInteractionReq(
            tempConfId = RealInteraction.confInfoInstance!!.tempConfId,
            conferenceId = RealInteraction.confInfoInstance!!.conferenceId,
            userInfo = RealInteraction.currentUser!!
        )
        var resp: BaseResponse<CurrentInteractionCard>? = null
        // Any network or parsing failure is printed and treated like a missing card, so callers
        // get null and do nothing.
        try {
            resp = ApiServiceFactory.getInteractionApi().activateInteraction(req)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return resp?.data
    }
    private fun getTopActivity(): Activity? =
        ActivityManager.getTopActivity()

    private fun getTopAppCompatActivity(): AppCompatActivity? =
        getTopActivity() as? AppCompatActivity

    private fun getTopContext(): Context? =
        ActivityManager.getTopActivity()

    // action codes: 3 = survey, 6 = vote, 11 = sign
    private fun showStopConfirm(
        action: Int,
        info: SurveyInfo?,
        interactionId: Long?,
        block: () -> Unit
    ) {
        // Any code other than 3, 6 or 11 shows no popup, and the block never runs.
        when (action) {
            6 -> {
                lastAction = action
                lastSurveyId = info!!.surveyId
                GNetPopup.Builder(getTopContext())
                    .asConfirm(
                        "",
                        getTopContext()?.getString(
                            R.string.gnet_stop_interaction_tip,
                            info.creator.name, getTopContext()?.getString(R.string.vote)
                        )
                    ) {
                        // Only the confirm button stops the vote and runs the block. Cancelling
                        // leaves the vote running and drops the action.
                        stopSurvey(info, block)
                    }
                    .show()
            }

            11 -> {
                lastAction = action
                // The caller must pass a non-null sign id for code 11. Vote and survey use info
                // instead.
                lastSignId = interactionId!!
                GNetPopup.Builder(getTopContext())
                    .asConfirm(
                        "",
                        getTopContext()?.getString(
                            R.string.gnet_stop_interaction_tip1,
                            getTopContext()?.getString(R.string.gnet_sign)
                        )
                    ) {
                        // Unlike votes and surveys, the sign is stopped by its id alone, not by
                        // SurveyInfo.
                        stopSign(interactionId, block)
                    }
                    .show()
            }

            3 -> {
                lastAction = action
                lastSurveyId = info!!.surveyId
                GNetPopup.Builder(getTopContext())
                    .asConfirm(
                        "",
                        getTopContext()?.getString(
                            R.string.gnet_stop_interaction_tip,
                            info.creator.name,
                            getTopContext()?.getString(R.string.answer_question)
                        )
                    ) {
                        stopSurveyAnswer(info, block)
                    }
                    .show()
            }
        }
    }

    private fun stopSign(signId: Long?, block: () -> Unit) {
        viewModel.stopSign(StopSignReq(signId!!, RealInteraction.currentUser!!))
        runDelayed(block)
    }

    private fun stopSurvey(info: SurveyInfo, block: () -> Unit) {
        viewModel.stopSurvey(StopSurveyReq(info.surveyId, RealInteraction.currentUser!!))
        runDelayed(block)
    }

    /**
     * Sends the same request as stopSurvey, so votes and surveys are both ended through
     * viewModel.stopSurvey.
     */
    private fun stopSurveyAnswer(info: SurveyInfo, block: () -> Unit) {
        viewModel.stopSurvey(StopSurveyReq(info.surveyId, RealInteraction.currentUser!!))
        runDelayed(block)
    }

    fun checkCurrentInteraction(block: () -> Unit) {

        // Launched on the main dispatcher, so popups and toasts can be shown directly after the
        // suspending fetch returns.
        MainScope().launch {
            // If the fetch fails or returns no data, nothing happens and block is never run.
            val card = fetchCurrentInteractionCard() ?: return@launch

            // Checks run in priority order and only the first match is handled. For example, a
            // card with both a vote and a prize shows only the vote stop popup, and block runs
            // after that stop.
            when {
                !card.sign.isNullOrEmpty() ->
                    showStopConfirm(
                        11,
                        null,
                        card.sign!![0].signId,
                        block
                    )

                !card.vote.isNullOrEmpty() ->
                    showStopConfirm(
                        6,
                        card.vote!![0],
                        0,
                        block
                    )

                !card.survey.isNullOrEmpty() ->
                    showStopConfirm(
                        3,
                        card.survey!![0],
                        0,
                        block
                    )

                !card.prize.isNullOrEmpty() -> {
                    // The prize id arrives as a string. A non-numeric value throws
                    // NumberFormatException here. In this branch block is never run; the host gets
                    // the running prize's dialog instead.
                    val prizeId = java.lang.Long.parseLong(card.prize!![0].prizeId)
                    getTopAppCompatActivity()
                        ?.supportFragmentManager
                        ?.let {
                            HostPrizeLaunchDialog.newInstance(prizeId)
                                .show(it, HostPrizeLaunchDialog::class.java.simpleName)
                        }
                }

                // A running question cannot be stopped from here, so the requested action is
                // refused.
                !card.question.isNullOrEmpty() ->
                    ToastUtils.showShort(R.string.gnet_unable_stop_interaction)

                else ->
                    block()
            }
        }
    }

    fun getInteractionItem(card: CurrentInteractionCard): List<HostToolItem> {

        val items = mutableListOf<HostToolItem>()

        // The red packet entry is added only when red envelopes are available. Its click opens
        // RedPacketActivity only after the current-interaction check passes.
        if (RealInteraction.isRedEnvelopeAvailable()) {
            items += HostToolItem(
                icon = R.drawable.gnet_ic_redpacket,
                text = getTopContext()?.getString(R.string.gnet_red_packet) ?: "",
                click = {
                    checkCurrentInteraction {
                        getTopContext()?.startActivity(
                            Intent(
                                getTopContext(),
                                RedPacketActivity::class.java
                            )
                        )
                    }
                }
            )
        }

        // Prize entries appear only when lottery is enabled, so the list can be empty.
        if (RealInteraction.lottery) {
            LogUtil.i("Interaction", "getInteractionItem ${card.prize}")

            items += when {
                // With no prize running, the click first stops or blocks on any other running
                // interaction and then opens the launch dialog.
                card.prize.isNullOrEmpty() -> {
                    HostToolItem(
                        icon = R.drawable.gnet_ic_prize,
                        text = getTopContext()?.getString(R.string.gnet_prize) ?: "",
                        click = {
                            checkCurrentInteraction {
                                RealInteraction.openPrizeLaunchDialog()
                            }
                        }
                    )
                }

                else -> {
                    // With a prize running, the entry shows a progress tip icon. Its click skips
                    // checkCurrentInteraction and reopens that prize directly.
                    HostToolItem(
                        icon = R.drawable.gnet_ic_prize,
                        tipIcon = R.drawable.gnet_ic_interaction_process,
                        text = getTopContext()?.getString(R.string.gnet_prize) ?: "",
                        click = {
                            getTopAppCompatActivity()
                                ?.supportFragmentManager
                                ?.let {
                                    // Uses the card captured when the list was built, not a fresh
                                    // fetch. A null prizeId opens the dialog with id 0.
                                    HostPrizeLaunchDialog.newInstance(
                                        card.prize!![0].prizeId?.toLong() ?: 0L
                                    ).show(it, HostPrizeLaunchDialog::class.java.simpleName)
                                }
                        }
                    )
                }
            }
        }

        return items
    }

    fun updateInteractionItem() {

        MainScope().launch {
            // The list is rebuilt only when a card arrives. On failure the previous items stay as
            // they were.
            fetchCurrentInteractionCard()?.let {
                val items = getInteractionItem(it)
                // If no callback is set, the rebuilt list is dropped.
                RealInteraction.callback?.onUsersUpdated(items)
            }
        }
    }
}
