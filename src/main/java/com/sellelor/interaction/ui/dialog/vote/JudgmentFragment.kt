/*
 * Shows a two-choice judgment question as one page of a vote dialog, lets the user pick one option
 * and reports the pick as an Answer. right_option shows optionList[0] and stands for selectedIndex
 * 0; left_option shows optionList[1] and stands for index 1. The fields selected and selectedIndex
 * are shared by the click handlers, the database restore, getAnswer and isAnswered. Layout is
 * rebuilt from a new ConstraintSet when the view is created and on every configuration change.
 * When answers are to be shown, both options are disabled after a short delay and the option
 * flagged isAnswer == 1 is revealed.
 */
package com.sellelor.interaction.ui.dialog.vote

import kotlinx.coroutines.Dispatchers
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.util.DensityUtil
import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.common.utils.helper.DisplayHelper
import com.sellelor.interaction.R
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.db.InteractionDatabaseManager
import com.sellelor.interaction.model.Answer
import androidx.core.content.ContextCompat
import skin.SkinManager
import android.content.res.Configuration
import kotlinx.android.synthetic.main.gnet_fragment_judgment.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JudgmentFragment : BaseVoteFragment() {
    /**
     * Stays false until a click or a restored answer; while false, getAnswer sends an empty list
     * and isAnswered returns false.
     */
    private var selected = false
    /**
     * 0 means right_option and 1 means left_option; the default 0 only counts once selected is
     * true.
     */
    private var selectedIndex = 0
    companion object {
        /**
         * Packs the question index and the reveal flag into the fragment arguments so they are
         * kept when the fragment is recreated.
         */
        fun newInstance(currentQuestion: Int, isShowAnswer: Boolean): JudgmentFragment {
            val args = Bundle()
            args.putInt("QUESTION_ID", currentQuestion)
            args.putBoolean("IS_SHOW_ANSWER", isShowAnswer)
            val fragment = JudgmentFragment()
            fragment.arguments = args
            return fragment
        }
    }
    
    /**
     * Marks index 1 as chosen, then gives the chosen option a blue background with white text and
     * the other a grey background with white text on night skin, black otherwise.
     */
    private fun highlightLeftOption() {
        selected = true
        selectedIndex = 1
        right_option.setBackgroundResource(R.drawable.bg_rectangle_grey_solid_corner_6)
        right_option.setTextColor(ContextCompat.getColor(requireContext(),
            if (SkinManager.isNightSkin()) R.color.gnet_white else R.color.bl_black))
        left_option.setBackgroundResource(R.drawable.bg_rectangle_blue_solid_corner_6)
        left_option.setTextColor(ContextCompat.getColor(requireContext(), R.color.gnet_white))
    }
    
    /**
     * Same as highlightLeftOption with the roles swapped, choosing index 0.
     */
    private fun highlightRightOption() {
        selected = true
        selectedIndex = 0
        right_option.setBackgroundResource(R.drawable.bg_rectangle_blue_solid_corner_6)
        right_option.setTextColor(ContextCompat.getColor(requireContext(), R.color.gnet_white))
        left_option.setBackgroundResource(R.drawable.bg_rectangle_grey_solid_corner_6)
        left_option.setTextColor(ContextCompat.getColor(requireContext(),
            if (SkinManager.isNightSkin()) R.color.gnet_white else R.color.bl_black))
    }
    
    /**
     * Leaves 53dp for two 24dp side margins plus a 5dp gap, then halves the rest; e.g. a 1080px
     * screen at density 3 gives (1080 - 159) / 2 = 460px per option.
     */
    private fun getOptionWidth(): Int {
        val screenWidth = DisplayHelper.getScreenWidth(requireContext())
        return (screenWidth - DensityUtil.dp2px(requireContext(), 53)) / 2
    }
    
    val isSelected: Boolean
        get() = selected
    
    /**
     * Returns early if the root is not a ConstraintLayout or the view is gone. Options get a fixed
     * 161dp by 60dp size; right_option sits 24dp from the parent start and 30dp below
     * question_title.
     */
    private fun applyLandscapeLayout() {
        val root = view as? ConstraintLayout ?: return
        val cs = ConstraintSet()
        // Sides: 3 top, 4 bottom, 6 start, 7 end; id 0 is the parent
        cs.constrainWidth(R.id.right_option, DensityUtil.dp2px(requireContext(), 161))
        cs.constrainHeight(R.id.right_option, DensityUtil.dp2px(requireContext(), 60))
        cs.connect(R.id.right_option, 6, 0, 6, DensityUtil.dp2px(requireContext(), 24))
        cs.connect(R.id.right_option, 3, R.id.question_title, 4, DensityUtil.dp2px(requireContext(), 30))
        cs.constrainWidth(R.id.left_option, DensityUtil.dp2px(requireContext(), 161))
        cs.constrainHeight(R.id.left_option, DensityUtil.dp2px(requireContext(), 60))
        // Landscape: left option to the right of right option
        cs.connect(R.id.left_option, 6, R.id.right_option, 7, DensityUtil.dp2px(requireContext(), 5))
        cs.connect(R.id.left_option, 3, R.id.right_option, 3)
        cs.connect(R.id.left_option, 4, R.id.right_option, 4)
        // OR in center between the two options
        cs.constrainWidth(R.id.or, DensityUtil.dp2px(requireContext(), 26))
        cs.constrainHeight(R.id.or, DensityUtil.dp2px(requireContext(), 26))
        // Because or is tied from right_option's start to left_option's end, it is centered over
        // the pair and vertically aligned with right_option.
        cs.connect(R.id.or, 3, R.id.right_option, 3)
        cs.connect(R.id.or, 4, R.id.right_option, 4)
        cs.connect(R.id.or, 6, R.id.right_option, 6)
        cs.connect(R.id.or, 7, R.id.left_option, 7)
        cs.applyTo(root)
    }
    
    /**
     * Any orientation other than portrait, including undefined, gets the landscape layout.
     */
    private fun applyOrientationLayout(config: Configuration) {
        if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
            applyPortraitLayout()
        } else {
            applyLandscapeLayout()
        }
    }
    
    private fun applyPortraitLayout() {
        val root = view as? ConstraintLayout ?: return
        val cs = ConstraintSet()
        // Both options side by side for portrait
        cs.constrainWidth(R.id.right_option, getOptionWidth())
        cs.constrainHeight(R.id.right_option, DensityUtil.dp2px(requireContext(), 60))
        cs.connect(R.id.right_option, 6, 0, 6, DensityUtil.dp2px(requireContext(), 24))
        cs.connect(R.id.right_option, 3, R.id.question_title, 4, DensityUtil.dp2px(requireContext(), 30))
        
        // Portrait: left option to the right of right option
        cs.connect(R.id.right_option, 7, R.id.left_option, 6, DensityUtil.dp2px(requireContext(), 5))
        
        // Linking right's end to left's start and left's start to right's end forms a horizontal
        // chain, so the two widths, the 5dp gap and the 24dp margins together span the screen
        // width.
        cs.constrainWidth(R.id.left_option, getOptionWidth())
        cs.constrainHeight(R.id.left_option, DensityUtil.dp2px(requireContext(), 60))
        cs.connect(R.id.left_option, 6, R.id.right_option, 7)
        cs.connect(R.id.left_option, 3, R.id.right_option, 3)
        cs.connect(R.id.left_option, 4, R.id.right_option, 4)
        cs.connect(R.id.left_option, 7, 0, 7, DensityUtil.dp2px(requireContext(), 24))
        
        // OR in center between the two options
        cs.constrainWidth(R.id.or, DensityUtil.dp2px(requireContext(), 26))
        cs.constrainHeight(R.id.or, DensityUtil.dp2px(requireContext(), 26))
        cs.connect(R.id.or, 3, R.id.right_option, 3)
        cs.connect(R.id.or, 4, R.id.right_option, 4)
        cs.connect(R.id.or, 6, R.id.right_option, 6)
        cs.connect(R.id.or, 7, R.id.left_option, 7)
        cs.applyTo(root)
    }
    
    private fun applyClickState(view: View, clickable: Boolean) {
        view.isEnabled = clickable
        view.isClickable = clickable
    }
    /**
     * The third field is 1 only when the chosen option is flagged isAnswer == 1; the list holds
     * the chosen index or is empty when nothing was picked.
     */
    override fun getAnswer(): Answer {
        return Answer(
            questionInfo.questionId, getScore(),
            if (isAnswered()) 1 else 0, if (selected) mutableListOf(selectedIndex) else ArrayList()
        )
    }
    
    /**
     * Portrait option widths come from the current screen width, so the layout is rebuilt on each
     * change rather than kept.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientationLayout(newConfig)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.gnet_fragment_judgment, container, false)
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows questionId + 1, so index 0 is shown as question 1.
        question_title.text = getString(R.string.question_num, questionId + 1)
        // With any other option count the labels keep their layout defaults.
        if (questionInfo.optionList.size == 2) {
            val options = questionInfo.optionList
            right_option.text = options[0].optionName
            left_option.text = options[1].optionName
        }
        applyClickState(right_option, true)
        applyClickState(left_option, true)
        // The view model hears of the selection before the highlight updates local state.
        right_option.setOnThrottledClickListener {
            this@JudgmentFragment.interactionViewModel.optionSelected
                .postData(true)
            highlightRightOption()
        }
        left_option.setOnThrottledClickListener {
            this@JudgmentFragment.interactionViewModel.optionSelected
                .postData(true)
            highlightLeftOption()
        }
        launch {
            val answerDbServices = InteractionDatabaseManager.getChatMessageDao()
            // Reads the stored answer on the IO dispatcher; a missing DAO or record leaves
            // answerEntity null and nothing is restored.
            val answerEntity = withContext(Dispatchers.IO) {
                answerDbServices?.getAnswer(
                    RealInteraction.currentUser?.accId ?: "",
                    this@JudgmentFragment.questionInfo.surveyId.toString(),
                    this@JudgmentFragment.questionInfo.questionId
                )
            }
            val answers = answerEntity?.value?.split(",")
            if (answerEntity != null && answers != null && answers.isNotEmpty()) {
                // Only the first comma-separated entry is used: "0" restores right_option,
                // matching its selectedIndex of 0, and any other value restores left_option.
                if (answers[0] == "0") {
                    highlightRightOption()
                } else {
                    highlightLeftOption()
                }
                // The restore may finish after the delayed reveal below, so the status is
                // refreshed here with the restored choice.
                if (isShowAnswer) {
                    answer_status.setStatus(isAnswered())
                }
            }
        }
        // Apply initial layout based on orientation
        val config = requireContext().resources.configuration
        applyOrientationLayout(config)
        if (isShowAnswer) {
            // Waits 100ms before locking both options and showing the option flagged isAnswer ==
            // 1; answer text is null if no option carries that flag.
            launch {
                delay(100)
                applyClickState(right_option, false)
                applyClickState(left_option, false)
                answer_layout.visibility = View.VISIBLE
                answer.text = this@JudgmentFragment.questionInfo.optionList.firstOrNull { it.isAnswer == 1 }?.optionName
                answer_status.setStatus(isAnswered())
            }
        }
    }
    
    /**
     * Reports whether the chosen option carries isAnswer == 1, not merely whether something was
     * chosen.
     */
    override fun isAnswered(): Boolean {
        return if (isSelected) questionInfo.optionList[selectedIndex].isAnswer == 1 else false
    }
    
    /**
     * Repeats the delayed reveal from onViewCreated, so a page already on screen also locks its
     * options and shows the answer.
     */
    override fun setAnswerView() {
        super.setAnswerView()
        launch {
            delay(100)
            applyClickState(right_option, false)
            applyClickState(left_option, false)
            answer_layout.visibility = View.VISIBLE
            answer.text = this@JudgmentFragment.questionInfo.optionList.firstOrNull { it.isAnswer == 1 }?.optionName
            answer_status.setStatus(isAnswered())
        }
    }
    
}
