/*
 * Shows a full-screen dialog that lets the host end a prize draw, identified by a Bundle argument,
 * and then broadcasts the result. The launch button sends a finish request through the shared
 * PrizeViewModel. The reply arrives on finishLive, is posted to launchLive and is sent as one or
 * more custom messages of at most 30 winners each. A HostPrizeWinnerDialog for the same prize then
 * opens, while a true value on endLive dismisses the dialog instead. Both LiveData fields are
 * reset before they are observed, so a value left from an earlier draw does not fire on subscribe.
 */
package com.sellelor.interaction.ui.dialog.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.common.mvvm.bean.SharedType
import com.sellelor.common.mvvm.ext.Toasts
import com.sellelor.common.utils.LogUtil
import com.sellelor.interaction.R
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.data.PrizeFinishReq
import com.sellelor.interaction.data.PrizeLaunchRsp
import com.sellelor.interaction.dispatcher.PrizeDispatcher
import com.sellelor.interaction.model.CustomData
import com.sellelor.interaction.model.ExtraInfo
import com.sellelor.interaction.model.InteractionModel
import com.sellelor.interaction.model.UserInfo
import com.sellelor.interaction.model.WinnerUserInfo
import com.sellelor.interaction.vm.PrizeViewModel
import com.google.gson.Gson
import redpacket.FullScreenDialogFragment

class HostPrizeLaunchDialog : FullScreenDialogFragment() {

    private lateinit var prizeCloseLayout: FrameLayout
    private lateinit var prizeLaunchBtn: TextView

    private lateinit var prizeViewModel: PrizeViewModel
    /**
     * Stays 0 when the fragment was built without the PRIZE_ID argument; newInstance always sets
     * it.
     */
    private var prizeId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prizeViewModel = RealInteraction.prizeViewModel
        arguments?.let { bundle ->
            prizeId = bundle.getLong("PRIZE_ID", 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.gnet_host_prize_launch_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        observeViewModel()
    }

    private fun initView(root: View) {
        prizeCloseLayout = root.findViewById(R.id.gnet_prize_launch_close_layout)
        prizeLaunchBtn = root.findViewById(R.id.gnet_prize_launch)

        prizeCloseLayout.setOnThrottledClickListener {
            dismiss()
        }
        prizeLaunchBtn.setOnThrottledClickListener {
            // Each throttled tap sends a new finish request, and the reply is handled in
            // onPrizeFinished.
            val request = PrizeFinishReq(prizeId, RealInteraction.currentUser)
            prizeViewModel.finishPrize(request)
        }
    }

    private fun observeViewModel() {
        prizeViewModel.apply {
            sharedData.observe(this@HostPrizeLaunchDialog) { data ->
                data?.run {
                    // Messages of type RESOURCE carry a string resource id; all others carry ready
                    // text.
                    if (type == SharedType.RESOURCE) {
                        Toasts.toast(requireContext(), getString(strRes))
                    } else {
                        Toasts.toast(requireContext(), msg)
                    }
                }
            }
            // LiveData hands its current value to a new observer, so clearing it first keeps an
            // earlier reply from starting the broadcast again.
            finishLive.value = null
            finishLive.observe(this@HostPrizeLaunchDialog) {
                onPrizeFinished(it)
            }
            endLive.value = false
            endLive.observe(this@HostPrizeLaunchDialog) { finish ->
                onFinishSignal(finish)
            }
        }
    }

    private fun onPrizeFinished(prize: PrizeLaunchRsp?) {
        LogUtil.i("Interaction", "prizeFinishLiveData $prize")
        prize?.run {
            // sendInBatches replaces winners with batch copies. The saved list is put back
            // afterwards, so this same object, already posted to launchLive, ends with the full
            // list.
            val allWinners = winners
            prizeViewModel.launchLive.postValue(this)
            sendInBatches(this)
            winners = allWinners
            // Uses the prizeId from the reply, not the dialog's own field, and falls back to 0
            // when the reply has none.
            HostPrizeWinnerDialog.newInstance(this.prizeId ?: 0, false)
                .show(requireActivity().supportFragmentManager, HostPrizeWinnerDialog::class.java.simpleName)
            PrizeDispatcher.updateInteractionItem()
            LogUtil.i("Interaction", "prizeFinishLiveData ------- end")
        }
    }

    private fun onFinishSignal(needFinish: Boolean) {
        if (needFinish) {
            PrizeDispatcher.updateInteractionItem()
            dismiss()
        }
    }

    private fun copyWinners(winners: List<WinnerUserInfo>): List<WinnerUserInfo> {
        val list = mutableListOf<WinnerUserInfo>()
        winners.forEach {
            // Each copy keeps only the user's tempUserId, accId, name and userId, so the message
            // carries no other winner fields.
            list.add(WinnerUserInfo(UserInfo(it.user.tempUserId, it.user.accId, name = it.user.name, userId = it.user.userId)))
        }
        return list
    }

    private fun sendPrizeResult(prize: PrizeLaunchRsp, isSplit: Boolean, isLast: Boolean) {
        // Copying also detaches the sent list from the subList buffer that sendInBatches clears
        // after each call.
        prize.winners = copyWinners(prize.winners ?: emptyList())
        // Batched sends use 40 as the second argument and a single send uses 8; the last argument
        // is 1 only for the final message.
        val payload = InteractionModel(3, if (isSplit) 40 else 8, System.currentTimeMillis(),
                RealInteraction.currentUser, null, ExtraInfo(1), prize, if (isLast) 1 else 0)
        val customData = CustomData(data = payload)
        LogUtil.i("Prize", "send prize result, winner: ${prize.winners?.size}")
        RealInteraction.sendCustomMessage(RealInteraction.currentUser?.accId ?: "", Gson().toJson(customData))
    }

    // Winners are sent in batches of 30 per message
    private fun sendInBatches(prize: PrizeLaunchRsp) {
        if ((prize.winners?.size ?: 0) > 30) {
            // The loop walks this captured list, so reassigning prize.winners inside it does not
            // change the iteration.
            prize.winners?.let { winners ->
                var count = 0
                val subList = mutableListOf<WinnerUserInfo>()
                winners.forEach {
                    count++
                    subList.add(it)
                    if (count % 30 == 0) {
                        prize.winners = subList
                        // When the winner count is a multiple of 30, the last full batch is
                        // flagged here. For example, with 60 winners the second send has count 60
                        // and isLast true, which leaves subList empty.
                        sendPrizeResult(prize, true, count == winners.size)
                        subList.clear()
                    }
                }
                // After the loop subList holds count % 30 winners, none when the count is a multiple
                // of 30; e.g. 75 winners go out as 30, 30 and a last message of 15.
                if (subList.isNotEmpty()) {
                    prize.winners = subList
                    sendPrizeResult(prize, true, isLast = true)
                }
            }
        } else {
            // Thirty or fewer winners go out in one unsplit message.
            sendPrizeResult(prize, false, true)
        }
        dismiss()
    }

    companion object Factory {
        fun newInstance(prizeId: Long): HostPrizeLaunchDialog {
            val fragment = HostPrizeLaunchDialog()
            val bundle = Bundle().apply {
                putLong("PRIZE_ID", prizeId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
