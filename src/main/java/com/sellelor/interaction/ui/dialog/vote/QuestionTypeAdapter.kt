/*
 * Supplies ViewPager2 pages for a vote dialog: one page per QuestionInfo, plus a trailing
 * RankFragment page when hasExtraItem is set. createFragment records each page in fragmentList at
 * its position. The answer queries read that list, so they only reflect pages already created.
 * voteType and rankId must be set before pages are created, because createFragment reads them at
 * that moment.
 */
package com.sellelor.interaction.ui.dialog.vote

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sellelor.interaction.model.Answer
import com.sellelor.interaction.model.QuestionInfo

class QuestionTypeAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    var hasExtraItem : Boolean = false
        @JvmName("hasExtraItemValue") set
    var voteType = 0
        @JvmName("voteTypeValue") set
    var rankId = 0L
        @JvmName("rankIdValue") set
    val questionList: ArrayList<QuestionInfo> by lazy { ArrayList() }
    val fragmentList : ArrayList<Fragment> by lazy { ArrayList() }

    /**
     * Replaces the entry if that position is already recorded, otherwise appends, so indices match
     * positions only when earlier pages were recorded first.
     */
    private fun putFragment(position: Int, fragment: Fragment) {
        (if (position < fragmentList.size) {
            fragmentList[position] = fragment
        } else {
            fragmentList.add(fragment)
        })
    }

    /**
     * Accepts the ids that getItemId produces: a question's hash code, or the last question's hash
     * code plus one for the rank page. With no questions, only NO_ID matches.
     */
    override fun containsItem(itemId: Long): Boolean {
        if (questionList.isEmpty()) return itemId == NO_ID // 防止没有题目时创建碎片
        return questionList.any { it.hashCode().toLong() == itemId } || questionList.last().hashCode() + 1L == itemId
    }

    override fun createFragment(position: Int): Fragment {
        if (questionList.isNotEmpty() && position < questionList.size) {
            val questionInfo = questionList[position]
            // A voteType of 1 picks the page by questionType (1 for choice, 2 for judgment); every
            // other combination uses ChoiceFragment.
            val fragment = when (voteType) {
                1 -> {
                    when (questionInfo.questionType) {
                        1 -> ChoiceFragment.newInstance(position, hasExtraItem)
                        2 -> JudgmentFragment.newInstance(position, hasExtraItem)
                        else -> ChoiceFragment.newInstance(position, hasExtraItem) // 兜底
                    }
                }
                2 -> {
                    ChoiceFragment.newInstance(position, hasExtraItem)
                }
                else -> ChoiceFragment.newInstance(position, hasExtraItem) // 兜底
            }
            putFragment(position, fragment)
            return fragment
        }

        // Extra trailing page shows the ranking
        return RankFragment.newInstance(rankId).also { putFragment(position, it) }
    }

    /**
     * For example, 5 questions with hasExtraItem true gives 6 pages, and the sixth is the rank
     * page.
     */
    override fun getItemCount(): Int {
        return questionList.size.let {
            if (hasExtraItem) it + 1 else it
        }
    }

    override fun getItemId(position: Int): Long {
        if (questionList.isEmpty()) return NO_ID// 防止没有题目时创建碎片
        // A position equal to the question count is the rank page; its id is one more than the
        // last question's id, so the two differ.
        return if (position == questionList.size) {
            questionList.last().hashCode() + 1L
        } else {
            questionList[position].hashCode().toLong()
        }
    }

    /**
     * Reads only index 0, so fragmentList must already hold at least one fragment.
     */
    fun isFirstFragmentValid(): Boolean {
        return when (val fragment = fragmentList[0]) {
            is BaseVoteFragment -> fragment.isAnswered()
            else -> false
        }
    }

    fun getAnswers(): List<Answer> {
        return fragmentList
            .filterIsInstance<BaseVoteFragment>()
            .map { it.getAnswer() }
    }

    fun getFragments(): List<Fragment> {
        return fragmentList
    }

    /**
     * Counts answers whose answerIndex is empty; if no vote fragment has been created yet, every
     * question counts as unanswered.
     */
    fun getUnansweredCount() : Int {
        val answers = getAnswers()
        return answers.filter { it.answerIndex.isEmpty() }.size.let {
            when {
                answers.isEmpty() -> questionList.size
                else -> it
            }
        }
    }

    fun setFragments(list: List<Fragment>) {
        fragmentList.clear()
        fragmentList.addAll(list)
    }

    fun setQuestions(list: List<QuestionInfo>) {
        questionList.clear()
        // The old fragments belong to the previous questions, so the list is emptied here and
        // createFragment refills it.
        fragmentList.clear()
        questionList.addAll(list)
        notifyDataSetChanged()
    }

    fun setHasExtraItem(value: Boolean) {
        hasExtraItem = value
        // Turning on the rank page resets the answers of every vote fragment already created,
        // before the pager refreshes.
        if (value) {
            fragmentList.forEach {
                if (it is BaseVoteFragment) it.onAnswerReset()
            }
        }
        notifyDataSetChanged()
    }

    fun setRankId(rankId: Long) {
        this.rankId = rankId
    }

    fun setVoteType(type: Int) {
        voteType = type
    }

    companion object {
        const val NO_ID = 1027307L
    }
}
