package com.sellelor.interaction.ui.dialog.vote

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.common.livedata.DefaultEventLiveData
import com.sellelor.interaction.R
import com.sellelor.interaction.model.OptionInfo
import androidx.core.content.ContextCompat
import skin.SkinManager

class ChoiceAdapter : RecyclerView.Adapter<ChoiceAdapter.ViewHolder>() {
    val optionList by lazy { ArrayList<OptionInfo>() }
    private val answers by lazy { mutableSetOf<Int>() }
    // 是否多选
    var multiple = false
    var choiceLiveData: DefaultEventLiveData<Boolean>? = null
    /**
     * Exposes the live set itself, so later taps change what callers hold.
     */
    val selectedIds: Set<Int>
        get() = answers

    /**
     * Ids are matched against OptionInfo.index, not adapter position.
     */
    fun setSelectedIds(list: List<Int>) {
        answers.clear()
        answers.addAll(list)
        notifyDataSetChanged()
    }
    // 只读时选项不可点击
    var readOnly = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Neither trims existing answers nor redraws; a switch to single mode takes effect on the next
     * tap.
     */
    fun setMultiple(multiple: Boolean) {
        this.multiple = multiple
    }

    fun setOptions(list: List<OptionInfo>) {
        optionList.clear()
        optionList.addAll(list)
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int = optionList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(optionList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_choice, parent, false))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var option: OptionInfo

        fun bind(optionInfo: OptionInfo) {
            option = optionInfo
            (itemView as TextView).text = optionInfo.optionName
            // 已选项高亮显示
            if (answers.contains(optionInfo.index)) {
                styleSelected()
            } else {
                styleUnselected()
            }
            (itemView as TextView).isEnabled = !readOnly
            (itemView as TextView).isClickable = !readOnly
            itemView.setOnThrottledClickListener {
                // Fires on every tap, including deselection, before answers changes.
                choiceLiveData?.postData(true)
                // Tapping a selected option removes it, even in single mode, so the selection may
                // end up empty.
                if (!answers.contains(optionInfo.index)) {
                    // In single mode the other answer is cleared first, so the set never holds
                    // more than one id.
                    if (!multiple) {
                        answers.clear()
                    }
                    answers.add(optionInfo.index)
                } else {
                    answers.remove(optionInfo.index)
                }
                // Refreshes every row because clearing in single mode changes other rows'
                // highlight too.
                notifyDataSetChanged()
            }
        }

        fun styleUnselected() {
            if (SkinManager.isNightSkin()) {
                (itemView as TextView).setTextColor(ContextCompat.getColor(itemView.context, R.color.gnet_white))
            } else {
                (itemView as TextView).setTextColor(ContextCompat.getColor(itemView.context, R.color.gnet_black))
            }
            itemView.setBackgroundDrawable(SkinManager.getSkinDrawable(itemView.context, R.drawable.bg_rectangle_grey_solid_corner_6))
        }
        fun styleSelected() {
            (itemView as TextView).setTextColor(ContextCompat.getColor(itemView.context, R.color.gnet_white))
            itemView.setBackgroundResource(R.drawable.bg_rectangle_blue_solid_corner_6)
        }
    }
}
