/*
 * Shows an ad card over the video player and switches it with the small left and right views
 * through show and hide animations. The player drives it through the InterControlView callbacks:
 * play-state events set its visibility, and player-state events store the state and reapply the
 * layout. Both callbacks are gated by the enabled flag, which updateAd sets from
 * QSPlayerConfig.adData. Layout and animations come from an AdViewConfigHelper looked up by the
 * current player state. attach must run before updateAd or any state event that reads
 * controlWrapper, and updateLiveConfig must run before the helper is first used.
 */
package com.sellelor.sdk.live.room.player

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.bumptech.glide.Glide
import com.sellelor.common.utils.LogUtil
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.room.player.config.AdViewConfigHelper
import com.yc.video.bridge.ControlWrapper
import com.yc.video.ui.view.InterControlView

@SuppressLint("ViewConstructor")
class QSPlayerADView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), InterControlView {

    private lateinit var img: ImageView
    private lateinit var clBottomContainer: ConstraintLayout
    private lateinit var cvAD: CardView
    private lateinit var tvClose: TextView
    private lateinit var clSmallLeft: ConstraintLayout
    private lateinit var clSmallRight: ConstraintLayout
    private lateinit var horizontalGuideline: Guideline
    private lateinit var verticalGuideline: Guideline
    private lateinit var controlWrapper: ControlWrapper
    /**
     * Cleared by updateAd when there is no usable ad; while false, both state callbacks return at
     * once.
     */
    private var enabled = true
    /**
     * Posted by updateAd for auto-hide. It simulates a tap on the close button, so a timed hide
     * runs the same path as a user's close.
     */
    private val hideRunnable: Runnable
    /**
     * Last value passed to onPlayerStateChanged; updateView, showAd and hideAd all look up their
     * config by it.
     */
    private var playerState = 1001
    /**
     * Built once on first use and captures adData and isPortLive at that moment, so later
     * updateLiveConfig calls or a replaced QSPlayerConfig.adData do not reach it.
     */
    private val adViewConfigHelper by lazy {
        AdViewConfigHelper(QSPlayerConfig.adData, isPortLive)
    }
    private var isPortLive = false

    init {
        // Inflating with attachToRoot true puts the layout's children under this view, which lets
        // initView find them with findViewById.
        LayoutInflater.from(context).inflate(R.layout.qs_player_ad, this, true)
        initView()
        initListener()
        // Assigning this after initListener works because the listeners read hideRunnable only
        // when clicked.
        hideRunnable = Runnable {
            tvClose.performClick()
        }
    }

    private fun initView() {
        clBottomContainer = findViewById(R.id.cl_bottom_container)
        cvAD = findViewById(R.id.cv_ad)
        tvClose = findViewById(R.id.tv_ad_close)
        clSmallLeft = findViewById(R.id.cl_small_left)
        clSmallRight = findViewById(R.id.cl_small_right)
        img = findViewById(R.id.img_ad)
        horizontalGuideline = findViewById(R.id.guide_line_horizontal)
        verticalGuideline = findViewById(R.id.guide_line_vertical)

        // The card, close button and left view start hidden; the right view keeps the visibility
        // set in the layout.
        cvAD.visibility = GONE
        tvClose.visibility = GONE
        clSmallLeft.visibility = GONE
    }

    private fun initListener() {
        // Closing, or opening from either side view, cancels any pending auto-hide so it cannot
        // fire after the user has acted.
        tvClose.setOnClickListener {
            hideAd()
            tvClose.removeCallbacks(hideRunnable)
        }
        clSmallLeft.setOnClickListener {
            showAd()
            tvClose.removeCallbacks(hideRunnable)
        }
        clSmallRight.setOnClickListener {
            showAd()
            tvClose.removeCallbacks(hideRunnable)
        }
    }

    private fun showAd() {
        val config = adViewConfigHelper.getConfig(playerState)
        val showAnimatorHelper = config.showAnimatorHelper
        showAnimatorHelper.start(
            cvAD, tvClose, clSmallLeft, clSmallRight
        )
    }

    private fun hideAd() {
        val config = adViewConfigHelper.getConfig(playerState)
        val hideAnimatorHelper = config.hideAnimatorHelper
        hideAnimatorHelper.start(
            cvAD, tvClose, clSmallLeft, clSmallRight
        )
    }

    private fun updateView() {
        // States other than these four leave visibility unchanged. For 1001 and 1002 the view is
        // hidden in picture-in-picture mode, which reads controlWrapper and so needs attach first.
        when (playerState) {
            1001, 1002 -> {
                visibility = if (!controlWrapper.isPIP) VISIBLE else GONE
            }

            1003, 1004 -> {
                visibility = GONE
            }
        }
        // Constraints are reapplied only while the view is shown. The three optional helpers are
        // skipped when the config leaves them null, and the card is placed against the horizontal
        // guideline's id.
        if (visibility == VISIBLE) {
            val config = adViewConfigHelper.getConfig(playerState)
            val containerConstraintHelper = config.containerConstraintHelper
            containerConstraintHelper.apply(clBottomContainer)

            val guidelineConstraintHelper = config.guidelineConstraintHelper
            guidelineConstraintHelper?.apply(horizontalGuideline, verticalGuideline)

            val smallViewConfig = config.smallViewConfig
            smallViewConfig?.apply(clSmallLeft, clSmallRight)

            val imageViewConstraintHelper = config.imageViewConstraintHelper
            imageViewConstraintHelper?.apply(cvAD, horizontalGuideline.id)
        }
    }

    override fun getView(): View {
        return this
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {

    }

    override fun onPlayStateChanged(playState: Int) {
        // While updateAd has found no usable ad, state events are ignored and the view stays hidden.
        if (!enabled) return
        // Play states not listed leave visibility as it is; state 3 also starts the wrapper's
        // progress updates.
        when (playState) {
            -3, -2, -1, 8 -> {
                visibility = GONE
            }
            0 -> {
                visibility = if (controlWrapper.isPIP) GONE else VISIBLE
            }
            1, 2, 5, 9 -> {
                visibility = if (controlWrapper.isPIP) GONE else VISIBLE
            }
            3 -> {
                visibility = if (controlWrapper.isPIP) GONE else VISIBLE
                controlWrapper.startProgress()
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        if (!enabled) return
        this.playerState = playerState
        updateView()
    }

    override fun setProgress(duration: Int, position: Int) {

    }

    override fun onLockStateChanged(isLocked: Boolean) {
        // Forwards to onVisibilityChanged, which is empty here, so lock changes have no effect on
        // this view.
        onVisibilityChanged(!isLocked, null)
    }

    fun updateAd() {
        val adData = QSPlayerConfig.adData
        // A usable ad needs advEnable() and a non-empty cover. Otherwise the view is disabled and
        // hidden until a later call finds a usable ad.
        if (adData.advEnable() && adData.adCover.isNotEmpty()) {
            enabled = true
            // Cancels any timer from an earlier call before posting a new one. duration is in
            // seconds, so 5 gives a 5000 ms delay; a zero, negative or missing duration means no
            // auto-hide.
            removeCallbacks(hideRunnable)
            adData.advConfig?.duration?.let {
                if (it > 0) {
                    postDelayed(hideRunnable, it * 1000L)
                }
            }
            Glide.with(context)
                .load(adData.adCover)
                .into(img)
            // The listener is replaced on each call so it uses the current adData, and an empty
            // link makes taps do nothing. FLAG_ACTIVITY_NEW_TASK lets startActivity work when
            // context is not an Activity.
            cvAD.setOnClickListener {
                if (adData.adLink.isEmpty()) return@setOnClickListener
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(adData.adLink)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            // The layout is applied first so the show animation runs on the constraints for the
            // current player state.
            updateView()
            showAd()
        } else {
            LogUtil.i("AdView", "adv not enable, or cover is empty")
            enabled = false
            visibility = GONE
        }
    }

    fun updateLiveConfig(isPortLive: Boolean) {
        // Takes effect only if called before adViewConfigHelper is first created.
        this.isPortLive = isPortLive
    }

}
