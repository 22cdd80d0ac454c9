package com.sellelor.interaction.ui.dialog.vote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.sellelor.common.livedata.EventData
import com.sellelor.common.utils.LogUtil
import com.sellelor.interaction.R
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.data.RankUserReq
import com.sellelor.interaction.data.UserRank
import com.sellelor.interaction.vm.InteractionViewModel
import kotlinx.android.synthetic.main.gnet_fragment_rank.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Each instance owns its own main-thread scope, used for the polling delay and cancelled in
 * onDestroyView.
 */
class RankFragment : Fragment(), CoroutineScope by MainScope() {

    companion object {
        fun newInstance(surveyId: Long): RankFragment {
            val args = Bundle()
            args.putLong("SURVEY_ID", surveyId)
            val fragment = RankFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var interactionViewModel: InteractionViewModel
    /**
     * Stays 0 when no SURVEY_ID argument was supplied.
     */
    private var surveyId: Long = 0
    private lateinit var adapter: RankAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        interactionViewModel = RealInteraction.interactionViewModel
        val bundle = arguments
        if (bundle != null) {
            surveyId = bundle.getLong("SURVEY_ID", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.gnet_fragment_rank, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling ends the two-second polling loop, since every pending delay runs in this
        // scope.
        if (isActive) {
            cancel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        rank_recycler.layoutManager = LinearLayoutManager(requireContext())
        rank_recycler.setHasFixedSize(true)
        rank_recycler.itemAnimator = null
        adapter = RankAdapter()
        rank_recycler.adapter = adapter
        subscibeUI()
        requestUserRank()
    }

    private fun requestUserRank() {
        LogUtil.i("Interaction", "getUserRank()")
        // Requires a current user; the !! throws if there is none.
        interactionViewModel.fetchUserRank(RankUserReq(surveyId, RealInteraction.currentUser!!))
    }

    private fun subscibeUI() {
        interactionViewModel.userRank.observe(viewLifecycleOwner, { data: EventData ->
            val rankData = data.data as UserRank?
            if (rankData != null && isAdded) {
                val originRankList = rankData.rankList
                // Only the first ten entries get a display index and have their users looked up
                val rankList = if (originRankList.size > 10) originRankList.subList(0, 10) else originRankList
                rankList.forEachIndexed { index, rankInfo ->  rankInfo.index = index + 1 }
                RealInteraction.queryUserInfo(rankList.map { it.user?.tempUserId.toString() }.toMutableList()) {
                    adapter.updateUserMap(it)
                    // The adapter gets the full list; only its first ten entries carry an index
                    // and a looked-up user.
                    adapter.updateRankList(rankData.rankList)
                    // Poll the rank again after two seconds unless this is a large live session
                    if (RealInteraction.confInfoInstance?.isLargeLive != true) {
                        // Each response schedules the next request, so polling continues until the
                        // scope is cancelled.
                        launch {
                            delay(2000)
                            requestUserRank()
                        }
                    }
                }
            }
        })
    }
}
