/*
 * Lists a question's options as toggleable rows and tracks which option indexes are chosen.
 * setOptions fills the rows and setSelectedAnswers restores a selection. Each row click posts to
 * clickEvent and then toggles its option in the shared answers set, allowing one index in single
 * mode or several in multiple mode. Setting isDisabled rebinds every row.
 */
package com.sellelor.interaction.ui.dialog.vote

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.common.livedata.DefaultEventLiveData
import com.sellelor.interaction.R
import com.sellelor.interaction.model.OptionInfo
import kotlinx.android.synthetic.main.item_vote.view.*

class VoteAdapter : RecyclerView.Adapter<VoteAdapter.ViewHolder>() {
    // Decides at toggle time whether a new pick replaces the selection or adds to it; changing it
    // does not trim an existing selection.
    private var multiple = false
    private val optionList: ArrayList<OptionInfo> by lazy { ArrayList<OptionInfo>() }
    // Holds OptionInfo.index values, not adapter positions.
    private val answers: MutableSet<Int> by lazy { mutableSetOf<Int>() }

    var clickEvent: DefaultEventLiveData<Boolean>? = null
    var isDisabled: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // Returns the live set, so later toggles are visible through any reference already taken.
    val selectedAnswers: Set<Int>
        get() = answers

    fun setMultiple(multiple: Boolean) {
        this.multiple = multiple
    }

    override fun getItemCount(): Int {
        return optionList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val optionInfo = optionList[position]
        holder.bindViewHolder(optionInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_vote, parent, false)
        return ViewHolder(view)
    }

    // Replaces the whole selection; repeated indexes collapse into one entry.
    fun setSelectedAnswers(list: List<Int>) {
        answers.clear()
        answers.addAll(list)
        notifyDataSetChanged()
    }

    fun setOptions(list: List<OptionInfo>) {
        optionList.clear()
        optionList.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private lateinit var optionInfo: OptionInfo

        /**
         * Reads optionInfo, so it is valid only after bindViewHolder has run.
         */
        private val isSelected: Boolean
            get() {
                return answers.contains(optionInfo.index)
            }

        /**
         * Selected rows use the multiple or single enabled drawable depending on the mode;
         * unselected rows in both modes share the single disabled drawable.
         */
        private fun updateIcon() {
            with(itemView.option_enable_img) {
                if (this@ViewHolder.isSelected) {
                    if (multiple) {
                        setBackgroundResource(R.drawable.question_multiple_option_enable)
                    } else {
                        setBackgroundResource(R.drawable.question_single_option_enable)
                    }
                } else {
                    setBackgroundResource(R.drawable.question_single_option_disable)
                }
            }
        }

        /**
         * Single mode with {2}: clicking option 3 gives {3}, and clicking 3 again gives {}.
         * Multiple mode with {2}: clicking 3 gives {2,3}.
         */
        private fun toggleOption() {
            if (isSelected) {
                answers.remove(optionInfo.index)
            } else {
                if (multiple) {
                    answers.add(optionInfo.index)
                } else {
                    answers.clear()
                    answers.add(optionInfo.index)
                }
            }
            // Every row is rebound because in single mode another row's icon may have been
            // cleared.
            notifyDataSetChanged()
        }

        fun bindViewHolder(optionInfo: OptionInfo) {
            this.optionInfo = optionInfo

            updateIcon()
            with(itemView) {
                option_text.text = optionInfo.optionName
                // Enabled and clickable state comes from isDisabled on each bind, which is why the
                // isDisabled setter refreshes all rows.
                isEnabled = !isDisabled
                isClickable = !isDisabled
                setOnThrottledClickListener {
                    // The event is posted before the toggle and carries only that a click
                    // happened, not the resulting selection.
                    clickEvent?.postData(true)
                    toggleOption()
                }
            }
        }
    }
}
