/*
 * Places an AISubtitleStatusView in a container and keeps it in step with AISubtitleViewModel.
 * onBind first builds the view hidden, then observes three results. The subtitle flag shows or
 * hides the view, the audio type result updates its icon and text, and the timbre result updates
 * its timbre icon. onUnbind removes the view and drops the reference.
 */
package com.cydelix.meeting.aisubtitle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.cydelix.components.base.BaseViewDelegate

class AISubtitleStatusViewDelegate(
    private val container: ConstraintLayout,
    private val onClickListener: (() -> Unit) ?=null,
    private val onAudioClickListener: (() -> Unit) ?=null
) :BaseViewDelegate(){

    private var aiSubtitleStatusView: AISubtitleStatusView? = null

    /**
     * This is resolved on first use, which is the first observe call in onBind.
     */
    private val aiSubtitleViewModel: AISubtitleViewModel by lazy {
        getViewModel(AISubtitleViewModel::class.java)
    }

    companion object {
        private const val TAG = "AISubtitleStatusViewDelegate"
    }

    private fun bindView() {
        // The two-argument constructor inflates the status bar layout
        aiSubtitleStatusView = AISubtitleStatusView(context, null)
        // Clearing the container first leaves the status view as its only child, pinned to the top
        // and end edges.
        container.removeAllViews()
        container.addView(aiSubtitleStatusView, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            topToTop = ConstraintSet.PARENT_ID
            endToEnd = ConstraintSet.PARENT_ID
        })
        aiSubtitleStatusView?.setAISubtitleStatusClick {
            onClickListener?.invoke()
        }
        aiSubtitleStatusView?.setAISubtitleAudioClick {
            onAudioClickListener?.invoke()
        }
        // The view starts hidden until subtitleChangedResult reports true.
        aiSubtitleStatusView?.hide()
    }

    private fun unBindView(){
        aiSubtitleStatusView?.let {
            container.removeView(it)
        }
        // With the reference null, the safe calls skip any observer callback that arrives later.
        aiSubtitleStatusView = null
    }

    override fun onBind() {
        bindView()

        aiSubtitleViewModel.subtitleChangedResult.observe(this) {
            if (it) {
                aiSubtitleStatusView?.show()
                // The audio icon and text are refreshed from the current setting whenever the view
                // is shown. The timbre icon changes only through its own observer.
                val audioSettingType = aiSubtitleViewModel.audioSettingType
                aiSubtitleStatusView?.setShowAudioImage(audioSettingType)
                aiSubtitleStatusView?.setShowAudioText(audioSettingType)
            } else {
                aiSubtitleStatusView?.hide()
            }
        }
        aiSubtitleViewModel.subtitleAudioTypeChangedResult.observe(this){
            aiSubtitleStatusView?.setShowAudioImage(it)
            aiSubtitleStatusView?.setShowAudioText(it)
        }
        aiSubtitleViewModel.subtitleAudioTimbreChangedResult.observe(this){
            aiSubtitleStatusView?.setShowImage(it)
        }


    }

    override fun onUnbind() {
        unBindView()
    }

}
