/*
 * Shows the user's won prizes in a side dialog. It creates and binds a QSInteractPrizeViewDelegate
 * in onCreate, asks it for the award list once the view is built, and unbinds it in onDestroyView.
 * A new list goes to updateAwardList, which toggles an empty-state group and replaces the
 * adapter's rows. Each row shows the award and prize titles and either a disabled notice or a
 * button that opens PrizeAddressDialog.
 */
package interaction.prize2

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.SideDialogFragment
import com.sellelor.interaction.R
import com.sellelor.interaction.delegate.QSInteractPrizeViewDelegate
import com.sellelor.interaction.model.PrizeInfo
import v7.PrizeListView
import com.sellelor.interaction.model.WinnerUserInfo
import com.sellelor.interaction.ui.dialog.prize.PrizeAddressDialog

class PrizeHistoryFragment : SideDialogFragment(),
    PrizeListView {
    /**
     * initView sets these view-bound fields. They stay null before that, so updateAwardList's safe
     * calls do nothing if it runs earlier.
     */
    private var adapter: PrizeAdapter? = null
    private var awardDefaultGroup: Group? = null
    private var delegate: QSInteractPrizeViewDelegate? = null

    private fun initView(view: View) {
        adapter = PrizeAdapter()
        awardDefaultGroup = view.findViewById(R.id.group_prize_award_default)
        val rcmList = view.findViewById<RecyclerView>(R.id.gnet_history_prize_recycler)
        rcmList.adapter = adapter
        rcmList.layoutManager = LinearLayoutManager(requireContext())
        view.findViewById<ImageView>(R.id.gnet_prize_close)
            .setOnClickListener { dismiss() }
        // The delegate is already set here, because onCreate calls bindDelegate before
        // onCreateView runs. If it were null, the fetch would be skipped silently.
        delegate?.fetchUserAwardList()
    }

    /**
     * requireActivity throws unless the fragment is attached, which holds once onCreate runs.
     */
    private fun bindDelegate() {
        val delegate = QSInteractPrizeViewDelegate(this)
        this.delegate = delegate
        delegate.bind(requireActivity())
    }

    override fun updatePrizeWinners(prizeId: Long, data: List<WinnerUserInfo>) {
        super.updatePrizeWinners(prizeId, data)
    }

    override fun updateAwardList(list: List<PrizeInfo>) {
        // An empty list shows the default group and hides it otherwise, and the adapter is
        // refreshed in both cases.
        awardDefaultGroup?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        adapter?.replacePrizes(list)
    }

    internal inner class PrizeAdapter : RecyclerView.Adapter<PrizeAdapter.PrizeViewHolder>() {
        /**
         * Holds the adapter's own copy of the rows, filled only by replacePrizes.
         */
        private val data = mutableListOf<PrizeInfo>()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.gnet_item_history_prize, parent, false)
            return PrizeViewHolder(view)
        }

        override fun onBindViewHolder(holder: PrizeViewHolder, position: Int) {
            holder.bind(data[position])
        }

        override fun getItemCount(): Int {
            return data.size
        }

        @SuppressLint("NotifyDataSetChanged")
        fun replacePrizes(prizes: List<PrizeInfo>) {
            data.clear()
            data.addAll(prizes)
            notifyDataSetChanged()
        }

        internal inner class PrizeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private var tvPrizeTitle: TextView = view.findViewById(R.id.tv_prize_user_award_title)
            private var tvPrizeSubtitle: TextView = view.findViewById(R.id.tv_prize_user_award_subtitle)
            private var tvPrizeAddress: TextView = view.findViewById(R.id.tv_prize_reward_to_address)

            @SuppressLint("SimpleDateFormat")
            fun bind(prize: PrizeInfo) {
                // Both branches set every property they touch because holders are recycled. A row
                // with an awardName shows it on one line with prizeTitle below, and otherwise
                // prizeTitle takes up to two lines and the subtitle is hidden.
                if (prize.awardName.isNotEmpty()) {
                    tvPrizeTitle.text = prize.awardName
                    tvPrizeTitle.setSingleLine(true)
                    tvPrizeTitle.maxLines = 1
                    tvPrizeSubtitle.text = prize.prizeTitle
                    tvPrizeSubtitle.visibility = View.VISIBLE
                } else {
                    tvPrizeTitle.text = prize.prizeTitle
                    tvPrizeTitle.setSingleLine(false)
                    tvPrizeTitle.maxLines = 2
                    tvPrizeSubtitle.visibility = View.GONE
                }
                // Only the first winner is checked. A null or empty winners list takes the else
                // branch and shows the active button.
                if (prize.winners.firstOrNull()?.isFilled() == true) {
                    tvPrizeAddress.isEnabled = false
                    tvPrizeAddress.isClickable = false
                    tvPrizeAddress.setBackgroundColor(Color.parseColor("#FFEEEEEE"))
                    tvPrizeAddress.setTextColor(Color.parseColor("#4D000000"))
                    tvPrizeAddress.text = itemView.context.getString(R.string.gnet_prize_address_tip_2)
                    // Clearing the listener stops a recycled holder from keeping a previous row's
                    // click action.
                    tvPrizeAddress.setOnClickListener(null)
                } else {
                    tvPrizeAddress.isEnabled = true
                    tvPrizeAddress.isClickable = true
                    tvPrizeAddress.setBackgroundColor(Color.parseColor("#FF4F8BFF"))
                    tvPrizeAddress.setTextColor(Color.WHITE)
                    tvPrizeAddress.text = itemView.context.getString(R.string.gnet_prize_address_btn)
                    tvPrizeAddress.setOnClickListener {
                        // The dialog is shown on the activity's fragment manager, not on this
                        // fragment's child manager.
                        PrizeAddressDialog.newInstance(prize.prizeId.toLong(), prize.isVirtualPrize())
                            .show(requireActivity().supportFragmentManager, PrizeAddressDialog::class.java.simpleName)
                    }
                }
            }
        }
    }

    /**
     * Binding here, before onCreateView, is what lets initView's fetch reach the delegate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindDelegate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.gnet_fragment_history_prize, container, false)
        initView(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The delegate is unbound with the view but is created only in onCreate.
        delegate?.unbind()
    }

    companion object {
        fun newInstance() = PrizeHistoryFragment()
    }
}
