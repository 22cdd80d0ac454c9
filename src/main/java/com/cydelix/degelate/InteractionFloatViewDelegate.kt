/*
 * Shows a floating entry for the current interaction, with a short tip beside it. A callback
 * registered with InteractionHelper in onBind stores the image and action type for the main team
 * only, and handleInteractionChanged then turns those fields into an InteractionViewConfig for the
 * view. A coroutine job hides the tip after three seconds for most action types, and each new
 * change cancels the previous job. onUnbind removes the callback and cancels that job.
 */
package com.cydelix.degelate

import androidx.lifecycle.viewModelScope
import com.sellelor.common.utils.LogUtil
import com.google.gson.JsonObject
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.degelate.base.IInteractionFloatView
import com.cydelix.degelate.base.InteractionViewConfig
import com.cydelix.interact.InteractionHelper
import com.cydelix.interact.third.InteractionViewModel
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.meeting.team.vm.MeetingTeamViewModel
import com.cydelix.tangmeeting.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class InteractionFloatViewDelegate(private val interactionFloatView: IInteractionFloatView) :
    BaseViewDelegate() {
    companion object {
        private const val TAG = "Interaction"
    }

    private val interactionViewModel: InteractionViewModel by lazy {
        getViewModel(
            InteractionViewModel::class.java
        )
    }
    private val teamViewModel: MeetingTeamViewModel by lazy {
        getViewModel(
            MeetingTeamViewModel::class.java
        )
    }
    /**
     * -1 marks that no resource is set; handleInteractionChanged counts only values above 0 as
     * present.
     */
    private var currentImgRes: Int = -1

    private var currentImgUrl: String? = null

    private var currentActionType: Int = -1

    /**
     * Subclasses may return a fixed visibility, and null falls back to visible; without an image
     * the entry stays hidden whatever this returns.
     */
    open fun interceptVisible(): Boolean? = null

    protected fun handleInteractionChanged(extras: Any?) {
        var visible: Boolean = interceptVisible() ?: true
        var tip: CharSequence = ""
        var enableClick = true
        // Needs either a resource above 0 or a non-null URL: imgRes 0 with a null URL hides the
        // entry and launches no tip job.
        if (currentImgRes > 0 || currentImgUrl != null) {
            when (currentActionType) {
                // questionnaire started
                22 -> {
                    enableClick  = true
                    tip = context.getString(R.string.gnet_interaction_start_questionnaire)
                        .replaceHostRoleNameIfNeeded()
                }

                // questionnaire released
                25 -> {
                    enableClick  = true
                    tip = context.getString(R.string.gnet_interaction_release_questionnaire)
                        .replaceHostRoleNameIfNeeded()
                }

                // examination started
                27 -> {
                    enableClick  = true
                    tip = context.getString(R.string.gnet_interaction_start_exmination)
                        .replaceHostRoleNameIfNeeded()
                }

                // examination released
                30 -> {
                    enableClick  = true
                    tip = context.getString(R.string.gnet_interaction_release_exmination)
                        .replaceHostRoleNameIfNeeded()
                }

                128 -> {
                    enableClick = false
                }

                // interaction tips carried in extras
                130 -> {
                    // The tip comes from the string form of extras; if parseIconTips returns null,
                    // the tip stays empty while enableClick stays true.
                    tip = interactionViewModel.parseIconTips(extras?.toString()) ?: ""
                }

                else -> enableClick = false
            }

            // For types 25 and 30 the job ends at once, so the tip stays until the next change;
            // every other type, 128 and 130 included, hides it after 3000 ms.
            val enableTipsListAfterTime = listOf(25, 30)
            if (interactionTextDismissJob?.isActive == true) {
                LogUtil.i(TAG, "interactionTextDismissJob?.isActive == true")
                interactionTextDismissJob?.cancel()
            }
            interactionTextDismissJob =
                interactionViewModel.viewModelScope.launch {
                    if (currentActionType !in enableTipsListAfterTime) {
                        delay(3000)
                        interactionFloatView.updateTipTextViewVisible(false)
                    }

                }
        } else {
            visible = false
        }
        // enableClick is passed as tipTextVisible, so type 128 and unlisted types show no tip text
        // at all.
        interactionFloatView.updateInteraction(
            InteractionViewConfig(
                visible = visible,
                imgRes = currentImgRes,
                imgUrl = currentImgUrl,
                tipString = tip,
                tipTextVisible = enableClick
            )
        )
    }

    //<editor-fold desc="LIFECYCLE">
    private val interactionCallback = object : InteractionHelper.InteractionCallback {
        override fun onCurrentInteractionChanged(
            imgRes: Int?,
            imageUrl: String?,
            actionType: Int,
            extras: Any?,
        ) {
            // A null imgRes passes this check and is stored as -1, which leaves the entry
            // dependent on imageUrl; an explicit -1 drops the update and keeps the previous state.
            if (teamViewModel.isMainTeam() && imgRes != -1){
                currentImgRes = imgRes ?: -1
                currentImgUrl = imageUrl
                currentActionType = actionType
                handleInteractionChanged(extras)
            }
        }

        override fun onThirdInteractionChanged(data: JsonObject?) {
            interactionViewModel.onThirdInteractionChanged(data)
        }

    }

    private var interactionTextDismissJob: Job? = null
    override fun onBind() {
        super.onBind()

        // 监听互动变化
        InteractionHelper.addInteractionCallback(interactionCallback)

        // The click asks InteractionHelper for its own current interaction, and none of the stored
        // fields are passed.
        interactionFloatView.setClickListener{
            InteractionHelper.openCurrentInteraction()
        }
    }

    override fun onUnbind() {
        InteractionHelper.removeInteractionCallback(interactionCallback)
        // Stops a pending hide so that it cannot update the view after unbinding.
        interactionTextDismissJob?.cancel()
        interactionTextDismissJob = null
    }
    //</editor-fold>
}
