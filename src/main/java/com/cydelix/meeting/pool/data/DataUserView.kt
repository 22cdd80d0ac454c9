/*
 * Shows a meeting participant's data tile, rebuilt when the view is attached and whenever its
 * configuration updates. updateView uses a ConstraintSet to size the name area and margins by
 * orientation, applies an optional configured name colour and picks an audio icon from the user's
 * audio type and speaking state. voiceInspire refreshes only the two voice tips and the icon, so a
 * change in voice activity shows without a full relayout.
 */
package com.cydelix.meeting.pool.data

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.sellelor.common.utils.DensityUtils
import com.cydelix.meeting.pool.PlaceHolderView
import com.cydelix.service.ConfigService
import com.cydelix.tangmeeting.R

open class DataUserView : PlaceHolderView {
    /**
     * Pixel sizes are computed once, when the view is constructed, from its context.
     */
    private val dp150 = DensityUtils.dp2px(context, 150f)
    private val dp94 = DensityUtils.dp2px(context, 94f)
    private val dp8 = DensityUtils.dp2px(context, 8f)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun updateView() {
        val orientation = context.resources.configuration.orientation

        // In landscape the margins are 8dp and the name area is 150dp wide; any other orientation
        // gives no margin and a 94dp width.
        val paddingTop = if (orientation == Configuration.ORIENTATION_LANDSCAPE) dp8 else 0
        val width = if (orientation == Configuration.ORIENTATION_LANDSCAPE) dp150 else dp94

        val nameLayout = mRootView.findViewById<View>(R.id.name_layout)
        val avatarLayout = mRootView.findViewById<View>(R.id.gnet_data_user_avatar_container)

        val constraintSet = ConstraintSet()
        // Cloning copies the current constraints of mRootView, so applying the set back changes
        // only the width and the two margins.
        constraintSet.clone(mRootView)

        constraintSet.constrainWidth(nameLayout.id, width)
        constraintSet.setMargin(avatarLayout.id, ConstraintSet.TOP, paddingTop)
        constraintSet.setMargin(nameLayout.id, ConstraintSet.BOTTOM, paddingTop)

        constraintSet.applyTo(mRootView)

        // The configured colour is applied only when the name is not skinnable and a colour
        // resource is set. Otherwise the text colour stays as it is.
        if (!ConfigService.viewConfiguration.isDataViewNameSupportSkin) {
            ConfigService.viewConfiguration.dataViewNameColor?.let {
                mNameView?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        it
                    )
                )
            }
        }

        viewInstance?.user?.let { user ->
            val audioImg =
                mRootView.findViewById<ImageView>(R.id.gnet_data_user_audio_view)
            // The icon shows only when audio is open and the room is none of the old MCU, MTG or
            // Teams hub types. The user counts as speaking when voice inspire is on, or when
            // unmuted and speaking. For example, a muted user with voiceInspire true still gets
            // the speaking icon.
            if (user.isAudioOpen && !user.isOldMcuRoom && !user.isMtgRoom && !user.isTeamsHubRoom) {
                // 有音频且不是旧mcu和MTG的情况下，才会显示音频
                val speaking = this.voiceInspire || !user.isAudioMute && user.isSpeaking()
                audioImg.visibility = View.VISIBLE
                // A user with neither VoIP nor PSTN audio is made visible but keeps whatever icon
                // the view already had.
                when {
                    // Gnet voip 音频优先
                    user.isAudioVoip -> {
                        if (speaking) {
                            audioImg.setImageResource(R.drawable.gnet_ic_user_speaking)
                        } else {
                            audioImg.setImageResource(R.drawable.gnet_user_mic_selector)
                        }
                    }
                    // 其次是pstn
                    user.isAudioPstn -> {
                        if (speaking) {
                            audioImg.setImageResource(R.drawable.gnet_ic_user_pstn_speaking)
                        } else {
                            audioImg.setImageResource(R.drawable.gnet_user_call_selector)
                        }
                    }
                }
                // The selected state follows mute whichever icon was chosen.
                audioImg.isSelected = user.isAudioMute
            } else {
                audioImg.visibility = View.GONE
            }
        }

        // The tips are left alone while the whole view is GONE. INVISIBLE rather than GONE keeps
        // their space in the layout.
        if (visibility != View.GONE) {
            mRootView.findViewById<View>(R.id.gnet_voice_tip_1).visibility =
                if (voiceInspire) View.VISIBLE else View.INVISIBLE
            mRootView.findViewById<View>(R.id.gnet_voice_tip_2).visibility =
                if (voiceInspire) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateView()
    }

    override fun provideContentLayout(): Int {
        return R.layout.gnet_layout_data_user
    }

    override fun updateConfig() {
        super.updateConfig()
        updateView()
    }

    /**
     * Unlike updateView, this path does not check whether audio is open or the room type. It picks
     * the speaking icon from the inspire argument alone, without looking at mute.
     */
    override fun voiceInspire(inspire: Boolean) {
        super.voiceInspire(inspire)
        // While the view is GONE the method stops here, so neither the tips nor the icon change.
        if (visibility == View.GONE) return
        mRootView.findViewById<View>(R.id.gnet_voice_tip_1).visibility = if (inspire) View.VISIBLE else View.INVISIBLE
        mRootView.findViewById<View>(R.id.gnet_voice_tip_2).visibility = if (inspire) View.VISIBLE else View.INVISIBLE

        viewInstance?.user?.let { user ->
            val audioImg = mRootView.findViewById<ImageView>(R.id.gnet_data_user_audio_view)
            when {
                // Gnet voip 音频优先
                user.isAudioVoip -> {
                    if (inspire) {
                        audioImg.setImageResource(R.drawable.gnet_ic_user_speaking)
                    } else {
                        audioImg.setImageResource(R.drawable.gnet_user_mic_selector)
                    }
                }
                // 其次是pstn
                user.isAudioPstn -> {
                    if (inspire) {
                        audioImg.setImageResource(R.drawable.gnet_ic_user_pstn_speaking)
                    } else {
                        audioImg.setImageResource(R.drawable.gnet_user_call_selector)
                    }
                }
            }
        }
    }
}
