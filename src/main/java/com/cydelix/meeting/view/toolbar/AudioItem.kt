/*
 * Renders the toolbar's audio button, which reflects both the audio connection state and whether
 * the local user is speaking. onAudioStateChanged records the state and sets the icon, label,
 * small mute tip and, for the two open states, the Lottie file to play. onSpeakingStateChanged
 * swaps the icon for the looping animation and back. The two paths share currentAutoState and
 * isShowingSpeakingAnim: state changes never toggle the animation, and hiding the animation
 * restores the mute tip only when the recorded state is NONE.
 */
package com.cydelix.meeting.view.toolbar

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.utils.LogUtil
import com.cydelix.degelate.base.AudioState
import com.cydelix.degelate.base.IAudioItem
import com.cydelix.tangmeeting.R
import skin.SkinManager

@SuppressLint("ViewConstructor")
class AudioItem : ToolBarItem, IAudioItem {
    /**
     * Guards transitions so repeated speaking reports with the same value do nothing; true only
     * while the animation is visible and playing.
     */
    private var isShowingSpeakingAnim = false
    private lateinit var speakingAnimationView: LottieAnimationView
    private lateinit var voiceTipImageView: ImageView
    /**
     * Last state passed to onAudioStateChanged; NONE before any update arrives.
     */
    private var currentAutoState = AudioState.NONE

    constructor(context: Context, toolBarItemData: ToolBarItemData) : super(context, toolBarItemData) {

        // 属性：宽度充满父视图宽度；高度充满父视图高度
        speakingAnimationView = LottieAnimationView(context)
        // Default animation until an open audio state selects the VoIP or phone variant for the
        // current skin.
        speakingAnimationView.setAnimation("gnet_meeting_phone_speaking_white.json")
        // Loops until hideSpeakingAnim cancels it.
        speakingAnimationView.repeatCount = ValueAnimator.INFINITE
        imageContainer.addView(
            speakingAnimationView,
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        )
        // Hidden until onSpeakingStateChanged reports speaking.
        speakingAnimationView.visibility = View.GONE

        // 属性：闭麦提示小图标
        voiceTipImageView = ImageView(context)
        // 16 dp converted to pixels so the tip keeps its size across screen densities.
        val size = DensityUtils.dp2px(context, 16f)
        // 属性：宽高
        val layoutParams = ConstraintLayout.LayoutParams(size, size)
        // 属性：相对父布局定位
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        // Pins the tip to the top-end corner of the image container, over the icon.
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        // 加入子视图
        imageContainer.addView(voiceTipImageView, layoutParams)
        // Stays hidden until onAudioStateChanged receives NONE.
        voiceTipImageView.visibility = View.GONE
    }

    /**
     * Restores the static icon; the mute tip comes back only for NONE, since every other state
     * sets it hidden.
     */
    private fun hideSpeakingAnim() {
        isShowingSpeakingAnim = false
        speakingAnimationView.visibility = View.GONE
        // Stops the infinite loop started in showSpeakingAnim.
        speakingAnimationView.cancelAnimation()
        itemImageView.visibility = View.VISIBLE
        if (currentAutoState == AudioState.NONE) {
            voiceTipImageView.visibility = View.VISIBLE
        }
    }

    private fun showSpeakingAnim() {
        isShowingSpeakingAnim = true
        // The icon and tip are hidden so the animation occupies the container alone.
        itemImageView.visibility = View.GONE
        voiceTipImageView.visibility = View.GONE
        speakingAnimationView.visibility = View.VISIBLE
        speakingAnimationView.playAnimation()
    }

    /**
     * 音频状态change时，更新 UI
     */
    override fun onAudioStateChanged(audioState: AudioState) {
        // Stored before the branch so a later hideSpeakingAnim and the speaking log see the new
        // state, even for values the when ignores.
        currentAutoState = audioState
        when (audioState) {
            // 未启用音频
            AudioState.NONE -> {
                itemImageView.setImageResource(R.drawable.gnet_meeting_voice_none)
                voiceTipImageView.visibility = View.VISIBLE
                itemTextView.text = context.getString(R.string.gnet_toolbar_txt_voice_open)
            }

            // VoIP音频开启
            AudioState.VOIP_OPEN -> {
                itemImageView.setImageResource(R.drawable.gnet_meeting_voip_on)
                voiceTipImageView.visibility = View.GONE
                itemTextView.text = context.getString(R.string.gnet_toolbar_txt_voice_mute)
                // The dark or light Lottie file is chosen from the skin at the moment this state
                // arrives.
                if (SkinManager.isNightSkin()) {
                    speakingAnimationView.setAnimation("gnet_meeting_voip_speaking_dark.json")
                } else {
                    speakingAnimationView.setAnimation("gnet_meeting_voip_speaking_white.json")
                }
            }

            // VoIP音频 自己闭麦
            AudioState.VOIP_SELF_MUTE -> {
                itemImageView.setImageResource(R.drawable.gnet_meeting_voip_off)
                voiceTipImageView.visibility = View.GONE
                itemTextView.text = context.getString(R.string.gnet_toolbar_txt_voice_unmute)
            }

            // VoIP音频 被主持人闭麦
            AudioState.VOIP_MASTER_MUTE -> {
                // Same icon as self-mute; only the label differs.
                itemImageView.setImageResource(R.drawable.gnet_meeting_voip_off)
                voiceTipImageView.visibility = View.GONE
                itemTextView.text = context.getString(R.string.gnet_toolbar_txt_voice_muted)
            }

            // 电话拨入音频开启
            AudioState.PHONE_OPEN -> {
                itemImageView.setImageResource(R.drawable.gnet_meeting_phone_on)
                voiceTipImageView.visibility = View.GONE
                itemTextView.text = context.getString(R.string.gnet_toolbar_txt_voice_mute)
                if (SkinManager.isNightSkin()) {
                    speakingAnimationView.setAnimation("gnet_meeting_phone_speaking_dark.json")
                } else {
                    speakingAnimationView.setAnimation("gnet_meeting_phone_speaking_white.json")
                }
            }

            // 电话拨入音频 自己闭麦
            AudioState.PHONE_SELF_MUTE -> {
                itemImageView.setImageResource(R.drawable.gnet_meeting_phone_off)
                voiceTipImageView.visibility = View.GONE
                itemTextView.text = context.getString(R.string.gnet_toolbar_txt_voice_unmute)
            }

            // 电话拨入音频 被主持人闭麦
            AudioState.PHONE_MASTER_MUTE -> {
                itemImageView.setImageResource(R.drawable.gnet_meeting_phone_off)
                voiceTipImageView.visibility = View.GONE
                itemTextView.text = context.getString(R.string.gnet_toolbar_txt_voice_muted)
            }

            else -> {
            }
        }
    }

    /**
     * 说话时更新 UI
     */
    override fun onSpeakingStateChanged(isSpeaking: Boolean) {
        LogUtil.i(TAG, "onSpeakingStateChanged isSpeaking: $isSpeaking  audioState:$currentAutoState")
        // Example: speaking true arrives twice; the first call shows the animation, the second
        // finds the flag already set and does nothing.
        if (!isShowingSpeakingAnim && isSpeaking) { //开启说话动画
            showSpeakingAnim()
        }
        if (isShowingSpeakingAnim && !isSpeaking) { //关闭说话动画
            hideSpeakingAnim()
        }
    }

    companion object {
        private const val TAG = "Audio"
    }
}
