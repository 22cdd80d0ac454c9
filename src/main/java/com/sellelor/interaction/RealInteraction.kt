package com.sellelor.interaction

import androidx.appcompat.app.AppCompatActivity
import com.sellelor.common.utils.LogUtil
import com.sellelor.interaction.db.InteractionDatabaseManager
import com.sellelor.interaction.model.CustomData
import com.sellelor.interaction.model.InteractionModel
import com.sellelor.interaction.model.PrizeInfo
import com.sellelor.interaction.model.SignInfo
import com.sellelor.interaction.model.SurveyInfo
import com.sellelor.interaction.ui.dialog.prize.PrizeResultDialog
import com.sellelor.interaction.ui.dialog.prize.PrizeStartDialog
import com.google.gson.reflect.TypeToken
import app.interaction.dialog.StartDialog
import app.model2.PrizeInfo2
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.dialog.ResultDialog

object RealInteraction {

    /**
     * For types 22 and 27, the start dialog appears only when no setting is stored for the survey.
     * All other types, and surveys already stored, go straight to onResult(collectIndex,
     * dialogType).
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
                InteractionDatabaseManager.settingDao?.findBySurveyId(interactionModel.content.surveyId)

            }
            // A stored setting means this survey was already handled, so the prompt is skipped.
            isSignContent = pushInfo == null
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
            // The tag matches the surveyId tag set by show() below, so a dialog already showing
            // this survey is not shown a second time.
            if (dialogRef?.get()?.tag == functionId.toString()) {
                onResult(collectIndex, dialogType)
            } else {
                showDialogWhenResumed(dialogType) {
                    val dialog = StartDialog.Builder()
                        .setContent(if (content == null) "" else content)
                        .build({
                            openCurrentInteraction()
                        }) {
                            // The model is read when the dialog closes, not when it was built; if
                            // it is null by then, onResult is never called.
                            val item = currentInteractionModel
                            if (item != null) {
                                onResult(item.bizType, item.action)
                            }
                        }
                    // Held weakly so this singleton does not keep a dismissed dialog alive.
                    dialogRef = WeakReference(dialog)
                    val interactionModel = currentInteractionModel as InteractionModel<SurveyInfo>
                    val key = interactionModel.content.surveyId
                    // Any exception from show() is printed and swallowed, so the interception
                    // still completes without a dialog.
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

    suspend inline fun storePrizeRecord(message: PrizeInfo2) {
        InteractionDatabaseManager.signalDao?.insert(message)
    }

    class SignInfoToken : TypeToken<CustomData<SignInfo>>() {}

    class SurveyInfoToken : TypeToken<CustomData<SurveyInfo>>() {}

    class SurveyInfoWrapperToken : TypeToken<CustomData<SurveyInfo>>() {}

    /**
     * Adapts the (Int, Int) callback to notifyCurrentInteraction with the captured self.
     */
    private class CurrentInteractionChanged(self: Any) : Function2<Int, Int, Unit> {
        private val self = self
        override fun invoke(p1: Int, p2: Int) {
            notifyCurrentInteraction(self, p1, p2)
        }
    }

    private class PrizeStartAction(info: PrizeInfo) : Function1<AppCompatActivity, Unit> {
        private val info = info
        override fun invoke(p1: AppCompatActivity) {
            // Closes any result dialog first so start and result dialogs never overlap.
            prizeResultDialog?.dismiss()
            PrizeStartDialog.create(
                info.prizeId,
                callback?.isInteractionVisible() ?: false
            )
                .show(p1.supportFragmentManager, PrizeStartDialog::class.java.simpleName)
        }
    }

    private class PrizeResultAction(win: Boolean, info: PrizeInfo) :
        Function1<AppCompatActivity, Unit> {
        private val win = win
        private val info = info
        override fun invoke(p1: AppCompatActivity) {
            PrizeStartDialog.getInstance()?.dismiss()
            LogUtil.d("Interaction", "win ===> $win, tempUserId = ${userInfo?.tempUserId}")
            prizeResultDialog = PrizeResultDialog(this.info)
            prizeResultDialog?.show(p1.supportFragmentManager, ResultDialog::class.java.simpleName)
            // The result can only be closed from inside the dialog, not by back press or outside
            // tap.
            prizeResultDialog?.isCancelable = false
        }
    }

}
