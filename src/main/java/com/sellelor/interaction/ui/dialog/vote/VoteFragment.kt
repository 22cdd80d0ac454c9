/*
 * Vote question page in the answer dialog flow. initView fills the title and a vertical option
 * list, and a VoteAdapter tracks which options are selected. hasSelection, isAnswered and
 * getAnswer all read the adapter, so they need initView to have run in onViewCreated first.
 * isMultiple comes from the question's multiple flag only.
 */
package com.sellelor.interaction.ui.dialog.vote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.s
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.interaction.R
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.model.Answer
import kotlinx.android.synthetic.main.gnet_fragment_vote.*
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class VoteFragment: AnswerDialogFragment() {

    /**
     * Read anew from the RealInteraction singleton on each access rather than cached.
     */
    private val submitEnabled: s<Boolean> get() = RealInteraction.getInstance().getSubmitEnabled()
    private lateinit var adapter: VoteAdapter

    /**
     * 是否已选择
     */
    override fun hasSelection(): Boolean = adapter.getSelectedIndexes().isNotEmpty()

    /**
     * 该题是否允许多选
     */
    override fun isMultiple(): Boolean = getQuestion().multiple == 1

    override fun getAnswer(): Answer {
        val answerID = getQuestion().questionId
        val questionID = getQuestionIndex()
        val isAnswer = if (isAnswered()) 1 else 0
        // Selected indexes are sorted ascending, so picks made as 3 then 1 are sent as [1, 3]. An
        // empty selection gives isAnswer 0 with an empty list.
        val answerIndex = adapter.getSelectedIndexes().sorted().toMutableList()
        return Answer(answerID, questionID, isAnswer, answerIndex)
    }

    override fun isAnswered(): Boolean = hasSelection()

    /**
     * 处理答案的显示
     */
    override fun setAnswerView() {
        super.setAnswerView()
        // The adapter change is launched on the main dispatcher through a new MainScope.
        MainScope().launch {
            adapter.setShowAnswer(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.gnet_fragment_vote, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        question_title.text = getQuestion().questionTitle
        option_list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = VoteAdapter().apply {
            setMultiSelect(isMultiple())
            setOptionList(getQuestion().optionList)
            // Restores a saved answer for this question id from the view model. When there is
            // none, the selection starts empty.
            if (getViewModel().getAnswers().value?.get(getQuestion().questionId) == null) setAnswerIndex(emptyList()) else setAnswerIndex(getViewModel().getAnswers().value?.get(getQuestion().questionId)!!.answerIndex)
            setSubmitEnabled(submitEnabled)
        }
        option_list.adapter = adapter
    }

}
