/*
 * Shows the host's prize history as a list in a bottom dialog. onCreate takes the shared
 * PrizeViewModel from RealInteraction. onViewCreated then binds the views, observes historyLive
 * and only then requests the history for the current conference. Because the observer is
 * registered first, the response is pushed into the adapter when it arrives.
 */
package interaction.host.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.AdaptiveBottomDialog
import com.sellelor.interaction.R
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.data.PrizeHistoryReq
import com.sellelor.interaction.ui.dialog.host.adapter.HostHistoryPrizeAdapter
import com.sellelor.interaction.vm.PrizeViewModel

class HostPrizeHistoryDialog : AdaptiveBottomDialog() {
        private lateinit var backImg: ImageView
        private lateinit var recyclerView: RecyclerView
        private val adapter = HostHistoryPrizeAdapter()
        private lateinit var prizeViewModel: PrizeViewModel

        private fun initView(rootView: View) {
                backImg = rootView.findViewById(R.id.gnet_interaction_back_img)
                recyclerView = rootView.findViewById(R.id.recycler)
                backImg.setOnClickListener(this::onBackClicked)

                recyclerView.layoutManager = LinearLayoutManager(requireContext())
                recyclerView.adapter = adapter
        }

        private fun observePrizes() {
                // The dialog itself is the lifecycle owner here. A null list is ignored, so the
                // items already shown stay in place.
                prizeViewModel.historyLive.observe(this) { list ->
                        if (list != null) {
                                adapter.replaceItems(list)
                        }
                }
        }

        private fun onBackClicked(view: View) {
                dismiss()
        }

        private fun requestPrizeHistory() {
                // Without conference info, the request is sent with empty ids.
                val tempConfId = RealInteraction.confInfoInstance?.tempConfId ?: ""
                val conferenceId = RealInteraction.confInfoInstance?.conferenceId ?: ""
                prizeViewModel.historyPrize(PrizeHistoryReq(tempConfId, conferenceId))
        }

        override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // This must be assigned before onViewCreated, because observePrizes and
                // requestPrizeHistory read the lateinit field.
                prizeViewModel = RealInteraction.prizeViewModel
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
                // The container is passed for layout params only; the view is not attached to it
                // here.
                return inflater.inflate(R.layout.gnet_host_prize_history_dialog, container, false)
        }

        override fun onDestroyView() {
                super.onDestroyView()
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                super.onViewCreated(view, savedInstanceState)

                initView(view)
                observePrizes()
                requestPrizeHistory()
        }

        companion object {
                fun create(): HostPrizeHistoryDialog {
                        return HostPrizeHistoryDialog()
                }
        }
}
