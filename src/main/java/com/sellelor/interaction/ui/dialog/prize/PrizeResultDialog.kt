/*
 * Shows the outcome of a prize draw from a PrizeInfo that is rebuilt from JSON in the arguments,
 * with a win or lose icon and text, the reward, and buttons for closing, entering an address and
 * listing winners. The layout holds two panes, the result and the winners list, and the buttons
 * swap which one is visible. Opening the winners pane asks the delegate for winners, and the
 * delegate answers through updatePrizeWinners, which fills WinnerAdapter. The delegate is bound in
 * onCreateView and unbound in onDestroyView. Unless the address button was used, onDestroyView
 * also resets the interaction-filled flag in RealInteraction.
 */
package com.sellelor.interaction.ui.dialog.prize

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.utils.LogUtil
import com.sellelor.interaction.R
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.delegate.QSInteractPrizeViewDelegate
import com.sellelor.interaction.model.PrizeInfo
import com.sellelor.interaction.model.WinnerUserInfo
import redpacket.FullScreenDialogFragment
import v7.PrizeListView

class PrizeResultDialog(): FullScreenDialogFragment(), PrizeListView {

    // The result (with win) goes into the arguments as JSON, which the framework keeps when it restores the dialog.
    constructor(prizeResult: PrizeInfo) : this() {
        arguments = Bundle().apply { putString("prizeResult", Gson().toJson(prizeResult)) }
    }

    /**
     * Parsed on first access. requireArguments throws if the dialog was made with the no-argument
     * constructor and no arguments were ever set.
     */
    val prizeResult: PrizeInfo by lazy { Gson().fromJson(requireArguments().getString("prizeResult"), PrizeInfo::class.java) }

    companion object

    /**
     * Converted once, on first use, to the Long that the delegate and PrizeAddressDialog take.
     */
    private val prizeId by lazy { prizeResult.prizeId.toLong() }
    private var delegate: QSInteractPrizeViewDelegate? = null
    private lateinit var rootView: View
    /**
     * Only the address button sets this. The close paths go through closeStep and leave it false,
     * so onDestroyView still resets the filled flag for them.
     */
    private var dismissedByUser = false
    /**
     * Kept so updatePrizeWinners can reach the list. It stays null until onCreateView builds the
     * RecyclerView.
     */
    private var adapter: WinnerAdapter? = null

    /**
     * A new delegate is made on each onCreateView, tied to this view and the activity.
     * onDestroyView releases it with unbind.
     */
    private fun bindDelegate() {
        this.delegate = QSInteractPrizeViewDelegate(this).apply {
            bind(requireActivity())
        }
    }

    /**
     * The delegate calls this after fetchPrizeWinners. It reads rootView, so it must only run
     * after onCreateView, or the lateinit access throws. The title gets the count as text, for
     * example "3" for three winners.
     */
    override fun updatePrizeWinners(prizeId: Long, winners: List<WinnerUserInfo>) {
        rootView.findViewById<TextView>(R.id.tv_prize_winners_count).text = getString(R.string.gnet_prize_winners_title, winners.size.toString())
        adapter?.updateWinners(winners)
    }

    override fun dismiss() {
        LogUtil.i("Interaction", "on dismiss")
        if (isAdded) {
            LogUtil.i("Interaction", "dismiss parent fragment manager is $parentFragmentManager")
        } else {
            LogUtil.e("Interaction", "parent fragment manager is null")
        }
        super.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The result of the super call is ignored, and this dialog's own layout is inflated and
        // returned below.
        super.onCreateView(inflater, container, savedInstanceState)
        LogUtil.e("Interaction", "onCreateView")
        LogUtil.i("Interaction", "onCreateView parent fragment manager is $parentFragmentManager")
        bindDelegate()
        rootView = inflater.inflate(R.layout.gnet_layout_prize_result_dialog, container, false)
        // Winners are asked to fill in their address before closing
        fun closeStep() {
            // Winners get a confirm popup that cannot be closed by touching outside. One action
            // dismisses and then opens the address dialog, and the other only dismisses. Losers
            // close at once.
            if (prizeResult.win) {
                GNetPopup.Builder(requireActivity())
                    .dismissOnTouchOutside(false)
                    .asConfirm(
                        getString(R.string.gnet_info_not_fill_tip),
                        getString(R.string.gnet_info_not_fill_tip_1),
                        getString(R.string.gnet_prize_fill_after),
                        getString(R.string.gnet_prize_go_fill),
                        {
                            dismiss()
                            // openAddressDialog shows the new dialog through the activity's
                            // fragment manager, not through this dialog.
                            openAddressDialog()
                        },
                        {
                            dismiss()
                        },
                        false
                    ).show()
            } else {
                dismiss()
            }
        }
        rootView.findViewById<View>(R.id.tv_winners_close).setOnClickListener {
            closeStep()
        }
        rootView.findViewById<View>(R.id.img_prize_result_close).setOnClickListener {
            closeStep()
        }
        rootView.findViewById<AppCompatTextView>(R.id.tv_prize_to_address).apply {
            // Only winners see the button that leads to the address dialog.
            visibility = if (prizeResult.win) View.VISIBLE else View.GONE
            setOnClickListener {
                // This is set before dismiss so that onDestroyView, which runs during dismissal,
                // skips the flag reset.
                dismissedByUser = true
                dismiss()
                openAddressDialog()
            }
        }
        val resultRoot = rootView.findViewById<ConstraintLayout>(R.id.cl_prize_result)
        val winnersRoot = rootView.findViewById<ConstraintLayout>(R.id.cl_prize_winners)
        rootView.findViewById<TextView>(R.id.tv_prize_to_winners).apply {
            // The winners list can be opened only when resultScope is 0.
            visibility = if (prizeResult.resultScope == 0) View.VISIBLE else View.GONE
            setOnClickListener {
                winnersRoot.visibility = View.VISIBLE
                resultRoot.visibility = View.GONE

                // The winners are fetched again each time the pane opens, and the list fills when
                // updatePrizeWinners is called back.
                delegate?.fetchPrizeWinners(prizeId)
            }
        }
        // Going back only swaps the panes. The adapter keeps the last list until the next fetch
        // replaces it.
        rootView.findViewById<ImageView>(R.id.tv_winners_back).setOnClickListener {
            winnersRoot.visibility = View.GONE
            resultRoot.visibility = View.VISIBLE
        }
        rootView.findViewById<RecyclerView>(R.id.recycler_prize_winners).apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Inside apply, the bare adapter is the RecyclerView's. The qualified one stores the
            // same instance in the dialog field.
            adapter = WinnerAdapter().also {
                this@PrizeResultDialog.adapter = it
            }
        }
        // 设置奖品结果信息
        val imgResultIcon = rootView.findViewById<ImageView>(R.id.img_prize_result_icon)
        val tvPrizeTitle = rootView.findViewById<TextView>(R.id.tv_prize_title)
        val tvPrizeSubtitle = rootView.findViewById<TextView>(R.id.tv_prize_subtitle)
        val tvPrizeRewardTitle = rootView.findViewById<TextView>(R.id.tv_prize_reward_title)
        val tvPrizeRewardSubtitle = rootView.findViewById<TextView>(R.id.tv_prize_reward_subtitle)
        if (prizeResult.win) {
            imgResultIcon.setImageResource(R.drawable.gnet_ic_interact_prize_winner)
            tvPrizeTitle.text = getString(R.string.gnet_prize_winner_title)
            tvPrizeSubtitle.text = getString(R.string.gnet_prize_winner_subtitle)
        } else {
            imgResultIcon.setImageResource(R.drawable.gnet_ic_interact_prize_loser)
            tvPrizeTitle.text = getString(R.string.gnet_prize_loser_title)
            tvPrizeSubtitle.text = getString(R.string.gnet_prize_loser_subtitle)
        }
        // Template prizes show the award name in bold above a regular prize title. Other prizes
        // show a generic reward label in regular text above a bold prize title.
        if (prizeResult.isTemplatePrize()) {
            tvPrizeRewardTitle.text = prizeResult.awardName
            tvPrizeRewardTitle.typeface = Typeface.DEFAULT_BOLD
            tvPrizeRewardSubtitle.typeface = Typeface.DEFAULT
        } else {
            tvPrizeRewardTitle.text = getString(R.string.gnet_prize_reward)
            tvPrizeRewardTitle.typeface = Typeface.DEFAULT
            tvPrizeRewardSubtitle.typeface = Typeface.DEFAULT_BOLD
        }
        tvPrizeRewardSubtitle.text = prizeResult.prizeTitle
        return rootView
    }

    private fun openAddressDialog() {
        // Counts the PrizeAddressDialog fragments already in the activity's manager. The count is
        // 0 when the activity is gone.
        val dialogs = activity?.supportFragmentManager?.fragments?.count { it is PrizeAddressDialog } ?: 0
        if (dialogs > 0) {
            // If an address dialog is already open, a notice is shown instead. It has an empty
            // cancel text, and its one action dismisses this dialog.
            GNetPopup.Builder(requireActivity())
                .dismissOnTouchOutside(false)
                .asConfirm(
                    getString(R.string.gnet_prize_award_another_address_title),
                    getString(R.string.gnet_prize_award_another_address_msg),
                    "",
                    getString(R.string.gnet_get_it),
                    {
                        dismiss()
                    },
                    null,
                    true
                ).show()
        } else {
            // A tag equal to the class name marks the dialog. When the activity is null, nothing
            // is shown.
            PrizeAddressDialog.newInstance(prizeId, prizeResult.isVirtualPrize()).also {
                activity?.supportFragmentManager?.let { fm ->
                    it.show(
                        fm,
                        PrizeAddressDialog::class.java.simpleName
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The flag is reset on every destroy except one that came from the address button.
        if (!dismissedByUser) {
            RealInteraction.setInteractionFilled(false)
        }
        delegate?.unbind()
    }

    /**
     * An inner class, so its holders can read prizeResult.resultShown from the dialog.
     */
    inner class WinnerAdapter: RecyclerView.Adapter<WinnerAdapter.WinnerViewHolder>() {

        private val winners = mutableListOf<WinnerUserInfo>()

        override fun getItemCount(): Int {
            return winners.size
        }

        override fun onBindViewHolder(holder: WinnerViewHolder, position: Int) {
            holder.bindWinner(winners[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WinnerViewHolder {
            return WinnerViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.gnet_layout_prize_result_dialog_item, parent, false)
            )
        }

        /**
         * The whole list is replaced and redrawn on each update.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun updateWinners(winners: List<WinnerUserInfo>) {
            this.winners.clear()
            this.winners.addAll(winners)
            notifyDataSetChanged()
        }

        inner class WinnerViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

            private val nameView = itemView.findViewById<TextView>(R.id.tv_prize_item_name)

            @SuppressLint("SetTextI18n")
            fun bindWinner(winner: WinnerUserInfo) {
                // When resultShown is 1, only the first character is kept, so "abc" shows as
                // "a***". An empty name is shown as it is.
                if (prizeResult.resultShown == 1 && winner.user.name.isNotEmpty()) {
                    nameView.text = "${winner.user.name.first()}***"
                } else {
                    nameView.text = winner.user.name
                }
            }
        }
    }

}
