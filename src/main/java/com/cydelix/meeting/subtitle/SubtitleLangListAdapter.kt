/*
 * Renders subtitle setting rows and remembers the chosen language itself, so a caller reads it
 * through getSelectedLang instead of receiving a callback. setData takes it from the first row
 * flagged isSelect, setSelectedLang flags rows by lang, and a tap flags rows by title.
 */
package com.cydelix.meeting.subtitle

import android.content.Context
import com.sellelor.common.mvvm.annotation.InMeeting
import com.cydelix.tangmeeting.R
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

@InMeeting
class SubtitleLangListAdapter(
    val context: Context,
    val layout: Int,
    val data: MutableList<SubtitleSettingData>
) : CommonAdapter<SubtitleSettingData>(context, layout, data) {
    private var selectedLang: String? = null

    fun getSelectedLang(): String? {
        return selectedLang
    }

    fun setData(data: List<SubtitleSettingData>) {
        this.data.clear()
        this.data.addAll(data)
        // Stays null when no incoming row is flagged.
        selectedLang = this.data.find { it.isSelect }?.lang
        notifyDataSetChanged()
    }

    /**
     * Updates the flags without calling notifyDataSetChanged, so the rows redraw only on the next
     * refresh.
     */
    fun setSelectedLang(lang: String) {
        selectedLang = lang
        data.forEach {
            it.isSelect = it.lang == lang
        }
    }

    override fun convert(holder: ViewHolder, t: SubtitleSettingData, position: Int) {
        holder.setText(R.id.tv_title, t.title)
            .setVisible(R.id.tv_title_select, t.isSelect)
            .setVisible(R.id.tv_line, position != data.size - 1)

        holder.setOnClickListener(R.id.cv_bg) {
            // A tap matches rows by title, while setSelectedLang matches them by lang.
            data.forEach {
                it.isSelect = it.title == t.title
            }
            selectedLang = t.lang
            notifyDataSetChanged()
        }
    }
}
