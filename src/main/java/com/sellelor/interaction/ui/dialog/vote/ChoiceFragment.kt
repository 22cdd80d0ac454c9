/*
 * Shows one objective question as a list of options, restores the user's saved selection from the
 * local database, and checks and displays the result against the options marked correct.
 * onViewCreated builds the ChoiceAdapter and connects it to the shared option-selected live data.
 * It also starts a coroutine that reads the stored answer and passes its ids to the adapter. When
 * answers are to be shown, either at creation or through setAnswerView, the adapter becomes
 * read-only and the correct option names are listed. isAnswered and getAnswer both read the
 * adapter's selection, so they depend on onViewCreated having run.
 */
package com.sellelor.interaction.ui.dialog.vote

import kotlinx.coroutines.Dispatchers
import android.os.Bundle
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.livedata.DefaultEventLiveData
import com.sellelor.interaction.R
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.db.InteractionDatabaseManager
import com.sellelor.interaction.model.Answer
import com.sellelor.interaction.ui.view.AnswerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.dp2px

/**
 * 客观题Fragment
 */
class ChoiceFragment : BaseVoteFragment() {
    /**
     * Assigned only in onViewCreated; touching it earlier, for example via isAnswered, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ChoiceAdapter

    /**
     * 获取选择变化的监听
     */
    private val answerEventLiveData: DefaultEventLiveData<Boolean>
        get() = RealInteraction.interactionViewModel.optionSelected

    /**
     * 是否多选
     */
    val isMultiple: Boolean
        get() = questionInfo.multiple == 1

    companion object {
        /**
         * Packs the question id and the show-answer flag into the fragment's arguments bundle
         * under fixed string keys.
         */
        fun newInstance(questionId: Int, isShowAnswer: Boolean): ChoiceFragment {
            val args = Bundle().apply {
                putInt("QUESTION_ID", questionId)
                putBoolean("IS_SHOW_ANSWER", isShowAnswer)
            }

            val fragment = ChoiceFragment().also {
                it.arguments = args
            }

            return fragment
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // The layout manager takes a portrait flag, so it is rebuilt for the new orientation, and
        // the adapter is told to rebind every item under it.
        requireView().findViewById<RecyclerView>(R.id.option_list).layoutManager = AutoLineFeedLayoutManager(
            newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.gnet_fragment_vote, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val title = requireView().findViewById<TextView>(R.id.question_title)
        // questionId is zero-based, so the displayed number is shifted by one: questionId 0 shows
        // as question 1.
        title.text = getString(R.string.question_num, questionId + 1)

        adapter = ChoiceAdapter().also {
            it.setMultiple(isMultiple)
            it.setOptions(questionInfo.optionList)
            launch {
                val db = InteractionDatabaseManager.getChatMessageDao()
                val answerEntity = withContext(Dispatchers.IO) {
                    // The stored answer is looked up by the current user's account id, the survey
                    // id as text and the question id, on the IO dispatcher.
                    db?.getAnswers(RealInteraction.currentUser?.accId ?: "", questionInfo.surveyId.toString(), questionInfo.questionId)
                }
                if (answerEntity == null) {
                    it.setSelectedIds(emptyList())
                } else {
                    // The stored value is comma-separated option ids. Blank or non-numeric pieces
                    // are dropped, so "1,3" gives [1, 3], and "" or "x" gives an empty selection.
                    it.setSelectedIds(answerEntity.value.split(",").mapNotNull { it ->
                        try {
                            if (it.isNotBlank()) it.toInt() else null
                        } catch (e: Exception) {
                            null
                        }
                    })
                }
                // The status is refreshed here as well, so it reflects the loaded selection
                // whichever of this read and the delayed block below finishes first.
                if (isShowAnswer) {
                    requireView().findViewById<AnswerView>(R.id.answer_status).setStatus(isAnswered())
                }
            }

            // Hands the adapter the shared option-selected event live data from the interaction
            // view model.
            it.choiceLiveData = answerEventLiveData
        }

        requireView().findViewById<RecyclerView>(R.id.option_list).also {
            it.adapter = adapter
            it.setPadding(
                requireContext().dp2px(24),
                0,
                requireContext().dp2px(24),
                0
            )
            it.layoutManager = AutoLineFeedLayoutManager(
                requireContext().resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
        }

        // The answer section is revealed only when the show-answer flag is set; otherwise the
        // options stay editable.
        when(isShowAnswer) {
            true -> launch {
                delay(100)

                adapter.readOnly = true

                requireView().findViewById<View>(R.id.answer_layout).visibility = View.VISIBLE
                requireView().findViewById<AnswerView>(R.id.answer_status).setStatus(isAnswered())
                val options = questionInfo.optionList.filter { it.isAnswer == 1 }
                if (options.isEmpty()) {
                    return@launch
                }
                val sb = StringBuffer()
                // Joins the correct option names with "、". With A and C marked correct the text is
                // "A、C", and a single correct option gets no separator.
                for (i in 0 until options.size - 1) {
                    sb.append("${options[i].optionName}、")
                }
                sb.append(options[options.size - 1].optionName)

                requireView().findViewById<TextView>(R.id.answer).text = sb.toString()
            }
            else -> {}
        }
    }

    /**
     * The selection is right only if it has exactly as many entries as there are correct options
     * and each correct option's index is among them. For example, correct [0, 2] with selection
     * [2, 0] is true, but selection [0, 1] is false. With no correct options, only an empty
     * selection counts.
     */
    override fun isAnswered(): Boolean {
            val options = questionInfo.optionList.filter { it.isAnswer == 1 }
            val selectedIds = adapter.selectedIds.sorted().toMutableList()
            if (selectedIds.size != options.size) {
                return false
            }
            // every correct option must be among the selected indexes
            for (i in 0 until options.size) {
                if (!selectedIds.any { it == options[i].index }) {
                    return false
                }
            }
            return true
        }

    /**
     * answerIndex is the sorted selection, and right is 1 or 0 taken from isAnswered.
     */
    override fun getAnswer(): Answer = Answer(questionId = questionInfo.questionId, score = getScore(), right = if (isAnswered()) 1 else 0, answerIndex = adapter.selectedIds.sorted().toMutableList())

    /**
     * Repeats the show-answer steps from onViewCreated after the base class's own handling: it
     * locks the adapter, shows the status and lists the correct option names 100 ms later.
     */
    override fun setAnswerView() {
        super.setAnswerView()
        launch {
            delay(100)

            adapter.readOnly = true

            requireView().findViewById<View>(R.id.answer_layout).visibility = View.VISIBLE
            requireView().findViewById<AnswerView>(R.id.answer_status).setStatus(isAnswered())
            val options = questionInfo.optionList.filter { it.isAnswer == 1 }
            if (options.isEmpty()) {
                return@launch
            }
            val sb = StringBuffer()
            for (i in 0 until options.size - 1) {
                sb.append("${options[i].optionName}、")
            }
            sb.append(options[options.size - 1].optionName)

            requireView().findViewById<TextView>(R.id.answer).text = sb.toString()
        }
    }
}
