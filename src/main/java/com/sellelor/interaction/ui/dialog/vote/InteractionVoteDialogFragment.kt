/*
 * Shows a survey's questions one per page in a bottom-sheet ViewPager2, either as a quiz
 * (surveyType 1) or a vote (surveyType 2), and submits the user's answers. The survey, the current
 * page index and the map of submitted answers come from the shared InteractionViewModel, and each
 * page change writes the index back so a later view reopens on that page. Submitting asks the
 * adapter for unanswered questions, sends the answers through the view model and stores each one
 * in the local database. The view model's answerResult event then drives the next step: closing
 * for a vote, opening a rank dialog for a one-question quiz, or adding a rank page after the
 * questions. The companion keeps the most recent quiz and vote instances.
 */
package com.sellelor.interaction.ui.dialog.vote

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.model2.AnswerEntity
import app.ui.dialog.IconToast
import app.util.DensityUtil
import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.common.baselib.ui.DialogHelper
import com.sellelor.common.livedata.EventData
import com.sellelor.common.mvvm.bean.SharedData
import com.sellelor.common.mvvm.ext.Toasts
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.impl.ConfirmPopupView
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.helper.DisplayHelper
import com.sellelor.interaction.R
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.data.EmptyEntity
import com.sellelor.interaction.data.UserRank
import com.sellelor.interaction.db.InteractionDatabaseManager
import com.sellelor.interaction.model.AnswerInfo
import com.sellelor.interaction.model.QuestionInfo
import com.sellelor.interaction.model.SurveyInfo
import com.sellelor.interaction.statistic.StatisticEnum
import com.sellelor.interaction.ui.view.IndicatorView
import com.sellelor.interaction.vm.InteractionViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import redpacket.ExpandedBottomSheetDialog
import skin.SkinManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Coroutines come from MainScope through delegation, so every launch block runs on the main thread
 * and all of them stop once onDestroyView cancels that scope.
 */
class InteractionVoteDialogFragment : BottomSheetDialogFragment(), CoroutineScope by MainScope() {

    private lateinit var surveyInfo: SurveyInfo

    private lateinit var adapter: QuestionTypeAdapter
    private lateinit var interactionViewModel: InteractionViewModel

    /**
     * Last page selected; it equals pageCount while the rank page after the questions is shown.
     */
    private var currentPage: Int = 0

    /**
     * One-based rank shown on the rank page; stays 0 until a rank event arrives.
     */
    private var rank: Int = 0

    /**
     * Kept so dismiss() can close the unanswered-questions popup together with the dialog.
     */
    private var confirmPopup: ConfirmPopupView? = null

    /**
     * These three read surveyInfo on each access, so they must not be used before onCreate has set
     * it. pageCount counts questions only, not the rank page.
     */
    private val questions: List<QuestionInfo>
        get() = surveyInfo.questionList

    private val surveyType: Int
        get() = surveyInfo.surveyType

    private val pageCount: Int
        get() = questions.size

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is held by RealInteraction, so its state outlives this fragment.
        interactionViewModel = RealInteraction.interactionViewModel
        // When the view model holds no survey (a dialog the system recreated in a new process), the
        // dialog closes and onCreate returns here. surveyInfo then stays unset, no view is set up
        // from it, and neither companion slot points at this instance.
        this.surveyInfo = interactionViewModel.surveyInfo.value ?: return dismissAllowingStateLoss()
        // The instance puts itself in the companion slot for its type, replacing what
        // createFragment stored there.
        if (isVoteSurvey()) {
            voteFragment = this
        } else {
            questionFragment = this
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ExpandedBottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LogUtil.i("Interaction", "interaction vote dialog has shown")
        val inflate = inflater.inflate(R.layout.gnet_dialog_interaction_vote, container, false)
        // The root is passed explicitly because the fragment's view is still null at this point.
        updateLayoutParams(requireContext().resources.configuration, inflate)
        return inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped when onCreate found no survey and the dialog is already closing.
        if (this::surveyInfo.isInitialized) initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // answerResult is the event whose arrival triggers handleSubmitSuccess.
        interactionViewModel.answerResult.clean()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtil.i("interaction", "root view is $view")
        // Cancelling stops pending delayed blocks, which call requireView and would throw once the
        // view is gone.
        if (isActive) {
            cancel()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Buttons and height follow the new orientation first; the pager is then nudged back to
        // its page.
        updateSubmitButtons(newConfig)
        updateLayoutParams(newConfig)
        restorePagerPosition()
    }

    override fun dismiss() {
        // A detached fragment does nothing here; otherwise the popup is closed before the dialog
        // so it does not stay on screen alone.
        if (isAdded) {
            LogUtil.i("Interaction", "interaction vote dialog has dismiss")
            confirmPopup?.dismiss()
            super.dismiss()
        }
    }

    private fun initView() {
        adapter = QuestionTypeAdapter(this)
        requireView().findViewById<ViewPager2>(R.id.pager).adapter = adapter
        // With the limit equal to the question count, ViewPager2 keeps every page created instead
        // of recycling them while the user pages back and forth.
        requireView().findViewById<ViewPager2>(R.id.pager).offscreenPageLimit = pageCount
        adapter.voteType = surveyType
        adapter.rankId = surveyInfo.surveyId
        this.requireView().findViewById<IndicatorView>(R.id.question_indicator).setDisableColor(
            SkinManager.getSkinColor(requireContext(), R.color.gnet_interaction_indicator_disable_color)
        )
        this.requireView().findViewById<IndicatorView>(R.id.question_indicator).setEnableColor(
            SkinManager.getSkinColor(requireContext(), R.color.gnet_interaction_indicator_enable_color)
        )
        // Only a quiz already submitted gets an extra dot for the rank page; for example 3
        // questions give 4 dots. Votes never get a rank page.
        if (hasSubmittedSurvey()) {
            if (isVoteSurvey()) {
                this.requireView().findViewById<IndicatorView>(R.id.question_indicator).setTotal(pageCount)
            } else {
                this.requireView().findViewById<IndicatorView>(R.id.question_indicator).setTotal(pageCount + 1)
            }
        } else {
            this.requireView().findViewById<IndicatorView>(R.id.question_indicator).setTotal(pageCount)
        }
        requireView().findViewById<ViewPager2>(R.id.pager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The index goes to the view model so initView can restore it; currentPage feeds
                // restorePagerPosition and handleRankEvent.
                interactionViewModel.currentIndex = position
                currentPage = position
                // The page after the last question shows the user's rank
                if (position >= pageCount) {
                    setRankHeaderVisible(true)
                    requireView().findViewById<TextView>(R.id.your_rank).text = getString(R.string.your_rank, rank)
                    requireView().findViewById<IndicatorView>(R.id.question_indicator).setTarget(position)
                    // Only the portrait button is hidden here; land_submit keeps its visibility.
                    requireView().findViewById<TextView>(R.id.portrait_submit).visibility = View.GONE
                    return
                }
                setRankHeaderVisible(false)
                val questionInfo = questions[position]
                // Quiz headers depend on questionType: 1 shows single or multiple choice from
                // multiple == 1, 2 shows judgement; any other type leaves the previous text.
                if (surveyType == 1) {
                    requireView().findViewById<AppCompatImageView>(R.id.question_type_img).setBackgroundResource(R.drawable.question_type_answer)
                    when (questionInfo.questionType) {
                        1 -> {
                            requireView().findViewById<TextView>(R.id.question_type_text).text = getString(R.string.answer_question) + "：" + getString(if (questionInfo.multiple == 1) R.string.multi_choice else R.string.single_choice)
                        }
                        2 -> {
                            requireView().findViewById<TextView>(R.id.question_type_text).text = getString(R.string.answer_question) + "：" + getString(R.string.judgement)
                        }
                    }
                } else if (surveyType == 2) {
                    requireView().findViewById<AppCompatImageView>(R.id.question_type_img).setBackgroundResource(R.drawable.question_type_vote)
                    requireView().findViewById<TextView>(R.id.question_type_text).text = getString(R.string.vote) + "：" + getString(if (questionInfo.multiple == 1) R.string.multi_choice else R.string.single_choice)
                }
                // The label is set 70 ms after the page change rather than at once; it counts
                // answered questions through the adapter.
                launch {
                    delay(70)
                    if (isVoteSurvey()) {
                        requireView().findViewById<TextView>(R.id.portrait_submit).text = buildVoteLabel()
                        requireView().findViewById<TextView>(R.id.land_submit).text = buildVoteLabel()
                    } else {
                        requireView().findViewById<TextView>(R.id.portrait_submit).text = buildSubmitLabel()
                        requireView().findViewById<TextView>(R.id.land_submit).text = buildSubmitLabel()
                    }
                }
                requireView().findViewById<IndicatorView>(R.id.question_indicator).setTarget(position)
            }
        })
        // The adapter's extra rank page exists only for a quiz this user has already submitted.
        adapter.hasExtraItem = if (isVoteSurvey()) false else isSubmitted()
        // The adapter gets its own copy of the question list, cleared first so repeated calls do
        // not duplicate entries.
        adapter.questionList.apply { clear(); addAll(questions) }
        requireView().findViewById<TextView>(R.id.portrait_submit).setOnThrottledClickListener {
            submit()
        }
        requireView().findViewById<TextView>(R.id.land_submit).setOnThrottledClickListener {
            submit()
        }
        updateSubmitButtons(requireContext().resources.configuration)

        setRankHeaderVisible(false)

        subscribeUI()

        loadFragmentList()
        // The range includes questions.size, the rank page index; with 3 questions, stored indexes
        // 0 to 3 are restored and others are ignored.
        if (interactionViewModel.currentIndex in 0..questions.size)
            requireView().findViewById<ViewPager2>(R.id.pager).setCurrentItem(interactionViewModel.currentIndex, false)
    }

    private fun loadFragmentList() {
        // After 50 ms, fills the adapter's fragment list from fragments ViewPager2 has already
        // attached, only if that list is still empty. Pages not yet created are skipped, so the
        // list may hold fewer than questions.size + 1 entries.
        launch {
            delay(50)
            if (adapter.getFragments().isEmpty()) {
                val fragments = ArrayList<Fragment>()
                // ViewPager2 tags the fragments it adds with "f" plus the item id
                for (i in 0..questions.size) {
                    val itemId = adapter.getItemId(i)
                    val fragment = childFragmentManager.findFragmentByTag("f$itemId") ?: continue
                    fragments.add(fragment)
                }
                adapter.fragmentList.apply { clear(); addAll(fragments) }
            }
        }
    }

    // Moves the pager to a neighbouring page and back to the current one
    private fun restorePagerPosition() {
        launch {
            // The position is captured first because the jump below fires onPageSelected, which
            // overwrites currentPage.
            val currentPosition = currentPage
            // Example: with 3 pages, page 2 jumps to 1 and page 0 jumps to 1; on the rank page
            // (index 3) it jumps to 2.
            findPager("first")?.setCurrentItem(if (currentPage < pageCount - 1) currentPage + 1 else currentPage - 1, false)
            delay(200)
            // If the view is gone after the 200 ms wait, findPager returns null and the call is
            // skipped.
            findPager("second")?.setCurrentItem(currentPosition, false)
        }
    }

    /**
     * Uses the nullable view instead of requireView so a missing view yields null rather than an
     * exception.
     */
    private fun findPager(location: String): ViewPager2? {
        LogUtil.i("interaction", "root view is $view location: $location")
        val pager = view?.findViewById<ViewPager2>(R.id.pager)
        return pager
    }

    private fun isVoteSurvey(): Boolean = surveyType == 2

    private fun buildSubmitLabel(): String {
        // One question shows a bare label; with 4 questions and 1 unanswered it reads "(3/4)"
        // after the word.
        return if (questions.size == 1) getString(R.string.submit)
        else getString(R.string.submit) + " (${questions.size - adapter.getUnansweredCount()}/${questions.size})"
    }

    private fun buildVoteLabel(): String {
        return if (questions.size == 1) getString(R.string.vote)
        else getString(R.string.vote) + " (${questions.size - adapter.getUnansweredCount()}/${questions.size})"
    }

    private fun computeMaxHeight(): Int {
        // The shorter side of the real screen is used as the landscape height, minus status and
        // navigation bars, capped at 354 dp; for example 1080 px minus 200 px of bars gives 880
        // px, below a 1062 px cap at density 3.
        val screenWidth = DisplayHelper.getRealScreenSize(requireContext()).minOrNull()!!
        val screenHeight = screenWidth - (DisplayHelper.getStatusBarHeight(requireContext()) + DisplayHelper.getNavMenuHeight(requireContext()))
        return Math.min(screenHeight, DensityUtil.dp2px(requireContext(), 354))
    }

    private fun updateLayoutParams(conf: Configuration, root: View? = null) {
        // Uses the root passed from onCreateView, else the current view; if both are null the new
        // params are filled but never applied.
        val inflate: View? = if (root != null) {
            root
        } else {
            view
        }
        val lp = inflate?.layoutParams ?: ViewGroup.LayoutParams(0, 0)

        if (isPortrait(conf)) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Portrait uses a fixed 550 dp height.
            lp.height = DensityUtil.dp2px(requireContext(), 550)
            inflate?.layoutParams = lp
        } else {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = computeMaxHeight()
            inflate?.layoutParams = lp
        }
    }

    private fun updateSubmitButtons(conf: Configuration) {
        // Once the survey is submitted, both buttons stay hidden in any orientation.
        if (hasSubmittedSurvey()) {
            requireView().findViewById<TextView>(R.id.land_submit).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.portrait_submit).visibility = View.GONE
            return
        }
        if (isPortrait(conf)) {
            requireView().findViewById<TextView>(R.id.land_submit).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.portrait_submit).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.land_submit).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.portrait_submit).visibility = View.GONE
        }
    }

    private fun isPortrait(conf: Configuration): Boolean = conf.orientation == Configuration.ORIENTATION_PORTRAIT

    private fun showUnansweredPopup() {
        // The tip has no title and cannot be closed by touching outside; the reference lets
        // dismiss() close it.
        confirmPopup = GNetPopup.Builder(requireContext())
            .hasShadowBg(false)
            .hasStatusBar(true)
            .dismissOnTouchOutside(false)
            .asConfirm(
                "",
                if (isVoteSurvey()) getString(R.string.unanswered_vote_tip) else getString(R.string.unanswered_question_tip),
                "", null, null, null, true
            )
        confirmPopup?.show()
    }

    /**
     * Reached when answerResult carries a non-null result after sendAnswer.
     */
    private fun handleSubmitSuccess() {
        if (isVoteSurvey()) {
            // A vote shows a toast, tells RealInteraction about the change and closes; a
            // one-question quiz opens the rank dialog; a longer quiz shows the rank page here.
            IconToast.show(requireContext(), getString(R.string.gnet_vote_success), 0, null)
            RealInteraction.onCurrentInteractionChanged(2, 5)
            dismiss()
        } else if (questions.size == 1) {
            submitSingleQuestion()
        } else {
            showResultPage()
        }
    }

    private fun submitAnswers() {
        // The database write starts inside recordAnswers and runs alongside the send; the
        // statistic is reported right after sending, before any result arrives.
        val answer = recordAnswers()
        interactionViewModel.sendAnswer(answer)
        RealInteraction.reportStatistic(if (isVoteSurvey()) StatisticEnum.VOTE_NUM else StatisticEnum.SURVEY_NUM)
    }

    private fun recordAnswers(): AnswerInfo {
        // currentUser!! throws when RealInteraction has no current user.
        val answerInfo = AnswerInfo(surveyInfo.surveyId, RealInteraction.currentUser!!, adapter.getAnswers())

        // The write runs in this fragment's scope, so it is cancelled if the view is destroyed
        // before it finishes.
        launch(Dispatchers.IO) {
            val accSurveyQuestionDao = InteractionDatabaseManager.getChatMessageDao()
            for (answer in answerInfo.answerList) {
                // Indexes are joined with a trailing comma, so answers 0 and 2 are stored as
                // "0,2,". A null accId is stored as empty, and a null DAO skips the insert.
                val buffer = StringBuffer()
                answer.answerIndex.forEach {
                    buffer.append(it)
                    buffer.append(",")
                }
                val answerEntity = AnswerEntity(
                    accId = answerInfo.userInfo.accId ?: "",
                    surveyId = answerInfo.surveyId.toString(),
                    questionId = answer.questionId,
                    value = buffer.toString()
                )
                accSurveyQuestionDao?.insert(answerEntity)
            }
        }
        return answerInfo
    }

    private fun submitSingleQuestion() {
        // With a single question, index 1 equals pageCount, so a reopened dialog lands on the rank
        // page.
        interactionViewModel.currentIndex = 1
        RealInteraction.showQuestionRankDialog(adapter.isFirstFragmentValid(), surveyInfo)
        dismiss()
    }

    private fun submit() {
        // Answers are sent only when the adapter reports no unanswered question; otherwise the tip
        // popup appears.
        if (adapter.getUnansweredCount() == 0) {
            submitAnswers()
        } else {
            showUnansweredPopup()
        }
    }

    private fun showResultPage() {
        // Hides both buttons, sizes the indicator for the rank page, clears the header and scrolls
        // to the first page before the adapter gains its extra item.
        requireView().findViewById<TextView>(R.id.land_submit).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.portrait_submit).visibility = View.GONE
        requireView().findViewById<IndicatorView>(R.id.question_indicator).setTotal(questions.size + 1)
        requireView().findViewById<AppCompatImageView>(R.id.question_type_img).background = null
        requireView().findViewById<TextView>(R.id.question_type_text).text = ""
        requireView().findViewById<ViewPager2>(R.id.pager).setCurrentItem(0, true)
        adapter.hasExtraItem = true
    }

    private fun hasSubmittedSurvey(): Boolean {
        // A survey counts as submitted when its id is a key in the view model's answer map; a null
        // map means not submitted.
        val userAnswers = interactionViewModel.answersBySurvey.value
        return if (userAnswers == null) {
            false
        } else {
            userAnswers.containsKey(surveyInfo.surveyId)
        }
    }

    /**
     * Public form of hasSubmittedSurvey for callers outside this class.
     */
    fun isSubmitted(): Boolean = hasSubmittedSurvey()

    private fun setRankHeaderVisible(isRank: Boolean) {
        // The rank header and the normal header are always shown one at a time.
        if (isRank) {
            requireView().findViewById<ConstraintLayout>(R.id.rank_header_layout).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.normal_header_layout).visibility = View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.rank_header_layout).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.normal_header_layout).visibility = View.VISIBLE
        }
    }

    private fun subscribeUI() {
        // Clearing the value before observing stops an earlier message from being toasted again,
        // since LiveData hands its current value to a new observer and handleSharedData ignores
        // null.
        interactionViewModel.sharedData.value = null
        interactionViewModel.sharedData.observe(this) { sharedData: SharedData? ->
            handleSharedData(sharedData)
        }
        interactionViewModel.answerResult.observe(this) { data: EventData<*> ->
            handleLoadingResult(data)
        }
        interactionViewModel.userRank.observe(this) { data: EventData<*> ->
            handleRankEvent(data)
        }
        interactionViewModel.successFlag.observe(this) { data: EventData<*> ->
            updateSubmitText(data)
        }
    }

    private fun updateSubmitText(data: EventData<*>) {
        // Labels are refreshed only for a true flag; false or null leaves them unchanged.
        val flag = data.data as Boolean?
        if (flag != null && flag) {
            if (isVoteSurvey()) {
                requireView().findViewById<TextView>(R.id.portrait_submit).text = buildVoteLabel()
                requireView().findViewById<TextView>(R.id.land_submit).text = buildVoteLabel()
            } else {
                requireView().findViewById<TextView>(R.id.portrait_submit).text = buildSubmitLabel()
                requireView().findViewById<TextView>(R.id.land_submit).text = buildSubmitLabel()
            }
        }
    }

    private fun handleRankEvent(data: EventData<*>) {
        val userRank = data.data as UserRank?
        userRank?.let {
            // The received rank is shifted by one, so 0 shows as 1; a null rank shows 0. The
            // header updates now only if the rank page is showing, otherwise onPageSelected uses
            // the stored value later.
            rank = it.rank?.plus(1) ?: 0
            if (currentPage == pageCount) {
                setRankHeaderVisible(true)
                requireView().findViewById<TextView>(R.id.your_rank).setText(getString(R.string.your_rank, rank))
            }
        }
    }

    private fun handleLoadingResult(data: EventData<*>) {
        // The loading indicator is hidden for any result, but only a non-null EmptyEntity counts
        // as success.
        DialogHelper.hideLoading(childFragmentManager)
        val emptyEntity = data.data as EmptyEntity?
        if (emptyEntity != null) {
            handleSubmitSuccess()
        }
    }

    private fun handleSharedData(sharedData: SharedData?) {
        sharedData?.let {
            with(Toasts) {
                toast(it.msg)
            }
        }
    }

    companion object {

        /**
         * Static references to the latest quiz and vote instances, set by createFragment and again
         * in onCreate.
         */
        private var questionFragment: InteractionVoteDialogFragment? = null
        private var voteFragment: InteractionVoteDialogFragment? = null

        fun getQuestionFragment(): InteractionVoteDialogFragment? = questionFragment

        fun getVoteFragment(): InteractionVoteDialogFragment? = voteFragment

        /**
         * Always builds a new instance and replaces the matching slot, so the !! below cannot
         * fail.
         */
        fun createFragment(isQuestion: Boolean): InteractionVoteDialogFragment {
            if (isQuestion) {
                setQuestionFragment(InteractionVoteDialogFragment())
            } else {
                setVoteFragment(InteractionVoteDialogFragment())
            }
            return if (isQuestion) getQuestionFragment()!! else getVoteFragment()!!
        }

        fun setQuestionFragment(fragment: InteractionVoteDialogFragment) {
            questionFragment = fragment
        }

        fun setVoteFragment(fragment: InteractionVoteDialogFragment) {
            voteFragment = fragment
        }
    }
}
