/*
 * Keeps the meeting's interaction state in one process-wide object and turns chat-room custom
 * messages and server queries into dialogs, floating-icon updates for the host app, and
 * notifications to registered receivers. Incoming JSON is sorted by bizType and action into
 * currentInteractionModel, which openCurrentInteraction, the empty-query cleanup and
 * onCurrentInteractionChanged read later. Every dialog goes through addInMeetingResumeObserver. It
 * runs the UI step at once when the callback's activity is resumed, and otherwise parks it as a
 * one-shot lifecycle observer, tracked per kind so that a stop can drop a pending start.
 * initialize and setCallback must run first, because most paths do nothing while confInfo,
 * userInfo or callback is null; clearAllStatus resets that state.
 */
package com.sellelor.interaction

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.GsonUtils
import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.common.mvvm.ext.tryLaunch
import com.sellelor.common.utils.LogUtil
import com.sellelor.interaction.data.AwardsInteractionReq
import com.sellelor.interaction.data.CurrentInteractionReq
import com.sellelor.interaction.data.EmptyEntity
import com.sellelor.interaction.data.PrizeResultReq
import com.sellelor.interaction.data.SendPacketRsp
import com.sellelor.interaction.dispatcher.RedPacketDispatcher
import com.sellelor.interaction.model.CustomData
import com.sellelor.interaction.model.ExpandData
import com.sellelor.interaction.model.ExtraInfo
import com.sellelor.interaction.model.IInteractionData
import com.sellelor.interaction.model.InteractionConfig
import com.sellelor.interaction.model.InteractionCustomContent
import com.sellelor.interaction.model.InteractionInfo
import com.sellelor.interaction.model.InteractionModel
import com.sellelor.interaction.model.InteractionStartContent
import com.sellelor.interaction.model.PrizeInfo
import com.sellelor.interaction.model.RealConfInfo
import com.sellelor.interaction.model.RedPacket
import com.sellelor.interaction.model.SignInfo
import com.sellelor.interaction.model.SurveyInfo
import com.sellelor.interaction.model.ThirdInteraction
import com.sellelor.interaction.model.UserInfo
import com.sellelor.interaction.statistic.StatisticEnum
import com.sellelor.interaction.ui.QuestionnaireActivity
import com.sellelor.interaction.ui.dialog.host.HostInteractionDialogFragment
import interaction.prize2.PrizeHistoryFragment as PrizeHistoryDialogFragment
import com.sellelor.interaction.ui.dialog.prize.PrizeLaunchDialog
import com.sellelor.interaction.ui.dialog.prize.PrizeResultDialog
import com.sellelor.interaction.ui.dialog.prize.PrizeStartDialog
import com.sellelor.interaction.ui.dialog.redpacket.PacketRainDialog
import com.sellelor.interaction.ui.dialog.redpacket.RedPacketListDialogFragment
import com.sellelor.interaction.ui.dialog.reward.RewardAnimDialogFragment
import com.sellelor.interaction.ui.dialog.sign.SignDialog
import com.sellelor.interaction.ui.dialog.vote.InteractionVoteDialogFragment
import com.sellelor.interaction.vm.InteractionViewModel
import com.sellelor.interaction.vm.PrizeViewModel
import com.sellelor.interaction.vm.RedPacketViewModel
import com.sellelor.interaction.vm.SignViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.interaction.dialog.StartDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import interaction.network.ApiServiceFactory
import org.json.JSONObject
import app.model2.RedPacketInfo
import app.ui.dialog.IconToast
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArrayList
import com.sellelor.interaction.db.InteractionDatabaseManager
import app.model2.PrizeInfo as PrizeInfo2
import app.ui.dialog.ResultDialog

@SuppressLint("StaticFieldLeak")
object RealInteraction {
    private var prizeResultDialogValue: PrizeResultDialog? = null

    /**
     * Holds the prize result dialog currently on screen. PrizeResultAction assigns it, and
     * dismissAllDialog and getPacketRainDialog close it through this reference.
     */
    var prizeResultDialog: PrizeResultDialog?
        get() = prizeResultDialogValue
        set(value) {
            prizeResultDialogValue = value
        }

    /**
     * The coroutine started by the last queryInteraction call. Each new call cancels it first, so
     * only the latest query sequence keeps running.
     */
    private var queryJob: Job? = null
    /**
     * Set by queryActiveInteraction when extend.hasPrized is 1 and by handlePrizeStop, and reset
     * only by clearAllStatus.
     */
    internal var hasPrized = false
    /**
     * JvmName renames the generated accessors so they do not clash on the JVM with the explicit
     * getCallback and setCallback functions further down, which have the same signatures.
     */
    @get:JvmName("callbackValue") @set:JvmName("callbackValue")
    var callback: InteractionCallback? = null

    @SuppressLint("StaticFieldLeak")
    var context: Context? = null
    /**
     * Renamed for the same reason as callback: the default getter would collide with the explicit
     * getConfInfo function.
     */
    @get:JvmName("confInfoValue")
    var confInfo: RealConfInfo? = null
    /**
     * The local user as given to initialize. Its tempUserId is compared with host ids in
     * onHostChanged and onJoinHostChanged, and its userId is matched against award winners in
     * queryMyRewards.
     */
    internal var userInfo: UserInfo? = null
    val currentUser: UserInfo? get() = userInfo
    val confInfoInstance: RealConfInfo? get() = confInfo
    val redPacketViewModel: RedPacketViewModel get() = packetViewModel
    /**
     * The last interaction seen from a live message or a query. openCurrentInteraction replays it,
     * queryFinishedInteraction checks its action, and the empty-query branch uses its content type
     * to decide which dialogs to close.
     */
    var currentInteractionModel: InteractionModel<out IInteractionData>? = null
    /**
     * Sent with every icon update in notifyCurrentInteractionIcon. It is set only by third-party
     * interactions and cleared by action 129, an empty query or clearAllStatus.
     */
    private var floatWindowIconUrl: String? = null
    /**
     * The last host id that onHostChanged saw. A later change uses it to tell whether the local
     * user was the previous host.
     */
    private var hostId: String? = null
    /**
     * System time in millis at which the last live sign start (action 9) arrived. initialize
     * resets it to 0, and so does a sign restored by a query.
     */
    var signStartTime = 0L

    // Observers waiting for the meeting activity to resume, one per interaction kind
    private var questionObserver: LifecycleObserver? = null
    private var voteObserver: LifecycleObserver? = null
    private var prizeStartObserver: LifecycleObserver? = null
    private var signObserver: LifecycleObserver? = null
    /**
     * One slot is shared by questionnaire and exam starts (22 and 27), and either end action (26
     * or 31) clears it.
     */
    private var questionnaireObserver: LifecycleObserver? = null

    /**
     * Job for the delayed StartDialog that showQuestionRankDialog shows five seconds after its
     * toast.
     */
    internal var rankJob: Job? = null
    /**
     * Weak, so a dismissed StartDialog is not kept alive here. interceptAction dismisses whatever
     * it still points to, and interceptDialog compares its tag with a survey id.
     */
    internal var dialogRef: WeakReference<StartDialog>? = null
    /**
     * Collects winners across the action-40 parts of a split prize result. It is null while no
     * split result is in progress, and onPrizeStop clears it.
     */
    private var splitPrizeInfo: PrizeInfo? = null
    /**
     * A 10-second timeout that publishes a partial split result if the final part never arrives.
     * Each fresh split and each onPrizeStop cancels it.
     */
    private var splitPrizeWinnerInfoJob: Job? = null
    /** The draw state handlePrizeStop releases once a stop is handled. */
    internal var prizeInfo: PrizeInfo? = null

    /**
     * Filled by queryUserInfo with every user the callback returns, under the keys the callback
     * uses.
     */
    internal val userCache: MutableMap<String, UserInfo> = mutableMapOf()
    /**
     * Parses raw chat-room messages in dispatchChatRoomCustomMessage and builds the outgoing
     * message in sendRedPacketMessage.
     */
    private val gson: Gson by lazy { Gson() }
    /**
     * Each view model is created on first access and kept for the object's lifetime.
     * clearAllStatus empties their data instead of replacing them, so dialogs observing them stay
     * attached.
     */
    val packetViewModel: RedPacketViewModel by lazy { RedPacketViewModel() }
    val interactionViewModel: InteractionViewModel by lazy { InteractionViewModel() }
    val signViewModel: SignViewModel by lazy { SignViewModel() }
    val prizeViewModel: PrizeViewModel by lazy { PrizeViewModel() }
    /**
     * Feature flags that initConfig and the on*ConfigChanged handlers update in place. The lottery
     * property and isRedEnvelopeAvailable read them.
     */
    internal val config = InteractionConfig()
    /**
     * Copy-on-write, so a receiver can add or remove itself during a forEach notification without
     * a ConcurrentModificationException; each notification walks a snapshot.
     */
    private val receivers = CopyOnWriteArrayList<CustomMessageReceiver>()

    /**
     * Closes every interaction dialog once the meeting activity is resumed. It uses type 0, so the
     * pending observer is not tracked and no stop action can cancel it.
     */
    private fun dismissAllDialog() {
        addInMeetingResumeObserver {
            InteractionVoteDialogFragment.getQuestionFragment()?.dismiss()
            InteractionVoteDialogFragment.getVoteFragment()?.dismiss()
            PrizeStartDialog.instance?.dismiss()
            SignDialog.getInstance()?.dismiss()
            PacketRainDialog.getInstance()?.dismiss()
            RedPacketListDialogFragment.instance?.dismiss()
            prizeResultDialog?.dismiss()
        }
    }

    /**
     * Clears the red packet dialogs, then runs block in the same resumed callback. Because block
     * runs only while the activity is resumed, any addInMeetingResumeObserver call inside it runs
     * immediately. The type is tracked: for example, 4 stores the pending observer as
     * voteObserver.
     */
    private fun dismissPacketDialog(type: Int, block: () -> Unit) {
        addInMeetingResumeObserver(type) {
            PacketRainDialog.getInstance()?.dismiss()
            RedPacketListDialogFragment.instance?.dismiss()
            block()
        }
    }

    internal fun triggerPrizeStart(prizeInfo: PrizeInfo) = onPrizeStart(prizeInfo)
    /**
     * Skips a duplicate start: if a PrizeStartDialog for the same prizeId is already showing, it
     * only logs. A different prizeId still queues a new dialog. Type 7 stores the pending
     * observer, so a later type-8 call made while the activity is paused drops it.
     */
    private fun onPrizeStart(prizeInfo: PrizeInfo) {
        if (isDialogShowing(PrizeStartDialog.instance)) {
            if (prizeInfo.prizeId == PrizeStartDialog.instance?.prizeId) {
                LogUtil.i("Interaction", "prize dialog is showing: ${prizeInfo.prizeId}")
                return
            }
        }
        addInMeetingResumeObserver(7) {
            PrizeStartDialog.create(prizeInfo.prizeId, callback?.isInteractionVisible() ?: false).show(it.supportFragmentManager, "PrizeStartDialog")
        }
    }

    /**
     * Forwards a questionnaire or exam message to every receiver as a JSON string whose content
     * field carries the whole raw message. With org.json, a null to or from user leaves those keys
     * out rather than writing null.
     */
    private fun <T> notifyCustomMessageReceivers(bizType: Int, customData: CustomData<T>, message: String) {
        val jsonObject = JSONObject()
        jsonObject.put("content", message)
        jsonObject.put("receiverID", customData.data.to?.userId)
        jsonObject.put("receiverName", customData.data.to?.name)
        jsonObject.put("senderID", customData.data.from?.userId)
        jsonObject.put("senderName", customData.data.from?.name)
        jsonObject.put("stamp", customData.data.seq)

        receivers.forEach { it.onCustomMessage(bizType, jsonObject.toString()) }
    }

    /**
     * Restores the active interaction from the server. The reply lists items per kind, and only
     * the first non-empty kind is handled, checked in the order prize, survey, vote, sign,
     * question, exam, third; only its first element is used. Any failure is logged and swallowed,
     * so the caller continues with the next query.
     */
    private suspend fun queryActiveInteraction(req: CurrentInteractionReq) {
        try {
            val response = ApiServiceFactory.getInteractionApi().getActivateStatus(req)

            if (response.isSuccess()) {
                val model = response.data
                LogUtil.i("Interaction", "current interaction: $model")
                if (model != null) {
                    // hasPrized is checked before the host early return, so a host also gets the
                    // flag and the dismissInteraction call.
                    if (model.extend?.hasPrized == 1) {
                        hasPrized = true
                        callback?.dismissInteraction()
                    }
                    // A host only follows third-party interactions. With none active it stops here
                    // and leaves currentInteractionModel untouched.
                    if (callback?.isHost() == true && model.third.isNullOrEmpty()) {
                        LogUtil.i("Interaction", "queryActiveInteraction: current is host and no third active interaction, return")
                        return
                    }
                    // The prize start is shown from a main-thread coroutine.
                    // currentInteractionModel is not set on this path, so openCurrentInteraction
                    // will not replay a restored prize.
                    if (model.prize != null && model.prize.size > 0) {
                        val prizeInfo = model.prize[0].data
                        MainScope().launch {
                            onPrizeStart(prizeInfo)
                        }
                    } else if (model.survey != null && model.survey.isNotEmpty()) {
                        val activeInfoDto = model.survey[0]
                        val survey = activeInfoDto.data
                        // Surveys, votes, questions and exams with surveyState 2 are all skipped,
                        // leaving the current state as it was.
                        if (survey.surveyState != 2) {
                            currentInteractionModel = InteractionModel(
                                1, 1, System.currentTimeMillis(), null, null, ExtraInfo(0), survey
                            )
                            // With status 0 the question dialog opens. Any other status stores the
                            // survey in the view model, puts an EmptyEntity placeholder into
                            // answersBySurvey under surveyId (skipped if that map is null), and
                            // only updates the icon through onCurrentInteractionChanged(1, 1).
                            if (activeInfoDto.status == 0) {
                                showQuestionDialog(survey)
                            } else {
                                interactionViewModel.surveyInfo.value = survey
                                interactionViewModel.answersBySurvey.value?.put(survey.surveyId, EmptyEntity())
                                onCurrentInteractionChanged(1, 1)
                            }
                        }
                    } else if (model.vote != null && model.vote.isNotEmpty()) {
                        val activeInfoDto = model.vote[0]
                        val survey = activeInfoDto.data
                        if (survey.surveyState != 2) {
                            currentInteractionModel = InteractionModel(
                                2, 4, System.currentTimeMillis(), null, null, ExtraInfo(0), survey
                            )
                            if (activeInfoDto.status == 0) {
                                showVoteDialog(survey)
                            } else {
                                // (-1, -1) matches no icon rule, so the callback gets icon -1 and
                                // any open QuestionnaireActivity is finished.
                                onCurrentInteractionChanged(-1, -1)
                            }
                        }
                    } else if (model.sign != null && model.sign.isNotEmpty()) {
                        val activeInfoDto = model.sign[0]
                        val signInfo = activeInfoDto.data
                        // For signState 1, status 0 shows the sign dialog unless signResults
                        // already holds this signId, and any other status records true for it so
                        // later restores skip it. For signState 2, the dialog is closed and the
                        // stop step runs only when no result is recorded.
                        if (signInfo.signState == 1) {
                            if (activeInfoDto.status == 0) {
                                if (!SignViewModel.signResults.containsKey(signInfo.signId)) {
                                    signStartTime = 0
                                    // The reply timestamp is multiplied by 1000 before it reaches
                                    // the dialog, so 5 becomes 5000. signStartTime is zeroed here,
                                    // whereas the live action-9 path sets it to the current time.
                                    signInfo.serverTime = response.timestamp * 1000
                                    showSignDialog(signInfo)
                                }
                            } else {
                                SignViewModel.signResults[signInfo.signId] = true
                            }
                        } else if (signInfo.signState == 2) {
                            SignDialog.getInstance()?.dismiss()
                            if (!SignViewModel.signResults.containsKey(signInfo.signId)) {
                                showStopSignDialog()
                            }
                        }
                    } else if (model.question != null && model.question.isNotEmpty()) {
                        val surveyInfo = model.question[0].data
                        if (surveyInfo.surveyState != 2) {
                            // Maps the stage to the action a live message would carry: stage 0 or
                            // 1 gives 22, 2 gives 24, 3 gives 25, and anything else gives 26.
                            // Stage 2 therefore yields 24, which notifyCurrentInteractionIcon maps
                            // to the questionnaire icon. Action 23 is never produced here.
                            val action = when (surveyInfo.stage) {
                                0, 1 -> 22
                                2 -> 24
                                3 -> 25
                                else -> 26
                            }
                            currentInteractionModel = InteractionModel(
                                10, action, System.currentTimeMillis(), null, null, ExtraInfo(0), surveyInfo
                            )
                            onCurrentInteractionChanged(10, action)
                        }
                    } else if (model.exam != null && model.exam.isNotEmpty()) {
                        val surveyInfo = model.exam[0].data
                        if (surveyInfo.surveyState != 2) {
                            // The same mapping shifted by five for exams: 0 or 1 gives 27, 2 gives
                            // 29, 3 gives 30, and anything else gives 31. Stage 5, for example,
                            // gives 31, which finishes QuestionnaireActivity and reports a null
                            // icon.
                            val action = when (surveyInfo.stage) {
                                0, 1 -> 27
                                2 -> 29
                                3 -> 30
                                else -> 31
                            }
                            currentInteractionModel = InteractionModel(
                                11, action, System.currentTimeMillis(), null, null, ExtraInfo(0), surveyInfo
                            )
                            onCurrentInteractionChanged(11, action)
                        }
                    } else if (model.third != null && model.third.isNotEmpty()) {
                        val output = model.third.first().data
                        // isFloatWindow is nulled before serializing, whereas
                        // openCurrentInteraction sets it to false. The object is round-tripped
                        // through JSON because onThirdInteractionChanged takes a JsonObject.
                        output.isFloatWindow = null
                        currentInteractionModel = InteractionModel(
                            128, 128, System.currentTimeMillis(), null, null, ExtraInfo(0), output
                        )
                        floatWindowIconUrl = output.floatWindowIconUrl
                        val jsonToStr = GsonUtils.toJson(output)
                        val interactionObj = GsonUtils.fromJson(jsonToStr ?: "", JsonObject::class.java)
                        callback?.onThirdInteractionChanged(interactionObj)
                        onCurrentInteractionChanged(128, 128)
                    } else {
                        // Nothing is active on the server. The icon is cleared first, then dialogs
                        // are closed according to the content type of the last known model; the
                        // model itself is kept.
                        floatWindowIconUrl = null
                        callback?.onCurrentInteractionChanged(null, null, 0, null)

                        when (val data = currentInteractionModel?.content) {
                            null -> {
                                InteractionVoteDialogFragment.getQuestionFragment()?.dismiss()
                                InteractionVoteDialogFragment.getVoteFragment()?.dismiss()
                                PrizeStartDialog.instance?.dismiss()
                                SignDialog.getInstance()?.dismiss()
                            }

                            is SurveyInfo -> {
                                // A cached survey already in state 2 queues no stop step.
                                // Otherwise surveyType 1 closes the question dialog, and
                                // surveyType 2 reopens the vote dialog with the cached data
                                // through showStopVoteDialog.
                                if (data.surveyState == 2) return
                                if (data.surveyType == 1) {
                                    showStopQuestionDialog()
                                } else if (data.surveyType == 2) {
                                    showStopVoteDialog(data)
                                }
                            }

                            is SignInfo -> {
                                if (data.signState == 2) return
                                SignDialog.getInstance()?.dismiss()
                            }

                            is PrizeInfo -> {
                                if (data.prizeState == 2) return
                                PrizeStartDialog.instance?.dismiss()
                            }

                            else -> {
                                InteractionVoteDialogFragment.getQuestionFragment()?.dismiss()
                                InteractionVoteDialogFragment.getVoteFragment()?.dismiss()
                                PrizeStartDialog.instance?.dismiss()
                                SignDialog.getInstance()?.dismiss()
                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            LogUtil.e("Interaction", "query current interaction exception", e)
        }
    }

    /**
     * Catches a draw that ended while the start dialog was open. Only when the last model has
     * action 7 and PrizeStartDialog is showing does it ask the server for the result, and a
     * prizeState of 2 finishes the draw through onPrizeStop.
     */
    private suspend fun queryFinishedInteraction() {
        try {
            if (currentInteractionModel?.action == 7 && isDialogShowing(PrizeStartDialog.instance)) {
                val prizeInfo = currentInteractionModel?.content as PrizeInfo
                val response = ApiServiceFactory.getInteractionApi().getPrizeResult(
                    PrizeResultReq(prizeInfo.prizeId.toLong())
                )

                if (response.isSuccess()) {
                    val data = response.data
                    if (data != null && data.prizeState == 2) {
                        onPrizeStop(data)
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            LogUtil.e("Interaction", "query current finished interaction exception", e)
        }
    }

    /**
     * Sends no request unless the callback asks for reward queries. Only the first award whose
     * user id equals the local user's counts, and only a positive stars value shows the reward
     * animation (type 101, sender 0, empty target lists). For example, stars 3 shows count 3, and
     * stars 0 shows nothing.
     */
    private suspend fun queryMyRewards(req: AwardsInteractionReq) {
        if (!needQueryReward()) return
        try {
            val response = ApiServiceFactory.getInteractionApi().queryAwards(req)

            if (response.isSuccess()) {
                val awards = response.data?.awards
                if (awards != null) {
                    val myReward = awards.firstOrNull { award -> award.user.userId == userInfo?.userId }
                    if (myReward != null) {
                        val stars = myReward.stars
                        if (stars > 0) {
                            MainScope().tryLaunch({
                                showRewardAnimDialog(101, 0, arrayListOf(), arrayListOf(), stars)
                            })
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    // Pending observers are dropped when the matching stop action arrives
    private fun removeLifecycleObserver(
        currentAction: Int,
        lifecycle: Lifecycle,
    ) {
        // Maps each stop action to the start observer it cancels: 3 cancels the question start
        // (1), 6 the vote start (4), 8 the prize start (7), 11 the sign start (9), and 26 or 31
        // the shared questionnaire slot (22 or 27). Any other value, including start actions and
        // 0, removes nothing.
        when (currentAction) {
            3 -> {
                if (questionObserver != null) {
                    lifecycle.removeObserver(questionObserver!!)
                    questionObserver = null
                }
            }
            6 -> {
                if (voteObserver != null) {
                    lifecycle.removeObserver(voteObserver!!)
                    voteObserver = null
                }
            }
            8 -> {
                if (prizeStartObserver != null) {
                    lifecycle.removeObserver(prizeStartObserver!!)
                    prizeStartObserver = null
                }
            }
            11 -> {
                if (signObserver != null) {
                    lifecycle.removeObserver(signObserver!!)
                    signObserver = null
                }
            }
            26, 31 -> {
                if (questionnaireObserver != null) {
                    lifecycle.removeObserver(questionnaireObserver!!)
                    questionnaireObserver = null
                }
            }
        }
    }

    private fun setLifecycleObserver(currentAction: Int, observer: LifecycleObserver) {
        // Only start actions are stored. A second pending start of the same kind replaces the
        // stored reference, and observers queued with any other type are not tracked.
        when (currentAction) {
            1 -> questionObserver = observer
            4 -> voteObserver = observer
            7 -> prizeStartObserver = observer
            9 -> signObserver = observer
            22, 27 -> questionnaireObserver = observer
        }
    }

    internal fun triggerQuestionDialog(surveyInfo: SurveyInfo) = showQuestionDialog(surveyInfo)
    /**
     * The dialog gets no survey argument, so surveyInfo travels through interactionViewModel and
     * must be set before the dialog is created. getHostVoteDialog also closes any open question
     * dialog first.
     */
    private fun showQuestionDialog(surveyInfo: SurveyInfo) {
        addInMeetingResumeObserver(1) {
            interactionViewModel.surveyInfo.value = surveyInfo
            getHostVoteDialog().show(it.supportFragmentManager, "InteractionVoteDialogFragment")
        }
    }

    /**
     * Every interaction change first queues dismissal of the current StartDialog for when the
     * activity is resumed. It then posts afterIntercept to the main thread, so the icon update is
     * not held back by a paused activity.
     */
    private fun interceptAction(bizType: Int, action: Int, afterIntercept: (Int, Int) -> Unit) {
        if (dialogRef?.get()?.isVisible == true && (action == 23 || action == 28)) {
            LogUtil.i("Interaction", "interceptDialog isVisible = ${dialogRef?.get()?.isVisible}")
        }
        addInMeetingResumeObserver {
            dialogRef?.get()?.dismiss()
        }
        MainScope().launch {
            afterIntercept(bizType, action)
        }
    }

    private fun isActivityResumed(activity: AppCompatActivity): Boolean {
        return activity.lifecycle.currentState == Lifecycle.State.RESUMED
    }

    internal fun triggerSignDialog(signInfo: SignInfo) = showSignDialog(signInfo)
    /**
     * Type 9 tracks the pending observer, so a stop-sign call (type 11) made while the activity is
     * paused can drop it.
     */
    private fun showSignDialog(signInfo: SignInfo) {
        addInMeetingResumeObserver(9) {
            ShowSignDialogAction(signInfo).showSignDialog(it)
        }
    }

    /**
     * Only closes the question dialog. Type 3 also drops a question start that is still waiting
     * for the activity to resume.
     */
    private fun showStopQuestionDialog() {
        addInMeetingResumeObserver(3) {
            InteractionVoteDialogFragment.getQuestionFragment()?.dismiss()
        }
    }

    internal fun triggerStopSignDialog() = showStopSignDialog()
    private fun showStopSignDialog() {
        addInMeetingResumeObserver(11) {
            SignDialog.getInstance()?.dismiss()
        }
    }

    /**
     * Unlike the question stop, the vote stop reopens the vote dialog with the final survey data.
     * Type 6 drops a vote start (type 4) that is still pending.
     */
    private fun showStopVoteDialog(surveyInfo: SurveyInfo) {
        addInMeetingResumeObserver(6) {
            interactionViewModel.surveyInfo.value = surveyInfo
            getInteractionVoteDialog().show(it.supportFragmentManager, "InteractionVoteDialogFragment")
        }
    }

    internal fun triggerVoteDialog(surveyInfo: SurveyInfo) = showVoteDialog(surveyInfo)
    private fun showVoteDialog(surveyInfo: SurveyInfo) {
        addInMeetingResumeObserver(4) {
            interactionViewModel.surveyInfo.value = surveyInfo
            getInteractionVoteDialog().show(it.supportFragmentManager, "InteractionVoteDialogFragment")
        }
    }

    internal fun isRoleMaster(): Boolean {
        return callback?.isRoleMaster() == true
    }

    private fun needQueryReward(): Boolean {
        return callback?.needQueryReward() == true
    }

    /**
     * Reacts only when the change concerns the local user's tempUserId. Joining as host closes
     * every dialog and clears the icon. Leaving notifies receivers and restores the active
     * interaction from the server through queryInteraction.
     */
    fun onJoinHostChanged(userId: String?, isJoinHost: Boolean) {
        if (userId != null && userId == getUserInfo()?.tempUserId) {
            if (isJoinHost) {
                dismissAllDialog()
                receivers.forEach { it.onJoinHostChanged(true) }
                callback?.onCurrentInteractionChanged(null, null, 0, null)
            } else {
                receivers.forEach { it.onJoinHostChanged(false) }
                queryInteraction()
            }
        }
    }

    fun onLotteryConfigChanged(enabled: Boolean) {
        LogUtil.i("Interaction", "onLotteryConfigChanged, enabled: $enabled")
        config.lottery = enabled
    }

    /**
     * Entry point for chat-room custom messages. The JSON is parsed once untyped to read type,
     * bizType and action, then parsed again with a TypeToken for that bizType's content type. Only
     * type-1 messages are acted on. After the bizType branch, onCurrentInteractionChanged reports
     * the change unless the branch returned early (bizType 7, actions 23 and 28).
     */
    fun dispatchChatRoomCustomMessage(from: String, message: String, fromRole: Int = 0) {
        // Split prize results arrive in parts; they are merged until the last part or a timeout
        fun handleSplitPrizeResult(data: CustomData<PrizeInfo>, prizeInfo: PrizeInfo) {
            // A split part adopts the message's model only while the current content is not
            // already a prize.
            if (currentInteractionModel?.content !is PrizeInfo) {
                currentInteractionModel = data.data
            }

            // The first part stores the info and starts a 10-second timer. A later part with the
            // same prizeId appends its winners, so [A, B] followed by [C] gives [A, B, C]; nothing
            // is appended if the stored winners list is null. A part with another prizeId replaces
            // the stored info without restarting the timer.
            val current = splitPrizeInfo
            if (current == null) {
                splitPrizeInfo = prizeInfo
                splitPrizeWinnerInfoJob?.cancel()
                // On timeout, whatever has accumulated so far is published as the result.
                splitPrizeWinnerInfoJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(10000L)
                    LogUtil.i("Interaction", "cancel split prize due to timeout")
                    if (splitPrizeInfo != null) {
                        onPrizeStop(splitPrizeInfo!!)
                    } else {
                        onPrizeStop(PrizeInfo(winners = ArrayList()))
                    }
                }
            } else if (current?.prizeId == prizeInfo.prizeId) {
                splitPrizeInfo?.winners?.addAll(prizeInfo.winners?.toList() ?: emptyList())
            } else {
                splitPrizeInfo = prizeInfo
            }
        }

        // Blank messages are dropped before gson sees them.
        if (message.isBlank()) {
            LogUtil.i("Interaction", "dispatchChatRoomCustomMessage --> message is blank, return")
            return
        }
        val customData = gson.fromJson(message, CustomData::class.java)

        val action = customData.data.action
        val model = customData.data

        // A host ignores every non-third message except a prize stop (action 8) or a split-result
        // part (action 40). For those it ends the draw in prizeViewModel and queues onPrizeStop
        // with that message's content alone, because split parts are not merged on this path.
        if (callback?.isHost() == true && customData.data.bizType != 128) {
            if (customData.type == 1 && customData.data.bizType == 3 && (action == 8 || action == 40)) {
                prizeViewModel.notifyEnd()
                val data = gson.fromJson<CustomData<PrizeInfo>>(
                    message,
                    object : TypeToken<CustomData<PrizeInfo>>() {}.type
                )
                val prizeInfo = data.data.content
                addInMeetingResumeObserver(8) {
                    onPrizeStop(prizeInfo)
                }
            }
            return
        }
        if (customData.type == 1) {
            if (callback?.isHost() == true && customData.data.bizType != 128) {
                LogUtil.i("Interaction", "dispatchChatRoomCustomMessage: current is host, ignore not third msg")
                return
            }
            // bizType 7 returns before the icon update, so it changes no state at all.
            if (model.bizType == 7) {
                return
            }
            // Only action 130 of bizType 128 sets extras; every other branch reports null.
            var extras: String? = null
            when (model.bizType) {
                10 -> {
                    val data = gson.fromJson<CustomData<SurveyInfo>>(
                        message,
                        object : TypeToken<CustomData<SurveyInfo>>() {}.type
                    )
                    currentInteractionModel = data.data
                    notifyCustomMessageReceivers(model.bizType, customData, message)
                    // Action 23 returns before the icon update, so receivers hear of it but the
                    // callback does not. Action 26 closes the questionnaire screen once the
                    // activity is resumed, and type 26 also drops a pending 22 start.
                    when (action) {
                        23 -> return
                        26 -> addInMeetingResumeObserver(26) {
                            QuestionnaireActivity.finishCurrentActivity()
                        }
                    }
                }

                11 -> {
                    val data = gson.fromJson<CustomData<SurveyInfo>>(
                        message,
                        object : TypeToken<CustomData<SurveyInfo>>() {}.type
                    )
                    currentInteractionModel = data.data
                    notifyCustomMessageReceivers(model.bizType, customData, message)
                    // Same handling for exams: action 28 stops before the icon update, and 31
                    // closes the screen while dropping a pending 27 start.
                    when (action) {
                        28 -> return
                        31 -> addInMeetingResumeObserver(31) {
                            QuestionnaireActivity.finishCurrentActivity()
                        }
                    }
                }

                128 -> {
                    when (action) {
                        128 -> {
                            val data = gson.fromJson<CustomData<InteractionStartContent>>(
                                message,
                                object : TypeToken<CustomData<InteractionStartContent>>() {}.type
                            )
                            val startContent = data.data.content
                            // The float flag is true when nofloatIcon is 0. The URL gets
                            // uuid=iteractid appended unless it already contains uuid=, joined
                            // with & when it already has ? and with ? otherwise. So a/b becomes
                            // a/b?uuid=42, a/b?x=1 becomes a/b?x=1&uuid=42, and a null URL becomes
                            // ?uuid=42.
                            currentInteractionModel = InteractionModel(
                                128,
                                128,
                                System.currentTimeMillis(),
                                null,
                                null,
                                ExtraInfo(0),
                                ThirdInteraction(
                                    startContent.iteractid,
                                    startContent.nofloatIcon == 0,
                                    if (startContent.url?.contains("uuid=") == true) startContent.url else "${startContent.url ?: ""}${if (startContent.url?.contains("?") == true) "&" else "?"}uuid=${startContent.iteractid}",
                                    startContent.floatWindowIconUrl,
                                    GsonUtils.toJson(ExpandData(startContent.mobileParam))
                                ).also {
                                    floatWindowIconUrl = it.floatWindowIconUrl
                                }
                            )
                        }

                        // Ends the third-party interaction. The model and icon URL are cleared,
                        // and the 128/129 icon rule then reports null.
                        129 -> {
                            currentInteractionModel = null
                            floatWindowIconUrl = null
                        }

                        130 -> {
                            // Leaves the model alone and passes the content as a JSON string in
                            // extras. notifyCurrentInteractionIcon has no rule for bizType 128
                            // with action 130, so the callback receives icon -1 and
                            // QuestionnaireActivity is finished.
                            val data = gson.fromJson<CustomData<InteractionCustomContent>>(
                                message,
                                object : TypeToken<CustomData<InteractionCustomContent>>() {}.type
                            )
                            extras = GsonUtils.toJson(data.data.content)
                        }
                    }
                }

                1 -> {
                    val data = gson.fromJson<CustomData<SurveyInfo>>(
                        message,
                        object : TypeToken<CustomData<SurveyInfo>>() {}.type
                    )
                    currentInteractionModel = data.data
                    val surveyInfo = data.data.content
                    // Action 1 clears red packet dialogs and then shows the question. Action 3
                    // resets the question index to 0 and closes the dialog.
                    when (action) {
                        1 -> {
                            dismissPacketDialog(1) {
                                showQuestionDialog(surveyInfo)
                            }
                        }
                        3 -> {
                            interactionViewModel.currentIndex = 0
                            showStopQuestionDialog()
                        }
                    }
                }

                2 -> {
                    val data = gson.fromJson<CustomData<SurveyInfo>>(
                        message,
                        object : TypeToken<CustomData<SurveyInfo>>() {}.type
                    )
                    currentInteractionModel = data.data
                    val surveyInfo = data.data.content
                    // Action 4 shows the vote after packet dialogs close. Action 6 resets the
                    // index and reopens the vote with the final data.
                    when (action) {
                        4 -> {
                            dismissPacketDialog(4) {
                                showVoteDialog(surveyInfo)
                            }
                        }

                        6 -> {
                            interactionViewModel.currentIndex = 0
                            showStopVoteDialog(surveyInfo)
                        }
                    }
                    LogUtil.i("Interaction", "survey info: $surveyInfo")
                }

                3 -> {
                    // Action 7 starts a draw after the packet dialogs close, action 8 delivers the
                    // full result, and action 40 carries one part of a split result.
                    if (action == 7) {
                        val data = gson.fromJson<CustomData<PrizeInfo>>(
                            message,
                            object : TypeToken<CustomData<PrizeInfo>>() {}.type
                        )
                        currentInteractionModel = data.data
                        val prizeInfo = data.data.content
                        LogUtil.i("Interaction", "prize info: $prizeInfo")
                        dismissPacketDialog(7) {
                            onPrizeStart(prizeInfo)
                        }
                    } else if (action == 8) {
                        val data = gson.fromJson<CustomData<PrizeInfo>>(
                            message,
                            object : TypeToken<CustomData<PrizeInfo>>() {}.type
                        )
                        currentInteractionModel = data.data
                        val prizeResult = data.data.content
                        LogUtil.i("Interaction", "prize result: $prizeResult")
                        onPrizeStop(prizeResult)
                    } else if (action == 40) {
                        val data = gson.fromJson<CustomData<PrizeInfo>>(
                            message,
                            object : TypeToken<CustomData<PrizeInfo>>() {}.type
                        )
                        val prizeInfo = data.data.content
                        // Status 0 marks a non-final part. Any other status merges the part and
                        // finishes at once with the accumulated winners, falling back to an empty
                        // winner list and a cleared model when nothing has accumulated.
                        if (data.data.status == 0) {
                            handleSplitPrizeResult(data, prizeInfo)
                        } else {
                            handleSplitPrizeResult(data, prizeInfo)
                            if (splitPrizeInfo != null) {
                                currentInteractionModel?.content
                                onPrizeStop(splitPrizeInfo!!)
                            } else {
                                currentInteractionModel = null
                                onPrizeStop(PrizeInfo(winners = ArrayList()))
                            }
                        }
                    }
                }

                4 -> {
                    val data = gson.fromJson<CustomData<SignInfo>>(
                        message,
                        object : TypeToken<CustomData<SignInfo>>() {}.type
                    )
                    currentInteractionModel = data.data
                    val signInfo = data.data.content
                    LogUtil.i("Interaction", "sign info: $signInfo")
                    when (action) {
                        9 -> {
                            LogUtil.i("Interaction", "START_SIGN: $message")
                            // Records when the live sign start arrived. The query restore path
                            // resets this to 0 instead.
                            signStartTime = System.currentTimeMillis()
                            dismissPacketDialog(9) {
                                showSignDialog(signInfo)
                            }
                        }
                        10 -> {
                            LogUtil.i("Interaction", "SIGN_INFO: $message")
                        }
                        11 -> {
                            LogUtil.i("Interaction", "STOP_SIGN: $message")
                            // Closing the sign dialog is always queued. Only a participant with no
                            // recorded sign result also gets the stop step after the packet
                            // dialogs close.
                            addInMeetingResumeObserver {
                                SignDialog.getInstance()?.dismiss()
                            }
                            if (!SignViewModel.signResults.containsKey(signInfo.signId)) {
                                dismissPacketDialog(11) {
                                    showStopSignDialog()
                                }
                            }
                        }
                    }
                }

                5 -> {
                    if (action == 12) {
                        // Red packet messages go to the dispatcher with the sender and role.
                        // sendRedPacketMessage builds outgoing messages with this same bizType 5
                        // and action 12.
                        RedPacketDispatcher.handleRedPacketMessage(from, message, fromRole)
                    }
                }

                6 -> {
                    LogUtil.d("Interaction", "REWARD: $message")
                }
            }
            onCurrentInteractionChanged(model.bizType, action, extras)
        }
    }

    /**
     * Cancels the split timeout synchronously. Clearing splitPrizeInfo and loading the winner
     * details happen later, in a main-thread coroutine.
     */
    fun onPrizeStop(prizeResult: PrizeInfo) {
        splitPrizeWinnerInfoJob?.cancel()
        MainScope().launch {
            splitPrizeInfo = null
            prizeViewModel.getWinnerInfo(prizeResult)
        }
    }

    fun onRedEnvelopeConfigChanged(enabled: Boolean) {
        LogUtil.i("Interaction", "onRedEnvelopeConfigChanged, enabled: $enabled")
        config.redEnvelope = enabled
    }

    fun onRawMessage(from: String, message: String) {
    }

    fun onSignInConfigChanged(enabled: Boolean) {
        LogUtil.i("Interaction", "onSignInConfigChanged, enabled: $enabled")
        config.signIn = enabled
    }

    fun dispatchCustomMessage(from: String, message: String) {
        LogUtil.i("Interaction", "dispatchCustomMessage --> from: $from, message: $message")
    }

    fun updateUserName(name: String) {
        // Empty names are ignored, and nothing changes before initialize sets userInfo. The name
        // is changed in place on the UserInfo object held here.
        if (!TextUtils.isEmpty(name)) {
            userInfo?.let {
                LogUtil.i("Interaction", "user name changed: $name")
                it.name = name
            }
        }
    }

    fun onReservedMessage(from: String, message: String) {
    }

    fun closeQuestionnaireIfWaiting(inWaitingRoom: Boolean) {
        if (inWaitingRoom) {
            QuestionnaireActivity.finishCurrentActivity()
        }
    }

    /**
     * Replays the last known interaction. Questions and votes reopen their dialogs; questionnaires
     * and exams open, or close with a toast when ended (26 or 31); third-party content goes back
     * to the callback with isFloatWindow false. Prize and sign models (bizType 3 and 4) and any
     * other bizType do nothing here.
     */
    fun openCurrentInteraction() {
        LogUtil.i("Interaction", "openCurrentInteraction, currentInteractionModel: $currentInteractionModel")
        currentInteractionModel?.let {
            val action = it.action
            when (it.bizType) {
                1 -> {
                    val surveyInfo = it.content as SurveyInfo
                    showQuestionDialog(surveyInfo)
                    LogUtil.i("Interaction", "question info: $surveyInfo")
                }
                2 -> {
                    val surveyInfo = it.content as SurveyInfo
                    showVoteDialog(surveyInfo)
                    LogUtil.i("Interaction", "vote info: $surveyInfo")
                }
                10 -> {
                    when (action) {
                        22, 23, 24, 25 -> {
                            QuestionnaireActivity.openQuestionnaire()
                        }

                        26 -> {
                            QuestionnaireActivity.finishCurrentActivity()
                            IconToast.show(topAppCompatActivity, topAppCompatActivity?.getString(R.string.questionnaire_ended), 0, null)
                        }
                    }
                }
                11 -> {
                    when (action) {
                        27, 28, 29, 30 -> {
                            QuestionnaireActivity.openExamination()
                        }
                        31 -> {
                            QuestionnaireActivity.finishCurrentActivity()
                            IconToast.show(topAppCompatActivity, topAppCompatActivity?.getString(R.string.examination_ended), 0, null)
                        }
                    }
                }
                128 -> {
                    val thirdInteractionModel = it.content as? ThirdInteraction ?: return
                    thirdInteractionModel.isFloatWindow = false
                    val thirdInteraction = GsonUtils.toJson(thirdInteractionModel) ?: ""
                    val interactionObj = GsonUtils.fromJson(thirdInteraction, JsonObject::class.java)
                    callback?.onThirdInteractionChanged(interactionObj)
                }
            }
        }
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun notifyUserEvent(userId: Long) {
        callback?.openUserProfile(userId)
    }

    fun openHistoryPrizeDialog() {
        // Type 0, so no stop action can cancel the pending history dialog.
        addInMeetingResumeObserver {
            PrizeHistoryDialogFragment.newInstance().show(it.supportFragmentManager, "PrizeHistoryDialogFragment")
        }
    }

    fun getCallback(): InteractionCallback? {
        return callback
    }

    fun openHistoryRedPacketDialog() {
        addInMeetingResumeObserver {
            getRedPacketListDialog().show(it.supportFragmentManager, "RedPacketListDialogFragment")
        }
    }

    fun getConfInfo(): RealConfInfo? {
        return confInfo
    }

    fun openHostInteractionToolDialog() {
        addInMeetingResumeObserver {
            // Red envelope availability and the lottery flag are read when the block runs, which
            // can be later than this call if the activity is paused.
            HostInteractionDialogFragment.newInstance(isRedEnvelopeAvailable(), lottery).show(it.supportFragmentManager, "HostInteractionDialogFragment")
        }
    }

    /**
     * Null when the top activity is not an AppCompatActivity; the toasts and StartDialog code then
     * get null arguments.
     */
    val topAppCompatActivity
        get() = ActivityManager.getTopActivity() as? AppCompatActivity

    fun openPrizeLaunchDialog() {
        addInMeetingResumeObserver {
            PrizeLaunchDialog.newInstance().show(it.supportFragmentManager, "PrizeLaunchDialog")
        }
    }

    val fragmentManager: FragmentManager?
        get() = if (topAppCompatActivity != null) topAppCompatActivity!!.supportFragmentManager else null

    /**
     * Restarts the restore sequence. The previous job is cancelled, a role master waits 4 seconds
     * first, and nothing is queried until both confInfo and userInfo are set. The three queries
     * run one after another in the same coroutine, so queryFinishedInteraction sees whatever model
     * queryActiveInteraction has just stored.
     */
    fun queryInteraction() {
        queryJob?.cancel()
        queryJob = MainScope().launch {
            if (isRoleMaster()) {
                delay(4000)
            }
            val info = confInfo ?: return@launch
            val user = userInfo ?: return@launch
            queryActiveInteraction(CurrentInteractionReq(info.tempConfId, info.conferenceId, user))
            queryFinishedInteraction()
            queryMyRewards(AwardsInteractionReq(info.tempConfId, info.conferenceId, listOf(user)))
        }
    }

    suspend fun getInteractionInfo(queryRedPacket: Boolean = true, queryPrizeInfo: Boolean = true): InteractionInfo {
        // Each flag is false when its query is turned off. hasReal is true when any fetched award
        // has at least one winner whose isFilled() is false. hasPrized is reported as currently
        // stored, without a server call.
        val hasRedPacket = if (queryRedPacket) getRedPacketList().isNotEmpty() else false
        val hasReal = if (queryPrizeInfo) {
            prizeViewModel.fetchUserAwardList(false).any { prize -> prize.winners.any { winner -> !winner.isFilled() } }
        } else {
            false
        }
        return InteractionInfo(hasPrized, hasReal, hasRedPacket)
    }

    fun getRoomName(roomId: Long): String {
        return callback?.getRoomCode(roomId) ?: ""
    }

    /**
     * Only ids that are non-empty and all digits are passed on: "123" stays, while "12a" and ""
     * are dropped. Without a callback, block is never called. The returned users are cached in
     * userCache before block runs.
     */
    fun queryUserInfo(userIds: List<String>, async: Boolean = true, block: (Map<String, UserInfo>) -> Unit) {
        callback?.let { cb ->
            val validIds = userIds.filter { it.isNotEmpty() && TextUtils.isDigitsOnly(it) }
            cb.queryUserInfo(validIds.toMutableList()) { users ->
                userCache.putAll(users)
                block(users)
            }
        }
    }

    fun getRedPacketListDialog(): RedPacketListDialogFragment {
        // Any existing list dialog is dismissed first, so at most one is shown through this
        // getter.
        RedPacketListDialogFragment.instance?.dismiss()
        return RedPacketListDialogFragment.obtainInstance()
    }

    /**
     * Keeps only the first callback. Later calls are ignored until clearAllStatus sets it back to
     * null.
     */
    fun setCallback(callback: InteractionCallback) {
        if (this.callback == null)
            this.callback = callback
    }

    fun getPacketRainDialog(): PacketRainDialog {
        // The prize result dialog is also closed, so it does not remain under the packet rain.
        PacketRainDialog.getInstance()?.dismiss()
        prizeResultDialog?.dismiss()
        return PacketRainDialog.newInstance()
    }

    fun closeQuestionnaire() {
        QuestionnaireActivity.finishCurrentActivity()
    }

    fun removeCustomMessageReceiver(customMessageReceiver: CustomMessageReceiver) {
        receivers.remove(customMessageReceiver)
    }

    fun getPrizeLayout(userId: Long): Pair<View?, View?>? {
        return callback?.getPrizeLayout(userId)
    }

    fun resolveDisplayText(text: String): String {
        return callback?.translateText(text) ?: text
    }

    fun sendCustomMessage(sessionId: String, message: String) {
        callback?.sendCustomMessage(sessionId, message)
    }

    fun getHostVoteDialog(): InteractionVoteDialogFragment {
        // Passing true builds the question variant, and only an open question fragment is closed.
        // getInteractionVoteDialog does the same for the vote variant with false.
        InteractionVoteDialogFragment.getQuestionFragment()?.dismiss()
        return InteractionVoteDialogFragment.createFragment(true)
    }

    fun notifyRedPacketSent(sessionId: String, message: String, sendPacketRsp: SendPacketRsp, userInfo: UserInfo) {
        callback?.onPacketSent(sessionId, message, sendPacketRsp, userInfo)
    }

    suspend fun getRedPacketList(): List<RedPacketInfo> {
        // Loads on the IO dispatcher and copies the result into a fresh list; a null result gives
        // an empty list.
        val list = withContext(Dispatchers.IO) {
            loadRedPacketList()
        }
        val redPacketList = ArrayList<RedPacketInfo>()
        if (list != null) {
            for (myPacket in list) {
                redPacketList.add(myPacket)
            }
        }
        return redPacketList
    }

    fun sendRedPacketMessage(rsp: SendPacketRsp) {
        // Wraps the send response as bizType 5, action 12 from the local user, the same pair that
        // dispatchChatRoomCustomMessage hands to RedPacketDispatcher. accId falls back to an empty
        // session id. Nothing is sent before initialize.
        userInfo?.let {
            val customData = CustomData(
                data = InteractionModel(5, 12, System.currentTimeMillis(), it, null, ExtraInfo(0), rsp)
            )
            val message = gson.toJson(customData)
            notifyRedPacketSent(it.accId ?: "", message, rsp, userInfo!!)
        }
    }

    fun getRewardAnimDialog(type: Int, fromUserId: Long, toUserIds: List<Long>, roomIds: List<Long>, count: Int): RewardAnimDialogFragment {
        // An existing reward animation is dismissed before the new one is built.
        RewardAnimDialogFragment.instance?.dismiss()
        return RewardAnimDialogFragment.newInstance(type, fromUserId, toUserIds, roomIds, count)
    }

    fun getUserInfo(): UserInfo? {
        return userInfo
    }

    fun getInteractionVoteDialog(): InteractionVoteDialogFragment {
        InteractionVoteDialogFragment.getVoteFragment()?.dismiss()
        return InteractionVoteDialogFragment.createFragment(false)
    }

    @SuppressLint("StaticFieldLeak")
    fun initialize(context: Context, confInfo: RealConfInfo, userInfo: UserInfo) {
        this.context = context
        this.confInfo = confInfo
        this.userInfo = userInfo
        signStartTime = 0
        LogUtil.i("Interaction", "init, $confInfo, $userInfo")
    }

    fun initConfig(interactionConfig: InteractionConfig) {
        // Copies the four flags into the existing config object instead of replacing it, so
        // earlier readers keep seeing updates.
        LogUtil.i("Interaction", "init config: $interactionConfig")
        config.interactiveCard = interactionConfig.interactiveCard
        config.redEnvelope = interactionConfig.redEnvelope
        config.signIn = interactionConfig.signIn
        config.lottery = interactionConfig.lottery
    }

    /**
     * Shows a right or wrong toast, then after 5 seconds replaces any StartDialog with a new one
     * for surveyInfo. The new dialog is remembered in dialogRef even when no fragment manager is
     * available to show it.
     */
    fun showQuestionRankDialog(right: Boolean, surveyInfo: SurveyInfo) {
        if (right) {
            IconToast.show(
                topAppCompatActivity,
                topAppCompatActivity?.getString(R.string.question_right),
                0,
                R.drawable.gnet_img_congratulations
            )
        } else {
            IconToast.show(
                topAppCompatActivity,
                topAppCompatActivity?.getString(R.string.question_wrong),
                0,
                R.drawable.gnet_img_answer_error
            )
        }

        rankJob = MainScope().launch {
            delay(5000)
            dialogRef?.get()?.dismiss()
            val dialog = StartDialog.newInstance(surveyInfo)
            fragmentManager?.let { dialog.show(it, "StartDialog") }
            dialogRef = WeakReference(dialog)
        }
    }

    fun handleRedPacket(redPacket: RedPacket) {
        RedPacketDispatcher.openRedPacket(redPacket)
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun notifyUserInfoEvent(userId: Long) {
        callback?.closeUserProfile(userId)
    }

    fun showRewardAnimDialog(type: Int, fromUserId: Long, toUserIds: List<Long>, roomIds: List<Long>, count: Int) {
        // Type 0, so a pending reward animation is not tracked or cancelled by any stop action.
        addInMeetingResumeObserver {
            getRewardAnimDialog(type, fromUserId, toUserIds, roomIds, count)
                .show(it.supportFragmentManager, "RewardAnimDialogFragment")
        }
    }

    fun isDialogShowing(dialogFragment: DialogFragment?): Boolean {
        // Returns false when the fragment has no dialog. Otherwise it returns true if the dialog
        // is showing or, for a PrizeStartDialog, if its own isShowing() reports true.
        if (dialogFragment != null && dialogFragment.dialog != null) {
            if (dialogFragment.dialog!!.isShowing
                || dialogFragment is PrizeStartDialog && dialogFragment.isShowing()
            ) {
                return true
            }
        }
        return false
    }

    fun isHost(): Boolean {
        return callback?.isHost() == true
    }

    fun isLive(): Boolean {
        return callback?.isLive() == true
    }

    val lottery: Boolean
        get() = config.lottery

    fun isRedEnvelopeAvailable(): Boolean {
        // Both the config flag and an active interaction reported by the callback are required;
        // without a callback the result is false.
        return config.redEnvelope && callback?.isInteractionActive() == true
    }

    fun reportStatistic(type: StatisticEnum) {
        callback?.reportStatistic(type)
    }

    fun updateRedPacketState(
        orderNo: String,
        opened: Boolean,
        received: Boolean,
        fail: Boolean,
        childOrder: String = "",
        receivedAmount: Long = 0L,
        qrCode: String = ""
    ) {
        // The dispatcher's record is updated before the callback is told, using the same
        // arguments.
        RedPacketDispatcher.updateRedPacketStatus(orderNo, opened, received, fail, childOrder, receivedAmount, qrCode)
        callback?.onOrderStatusChanged(orderNo, opened, received, fail, childOrder, receivedAmount, qrCode)
    }

    fun isRoomAvailable(roomId: Long): Boolean {
        return callback?.isRoomJoinable(roomId) ?: false
    }

    fun onInteractionFinished() {
        callback?.onInteractionActivityFinished()
    }

    fun setInteractionFilled(fill: Boolean) {
        callback?.setFillLayout(fill)
    }

    fun onCurrentInteractionChanged(bizType: Int, action: Int, extras: Any? = null) {
        LogUtil.i("Interaction", "onCurrentInteractionChanged, bizType:$bizType, action:$action, extras:$extras")

        // Picks the floating icon for the interaction and reports it to the callback
        fun notifyCurrentInteractionIcon(extras: Any?, bizType: Int, action: Int) {
            // Rules are checked top to bottom, so the first match wins. bizType 2 with action 4
            // gives the vote icon, and bizType 1 with action 1 the question icon. bizType 128 with
            // 128 or 129 gives null. Actions 22–25 and 27–30 give the questionnaire and exam icons
            // for any bizType. Actions 26, 31, 3, 6 and 5 close QuestionnaireActivity and give
            // null. Anything else, such as 7, closes it too and gives -1.
            val icon: Int? = if (bizType == 2 && action == 4) {
                R.drawable.gnet_interaction_vote
            } else if (bizType == 1 && action == 1) {
                R.drawable.gnet_interaction_question
            } else if (bizType == 128 && listOf(128, 129).contains(action)) {
                null
            } else if (listOf(22, 23, 24, 25).contains(action)) {
                R.drawable.gnet_interaction_ic_questionnaire
            } else if (listOf(27, 28, 29, 30).contains(action)) {
                R.drawable.gnet_interaction_ic_exmination
            } else if (listOf(26, 31, 3, 6, 5).contains(action)) {
                QuestionnaireActivity.finishCurrentActivity()
                null
            } else {
                QuestionnaireActivity.finishCurrentActivity()
                -1
            }
            callback?.onCurrentInteractionChanged(icon, floatWindowIconUrl, action, extras)
        }

        interceptAction(bizType, action) { interceptedBizType, interceptedAction ->
            notifyCurrentInteractionIcon(extras, interceptedBizType, interceptedAction)
        }
    }

    fun addCustomMessageReceiver(customMessageReceiver: CustomMessageReceiver) {
        receivers.add(customMessageReceiver)
    }

    /**
     * Runs block against the callback's activity: immediately if that activity is resumed,
     * otherwise on its next onResume. type selects the tracked slot: start actions store the
     * pending observer, stop actions first remove the matching pending start, and 0 does neither.
     */
    fun addInMeetingResumeObserver(type: Int = 0, block: (AppCompatActivity) -> Unit) {
        val activity = callback?.getActivity()
        if (activity != null && activity is AppCompatActivity) {
            if (isActivityResumed(activity)) {
                block.invoke(activity)
            } else {
                val lifecycle = activity.lifecycle
                // When type is a stop action, the pending observer of the matching start is
                // removed first, so a start that was never shown does not appear after its stop.
                removeLifecycleObserver(type, lifecycle)

                val observer = object : DefaultLifecycleObserver {
                    override fun onResume(owner: LifecycleOwner) {
                        // The observer removes itself before running, so block runs once, on the
                        // first resume only.
                        owner.lifecycle.removeObserver(this)
                        block.invoke(activity)
                    }
                }

                setLifecycleObserver(type, observer)

                activity.lifecycle.addObserver(observer)
            }
            return
        }
        // Without an AppCompatActivity from the callback, block is dropped rather than deferred,
        // and only the class name is logged.
        LogUtil.i("Interaction", "current activity is invalid to get lifecycle state")
        LogUtil.i("Interaction", "current activity class is " + activity?.javaClass?.name)
    }

    fun onHostChanged(oldId: String?, newId: String?) {
        LogUtil.i("Interaction", "onHostChanged, $oldId -> $newId")
        // If the local user becomes host, every dialog closes, receivers hear true and the icon is
        // cleared. Any other change tells receivers false. If the previous host was the local
        // user, for example a change from u1 to u2 while local is u1, the active interaction is
        // queried again.
        if (oldId != newId) {
            if (newId != null && newId == getUserInfo()?.tempUserId) {
                dismissAllDialog()
                receivers.forEach { it.onHostChanged(true) }
                callback?.onCurrentInteractionChanged(null, null, 0, null)
                hostId = newId
                return
            }
            receivers.forEach { it.onHostChanged(false) }
            val lastHostId = hostId
            if (lastHostId != null && lastHostId == getUserInfo()?.tempUserId) {
                queryInteraction()
            }
        }
        hostId = newId
    }

    fun clearAllStatus() {
        LogUtil.i("Interaction", "clearAllStatus")
        // dismissAllDialog reads callback at once to find the activity, so it has to run before
        // callback is set to null here.
        dismissAllDialog()
        confInfo = null
        userInfo = null
        callback = null
        currentInteractionModel = null
        floatWindowIconUrl = null
        hasPrized = false

        interactionViewModel.answerResult.clean()
        interactionViewModel.answers.value?.clear()
        interactionViewModel.userRank.clean()
        interactionViewModel.answersBySurvey.value = HashMap()
        interactionViewModel.successFlag.clean()
        interactionViewModel.stopSurveyResult.clean()
        interactionViewModel.stopSignResult.clean()
        interactionViewModel.cancelPrizeResult.clean()
        packetViewModel.sendPacketResult.clean()
        packetViewModel.grabPacketResult.clean()
        packetViewModel.redPacketList.value = ArrayList()
        packetViewModel.redPacketQueue.value = LinkedList()
        packetViewModel.packetDetailResult.clean()
        packetViewModel.grabResultsByOrder.value = HashMap()
        packetViewModel.packetDetailsByOrder.value = HashMap()
        QuestionnaireActivity.finishCurrentActivity()
        SignViewModel.signResults.clear()
        dialogRef?.clear()
    }

    fun onInteractiveCardConfigChanged(enabled: Boolean) {
        LogUtil.i("Interaction", "onInteractiveCardConfigChanged, enabled: $enabled")
        config.interactiveCard = enabled
    }

    /**
     * Listeners added with addCustomMessageReceiver. They get questionnaire and exam messages as
     * JSON strings, plus host and join-host changes for the local user.
     */
    interface CustomMessageReceiver {
        fun onCustomMessage(type: Int, message: String)

        fun onJoinHostChanged(isJoinHost: Boolean)

        fun onHostChanged(isHost: Boolean)
    }


    /**
     * Shows a start prompt before reporting an interaction. Only types 22 and 27 look up a stored
     * setting for the survey, and only a missing setting leads to the prompt path; every other
     * case calls onResult(collectIndex, dialogType) directly. On the prompt path the survey is
     * passed to markSurveyIntercepted, and the prompt is skipped when a StartDialog tagged with
     * the same survey id exists.
     */
    private suspend inline fun interceptDialog(
        dialogType: Int,
        noinline onResult: (bizType: Int, action: Int) -> Unit,
        collectIndex: Int
    ) {
        val showReview: String? = topAppCompatActivity?.resources?.getString(R.string.interaction_prompt)
        var content: String? =
            topAppCompatActivity?.resources?.getString(R.string.questoinnaire_title_dialog)
        var isSignContent = false
        // 22 uses the questionnaire title, 27 the examination title
        if (dialogType == 22 || dialogType == 27) {
            val interactionModel = currentInteractionModel as InteractionModel<SurveyInfo>
            val pushInfo = withContext(Dispatchers.IO) {
                InteractionDatabaseManager.getSettingDao()?.findBySurveyId(interactionModel.content.surveyId)

            }
            isSignContent = pushInfo == null
            // Type 27 uses the examination title; 22 keeps the questionnaire title.
            content = if (dialogType == 27) {
                topAppCompatActivity?.resources?.getString(R.string.examination_title_dialog)
            } else {
                topAppCompatActivity?.resources?.getString(R.string.questoinnaire_title_dialog)
            }
        }
        if (isSignContent) {
            val interactionModel = currentInteractionModel as InteractionModel<SurveyInfo>
            val functionId = interactionModel.content.surveyId
            LogUtil.i("Interaction", "interceptDialog.tag = ${dialogRef?.get()?.tag}, surveyId = $functionId")
            withContext(Dispatchers.IO) {
                markSurveyIntercepted(functionId)
            }
            // A StartDialog tagged with this survey id means the prompt is already up, so onResult
            // runs at once instead.
            if (dialogRef?.get()?.tag == functionId.toString()) {
                onResult(collectIndex, dialogType)
            } else {
                addInMeetingResumeObserver(dialogType) {
                    // The first handler opens the current interaction, and the second reports the
                    // current model's bizType and action. The dialog is tagged with the survey id
                    // so the check above can match it later.
                    val dialog = StartDialog.Builder()
                        .setContent(if (content == null) "" else content)
                        .build({
                            openCurrentInteraction()
                        }) {
                            val item = currentInteractionModel
                            if (item != null) {
                                onResult(item.bizType, item.action)
                            }
                        }
                    dialogRef = WeakReference(dialog)
                    val interactionModel = currentInteractionModel as InteractionModel<SurveyInfo>
                    val key = interactionModel.content.surveyId
                    try {
                        dialog.show(it.supportFragmentManager, key.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            onResult(collectIndex, dialogType)
        }
    }

    /**
     * Does nothing when no signal DAO is available. The insert runs on the caller's dispatcher.
     */
    suspend fun storePrizeRecord(message: PrizeInfo2) {
        InteractionDatabaseManager.getSignalDao()?.insert(message)
    }

    /**
     * These TypeToken subclasses capture the full generic type, so gson deserializes the content
     * as the right class. SurveyInfoToken and SurveyInfoWrapperToken capture the same type.
     */
    class SignInfoToken : TypeToken<CustomData<SignInfo>>() {}

    class SurveyInfoToken : TypeToken<CustomData<SurveyInfo>>() {}

    class SurveyInfoWrapperToken : TypeToken<CustomData<SurveyInfo>>() {}

    /**
     * Adapts onCurrentInteractionChanged to a (bizType, action) function and passes no extras.
     */
    private class CurrentInteractionChanged(self: Any) : Function2<Int, Int, Unit> {
        private val self = self
        override fun invoke(bizType: Int, action: Int) {
            onCurrentInteractionChanged(bizType, action)
        }
    }

    /**
     * A block for addInMeetingResumeObserver that closes the prize result dialog before showing a
     * start dialog tagged with its class name.
     */
    private class PrizeStartAction(info: PrizeInfo) : Function1<AppCompatActivity, Unit> {
        private val info = info
        override fun invoke(activity: AppCompatActivity) {
            prizeResultDialog?.dismiss()
            PrizeStartDialog.create(
                info.prizeId,
                callback?.isInteractionVisible() ?: false
            )
                .show(activity.supportFragmentManager, PrizeStartDialog::class.java.simpleName)
        }
    }

    /**
     * A block that closes the start dialog and shows a result dialog, storing it in
     * prizeResultDialog so dismissAllDialog and getPacketRainDialog can close it later. It is made
     * non-cancelable right after show; win only appears in the log.
     */
    private class PrizeResultAction(win: Boolean, info: PrizeInfo) :
        Function1<AppCompatActivity, Unit> {
        private val win = win
        private val info = info
        override fun invoke(activity: AppCompatActivity) {
            PrizeStartDialog.instance?.dismiss()
            LogUtil.d("Interaction", "win ===> $win, tempUserId = ${userInfo?.tempUserId}")
            prizeResultDialog = PrizeResultDialog(this.info)
            prizeResultDialog?.show(activity.supportFragmentManager, ResultDialog::class.java.simpleName)
            prizeResultDialog?.isCancelable = false
        }
    }
}
