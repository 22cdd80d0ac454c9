/*
 * Shows a bottom dialog listing the winners of one prize, fetched by id through the shared
 * PrizeViewModel. onViewCreated binds the views, subscribes to resultLive and only then requests
 * the result, so the reply fills the title and the adapter. A COME_FROM flag decides whether a
 * back image that dismisses the dialog is shown.
 */
package com.sellelor.interaction.ui.dialog.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.AdaptiveBottomDialog
import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.interaction.R
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.data.PrizeResultReq
import com.sellelor.interaction.model.PrizeInfo
import com.sellelor.interaction.vm.PrizeViewModel
import interaction.prize.PrizeWinnerAdapter

/**
 * 主持人查看抽奖中奖结果
 */
class HostPrizeWinnerDialog : AdaptiveBottomDialog() {

    private lateinit var prizeBackImg: ImageView
    private lateinit var prizeNameText: TextView
    private lateinit var recyclerView: RecyclerView
    private val adapter = PrizeWinnerAdapter()
    /**
     * True only when the dialog is opened with isFromHistory; the launch dialog opens it with
     * false.
     */
    private var fromHistory = false

    private lateinit var prizeViewModel: PrizeViewModel
    private var prizeId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            prizeId = bundle.getLong("PRIZE_ID", 0)
            fromHistory = bundle.getBoolean("COME_FROM", false)
        }
        prizeViewModel = RealInteraction.prizeViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.gnet_host_prize_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        observePrizeInfo()
        // The request must follow observePrizeInfo, because the value captured there as stale has
        // to be read before this call can change resultLive.
        requestPrizeResult()
    }

    private fun initView(root: View) {
        prizeBackImg = root.findViewById(R.id.gnet_interaction_back_img)
        prizeNameText = root.findViewById(R.id.gnet_prize_name)
        recyclerView = root.findViewById(R.id.recycler)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // Outside history mode the back image gets no listener and is hidden below.
        if (fromHistory) {
            prizeBackImg.setOnThrottledClickListener {
                dismiss()
            }
        }
        prizeBackImg.visibility = if (fromHistory) View.VISIBLE else View.GONE
    }

    private fun observePrizeInfo() {
        // A value resultLive already holds belongs to an earlier request, so it is skipped and the
        // list is filled when the reply for this prizeId arrives.
        val previous = prizeViewModel.resultLive.value
        prizeViewModel.resultLive.observe(this) {
            if (it !== previous) onPrizeInfo(it)
        }
    }

    private fun onPrizeInfo(prize: PrizeInfo?) {
        prize?.run {
            // The title is formatted into the gnet_prize_name_tpl string, and setWinners receives
            // the winners list as it stands.
            prizeNameText.text = getString(R.string.gnet_prize_name_tpl, prize.prizeTitle)
            adapter.setWinners(prize.winners)

            // Runs for every non-null result delivered after this dialog subscribed.
            prizeViewModel.updateInteractionItemDelay()
        }
    }

    private fun requestPrizeResult() {
        // Uses the prizeId from the arguments, which is 0 when none was given.
        val req = PrizeResultReq(prizeId)
        prizeViewModel.prizeResult(req)
    }

    companion object Factory {
        /**
         * Both values go into the arguments Bundle, so onCreate reads them again when the fragment
         * is recreated.
         */
        fun newInstance(prizeId: Long, isFromHistory: Boolean) : HostPrizeWinnerDialog {
            val fragment = HostPrizeWinnerDialog()
            val bundle = Bundle().apply {
                putLong("PRIZE_ID", prizeId)
                putBoolean("COME_FROM", isFromHistory)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
