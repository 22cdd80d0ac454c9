package com.sellelor.interaction.ui.dialog.vote

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.model.Answer
import com.sellelor.interaction.model.QuestionInfo
import com.sellelor.interaction.vm.InteractionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

abstract class BaseVoteFragment : Fragment(), CoroutineScope by MainScope() {

    protected lateinit var interactionViewModel: InteractionViewModel
    protected var isShowAnswer: Boolean = false
        private set
    /**
     * -1 until the QUESTION_ID argument is read.
     */
    var questionId: Int = -1
    protected val getQuestionId: Int
        get() = questionId

    protected lateinit var questionInfo: QuestionInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        interactionViewModel = RealInteraction.interactionViewModel
        val bundle = arguments
        if (bundle != null) {
            questionId = bundle.getInt("QUESTION_ID", -1)
            isShowAnswer = bundle.getBoolean("IS_SHOW_ANSWER", false)
            interactionViewModel.surveyInfo.value?.let { survey ->
                questionInfo = survey.questionList[questionId]
                // Copies the survey id onto the question for later use.
                questionInfo.surveyId = survey.surveyId
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (isActive) {
            cancel()
        }
    }

    abstract fun getAnswer(): Answer

    abstract fun isAnswered(): Boolean

    open fun onAnswerReset() {

    }

    open fun getScore(): Int {
        // All or nothing: the full score once answered, otherwise 0.
        return if (isAnswered()) questionInfo.score else 0
    }

    override fun onPause() {
        super.onPause()
        // Stores the answer under questionInfo.questionId, and only when the answers map exists.
        interactionViewModel.answers.value?.put(questionInfo.questionId, getAnswer())
    }

    companion object
}
