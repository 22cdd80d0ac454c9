/*
 * A status bar widget for AI subtitles. The two-argument constructor inflates its layout and
 * routes taps on the status area and the audio icon to callbacks that are set later. The setShow
 * methods turn an audio listen type or a voice timbre into icons and text. Callers toggle the
 * widget with show and hide and push each new setting through the matching setter.
 */
package com.cydelix.meeting.aisubtitle

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cydelix.service.AISubtitleService
import com.cydelix.tangmeeting.R

class AISubtitleStatusView : ConstraintLayout {

    /**
     * Both callbacks stay null until they are set, so a tap before then does nothing. Setting a
     * callback again replaces the earlier one.
     */
    private var aiSubtitleStatusClick: (() -> Unit) ?=null
    private var aiSubtitleAudioClick: (() -> Unit) ?=null

    /**
     * This constructor inflates no layout and sets no click listeners. The child views that the
     * setShow methods look up exist only when the two-argument constructor is used.
     */
    constructor(context: Context) : super(context){}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.gnet_layout_meeting_bar_aisubtitle, this)

        // The listeners read the fields at tap time, so callbacks set after construction still
        // take effect.
        findViewById<View>(R.id.gnet_aisubtitle_status_layout).setOnClickListener {
            aiSubtitleStatusClick?.invoke()
        }
        findViewById<View>(R.id.gnet_aisubtitle_status_audio).setOnClickListener {
            aiSubtitleAudioClick?.invoke()
        }

    }

    fun hide() {
        visibility = View.GONE
    }

    fun setAISubtitleAudioClick(click: () -> Unit){
        aiSubtitleAudioClick = click
    }
    fun setAISubtitleStatusClick(click: () -> Unit){
        aiSubtitleStatusClick = click
    }



    fun setShowAudioImage(type: AISubtitleService.Companion.AISubtitleAudioListenType ){
        val imageView = findViewById<ImageView>(R.id.gnet_aisubtitle_status_audio)
        // Only ONLY_ORI shows the off icon. ONLY_AI and DUAL both show the on icon; for example,
        // DUAL gives gnet_aisubtitle_audio_on.
        val imageId = when(type){
            AISubtitleService.Companion.AISubtitleAudioListenType.ONLY_AI -> R.drawable.gnet_aisubtitle_audio_on
            AISubtitleService.Companion.AISubtitleAudioListenType.ONLY_ORI -> R.drawable.gnet_aisubtitle_audio_off
            AISubtitleService.Companion.AISubtitleAudioListenType.DUAL -> R.drawable.gnet_aisubtitle_audio_on
        }
        imageView.setImageResource(imageId)
    }
    @SuppressLint("SetTextI18n")
    fun setShowAudioText(type: AISubtitleService.Companion.AISubtitleAudioListenType ){
        val textView = findViewById<TextView>(R.id.gnet_aisubtitle_status_txt)
        // The text comes from string resources, so it follows the device locale. The when must
        // cover every listen type because its result is assigned.
        val text = when(type){
            AISubtitleService.Companion.AISubtitleAudioListenType.ONLY_AI -> resources.getString(R.string.gnet_aisubtitle_audio_type_only_ai)
            AISubtitleService.Companion.AISubtitleAudioListenType.ONLY_ORI -> resources.getString(R.string.gnet_aisubtitle_audio_type_only_ori)
            AISubtitleService.Companion.AISubtitleAudioListenType.DUAL -> resources.getString(R.string.gnet_aisubtitle_audio_type_dual)
        }
        textView.text = text
    }

    fun setShowImage(type: AISubtitleService.Companion.AISubtitleAudioTimbre){
        val imageView = findViewById<ImageView>(R.id.gnet_aisubtitle_status_timbre)
        val imageId = when(type){
            AISubtitleService.Companion.AISubtitleAudioTimbre.FEMALE -> R.drawable.gnet_aisubtitle_audio_girl
            AISubtitleService.Companion.AISubtitleAudioTimbre.MALE -> R.drawable.gnet_aisubtitle_audio_boy
        }
        imageView.setImageResource(imageId)
    }

    fun show() {
        visibility = View.VISIBLE
    }
}
