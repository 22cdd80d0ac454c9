package com.cydelix.meeting.subtitle

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sellelor.sdk.live.anim.ViewAnimator
import com.sellelor.common.utils.DensityUtils

/**
 * 会中字幕: the current lines, and the history while it is switched on.
 */
class SubtitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val contentView = TextView(context)
    private val historyView = TextView(context)

    private val contentList = mutableListOf<SubtitleData>()
    private val historyList = mutableListOf<SubtitleData>()

    private var isHistoryOn = false
    private var selfLang: String = ""
    private var allowLangList: List<String> = emptyList()

    init {
        orientation = VERTICAL
        addView(historyView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(contentView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        historyView.visibility = View.GONE
    }

    fun enableSubtitle() {
        visibility = View.VISIBLE
    }

    fun disableSubtitle() {
        visibility = View.GONE
    }

    fun startHistory() {
        isHistoryOn = true
        historyView.visibility = View.VISIBLE
        render()
    }

    fun stopHistory() {
        isHistoryOn = false
        historyView.visibility = View.GONE
    }

    fun updateSelfLang(lang: String) {
        selfLang = lang
    }

    fun refreshOpenSubtitleMenu(langList: List<String>) {
        allowLangList = langList
    }

    fun cleanHistory() {
        historyList.clear()
        render()
    }

    fun setContent(list: List<SubtitleData>?) {
        contentList.clear()
        list?.let { contentList.addAll(it) }
        render()
    }

    fun setHistory(list: List<SubtitleData>?) {
        historyList.clear()
        list?.let { historyList.addAll(it) }
        render()
    }

    fun updateShow(list: List<SubtitleData?>) {
        setContent(list.filterNotNull())
    }

    fun updateHistory(list: List<SubtitleData?>) {
        setHistory(list.filterNotNull())
    }

    fun startDownAnim() {
        // Slides the view 48dp down over 200 ms; startUpAnim plays the reverse.
        ViewAnimator.animate(this).translationY(0f, DensityUtils.dp2px(context, 48f).toFloat())
            .duration(200).start()
    }

    fun startUpAnim() {
        ViewAnimator.animate(this).translationY(DensityUtils.dp2px(context, 48f).toFloat(), 0f)
            .duration(200).start()
    }

    private fun render() {
        contentView.text = contentList.joinToString("\n") { "${it.nickname}: ${it.message}" }
        historyView.text = if (isHistoryOn) historyList.joinToString("\n") { "${it.nickname}: ${it.message}" } else ""
    }
}
