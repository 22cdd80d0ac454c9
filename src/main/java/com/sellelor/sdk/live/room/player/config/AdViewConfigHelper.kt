/*
 * Builds and caches the layout and animation settings for an ad card in the live room player. The
 * settings depend on screen orientation, play mode and the ad's configured position. getConfig
 * reads the position from the ad data and looks in the portrait or landscape map keyed by play
 * mode. On a miss, the matching init method builds an AdViewConfig and stores it in that map. Each
 * config bundles shared lazy helpers: hide and show animators that swap the card with a left or
 * right mini view, constraint edits for the container and image, small-view styling, and
 * per-position guideline offsets, all acting on views inside a ConstraintLayout.
 */
package com.sellelor.sdk.live.room.player.config

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import com.sellelor.common.utils.LogUtil
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.anim.ViewAnimator
import com.sellelor.sdk.live.room.player.QSAdData
import com.sellelor.sdk.live.util.Util

/**
 * adConfig is read on every getConfig call, but its position only matters on the first call for a
 * play mode, because the result is cached after that. isPortrait is fixed for the helper's life
 * and decides which map and which init method are used.
 */
class AdViewConfigHelper(
    private val adConfig: QSAdData,
    private val isPortrait: Boolean = false
) {

    companion object {
        /**
         * Log tag used by getConfig.
         */
        private const val TAG = "AdViewConfig"
        /**
         * Matched against advConfig.position in the init methods. Any other string falls to the
         * else branches, which pass only left animators and the zero-margin container.
         */
        const val POSITION_LEFT_TOP = "leftTop"
        const val POSITION_LEFT_BOTTOM = "leftBottom"
        const val POSITION_RIGHT_TOP = "rightTop"
        const val POSITION_RIGHT_BOTTOM = "rightBottom"
        const val POSITION_LEFT_CENTER = "leftCenter"

    }

    /**
     * Both caches are keyed only by play mode and nothing removes entries. A later call with the
     * same mode returns the same AdViewConfig even if the ad's position has changed.
     */
    private val portraitConfigMap = mutableMapOf<Int, AdViewConfig>()
    private val landscapeConfigMap = mutableMapOf<Int, AdViewConfig>()

    // region object
    private val leftHideAnimatorHelper by lazy {
        // Slides the card and close button left by the card's own width while fading and shrinking
        // them to zero. At the same time it fades and grows in the left mini view, both over 250
        // ms. The width is read when start runs, so a card that has not been laid out yet (width
        // 0) fades and shrinks without moving.
        object : AdViewConfig.AnimatorHelper() {
            override fun start(cardView: View, closeView: View, miniViewLeft: View, miniViewRight: View) {
                ViewAnimator.animate(cardView, closeView)
                    .translationX(0f, -cardView.width * 1f)
                    .alpha(1f, 0f)
                    .scale(1f, 0f)
                    .duration(250)
                    .andAnimate(miniViewLeft)
                    .alpha(0f, 1f)
                    .scale(0f, 1f)
                    .duration(250)
                    .onStart {
                        // The mini view is made visible before its fade-in, because a GONE view
                        // would animate unseen.
                        miniViewLeft.visibility = View.VISIBLE
                    }
                    .onStop {
                        // The card and close button are removed from layout only after the slide
                        // ends, so the outgoing animation stays visible until it finishes.
                        cardView.visibility = View.GONE
                        closeView.visibility = View.GONE
                    }
                    .start()
            }

        }
    }

    private val rightHideAnimatorHelper by lazy {
        object : AdViewConfig.AnimatorHelper() {
            override fun start(cardView: View, closeView: View, miniViewLeft: View, miniViewRight: View) {

                // Mirror of the left hide: a positive width moves the card off to the right, and
                // the right mini view appears in its place.
                ViewAnimator.animate(cardView, closeView)
                    .translationX(0f, cardView.width * 1f)
                    .alpha(1f, 0f)
                    .scale(1f, 0f)
                    .duration(250)
                    .andAnimate(miniViewRight)
                    .alpha(0f, 1f)
                    .scale(0f, 1f)
                    .duration(250)
                    .onStart { miniViewRight.visibility = View.VISIBLE }
                    .onStop {
                        cardView.visibility = View.GONE
                        closeView.visibility = View.GONE
                    }
                    .start()
            }
        }
    }

    private val leftShowAnimatorHelper by lazy {
        object : AdViewConfig.AnimatorHelper() {
            override fun start(cardView: View, closeView: View, miniViewLeft: View, miniViewRight: View) {
                // Reverse of the left hide: the card starts one width to the left, at zero alpha
                // and scale, and returns to its place while the left mini view shrinks and fades
                // out.
                ViewAnimator.animate(cardView, closeView)
                    .translationX(-cardView.width * 1f, 0f)
                    .alpha(0f, 1f)
                    .scale(0f, 1f)
                    .duration(250)
                    .andAnimate(miniViewLeft)
                    .alpha(1f, 0f)
                    .scale(1f, 0f)
                    .duration(250)
                    .onStart {
                        // The card and close button must be visible when the animation starts, or
                        // the slide-in could not be seen.
                        cardView.visibility = View.VISIBLE
                        closeView.visibility = View.VISIBLE
                    }
                    .onStop { miniViewLeft.visibility = View.GONE }
                    .start()
            }

        }
    }

    private val rightShowAnimatorHelper by lazy {
        object : AdViewConfig.AnimatorHelper() {
            override fun start(cardView: View, closeView: View, miniViewLeft: View, miniViewRight: View) {
                // Mirror of the left show: the card slides in from one width to the right while
                // the right mini view shrinks away.
                ViewAnimator.animate(cardView, closeView)
                    .translationX(cardView.width * 1f, 0f)
                    .alpha(0f, 1f)
                    .scale(0f, 1f)
                    .duration(250)
                    .andAnimate(miniViewRight)
                    .alpha(1f, 0f)
                    .scale(1f, 0f)
                    .duration(250)
                    .onStart {
                        cardView.visibility = View.VISIBLE
                        closeView.visibility = View.VISIBLE
                    }
                    .onStop { miniViewRight.visibility = View.GONE }
                    .start()
            }
        }
    }

    /**
     * Pins the container's left and right edges to the parent with no margin, so it spans the full
     * width. anchorViewId is not used.
     */
    private val normalContainerConstraintHelper by lazy {
        object : AdViewConfig.ConstraintHelper() {
            override fun apply(view: View, anchorViewId: Int) {
                connectAndApply(view) {
                    it.connect(view.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0)
                    it.connect(view.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
                }
            }
        }
    }
    /**
     * Same edge pinning as the normal helper, but inset from both sides.
     */
    private val otherContainerConstraintHelper by lazy {
        object : AdViewConfig.ConstraintHelper() {
            override fun apply(view: View, anchorViewId: Int) {
                // 30dp converted to pixels and used as the margin on both the left and right
                // connections.
                val margin = Util.dp2px(view.context, 30f)
                connectAndApply(view) {
                    it.connect(view.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, margin)
                    it.connect(view.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, margin)
                }
            }
        }
    }
    /**
     * Shows only the left mini view, adds 12dp of padding on its right (inner) side, and gives it
     * the left-side background.
     */
    private val leftSmallViewNormalConfig by lazy {
        object : AdViewConfig.SmallViewConfig() {
            override fun apply(leftView: ConstraintLayout, rightView: ConstraintLayout) {
                rightView.visibility = View.GONE
                leftView.visibility = View.VISIBLE
                leftView.setPadding(0, 0, Util.dp2px(leftView.context, 12f), 0)
                leftView.setBackgroundResource(R.drawable.qs_shape_ad_small)
            }
        }
    }

    /**
     * Mirror of the left normal styling: shows only the right mini view, with 12dp padding on its
     * left side and the right-side background.
     */
    private val rightSmallViewNormalConfig by lazy {
        object : AdViewConfig.SmallViewConfig() {
            override fun apply(leftView: ConstraintLayout, rightView: ConstraintLayout) {
                leftView.visibility = View.GONE
                rightView.visibility = View.VISIBLE
                rightView.setPadding(Util.dp2px(leftView.context, 12f), 0, 0, 0)
                rightView.setBackgroundResource(R.drawable.qs_shape_ad_small_right)
            }
        }
    }
    /**
     * Used outside play mode 1001: no padding, and the same land background for both sides.
     */
    private val leftSmallViewOtherConfig by lazy {
        object : AdViewConfig.SmallViewConfig() {
            override fun apply(leftView: ConstraintLayout, rightView: ConstraintLayout) {
                rightView.visibility = View.GONE
                leftView.visibility = View.VISIBLE
                leftView.setPadding(0, 0, 0, 0)
                leftView.setBackgroundResource(R.drawable.qs_shape_ad_small_land)
            }
        }
    }
    /**
     * Right counterpart of the styling above, with the same zero padding and land background.
     */
    private val rightSmallViewOtherConfig by lazy {
        object : AdViewConfig.SmallViewConfig() {
            override fun apply(leftView: ConstraintLayout, rightView: ConstraintLayout) {
                leftView.visibility = View.GONE
                rightView.visibility = View.VISIBLE
                rightView.setPadding(0, 0, 0, 0)
                rightView.setBackgroundResource(R.drawable.qs_shape_ad_small_land)
            }

        }
    }
    /**
     * Ties the image's bottom to the anchor view's bottom with no margin, so the two share a
     * bottom edge. Only leftCenter configs use this.
     */
    private val leftCenterImageViewConstraintHelper by lazy {
        object : AdViewConfig.ConstraintHelper() {
            override fun apply(view: View, anchorViewId: Int) {
                connectAndApply(view) {
                    it.connect(view.id, ConstraintSet.BOTTOM, anchorViewId, ConstraintSet.BOTTOM)
                }
            }
        }
    }

    /**
     * Removes the image's bottom constraint so it is no longer held to any anchor. anchorViewId is
     * ignored.
     */
    private val defaultImageViewConstraintHelper by lazy {
        object : AdViewConfig.ConstraintHelper() {
            override fun apply(view: View, anchorViewId: Int) {
                connectAndApply(view) {
                    it.clear(view.id, ConstraintSet.BOTTOM)
                }
            }
        }
    }
    // endregion

    private inline fun connectAndApply(view: View, intercept: (ConstraintSet) -> Unit) {
        // Cloning the parent's current constraints first carries every existing connection over,
        // so only the edits made in intercept change the layout when the set is applied back.
        val set = ConstraintSet()
        // The view must be attached to a ConstraintLayout. A detached view or any other parent
        // type makes this cast throw.
        set.clone(view.parent as ConstraintLayout)
        intercept.invoke(set)
        set.applyTo(view.parent as ConstraintLayout)
    }

    /**
     * Builds the landscape config for one position and play mode, and stores it in
     * landscapeConfigMap before returning it. Example: rightTop in mode 1001 gives right
     * animators, the full-width container, a guideline 12dp from the top and 92dp from the end,
     * the padded right small view, and a cleared image bottom constraint.
     */
    private fun initLandscapeConfig(position: String, playMode: Int): AdViewConfig {
        // play mode 1001 uses the normal container layout, every other mode the "other" one
        return if (playMode == 1001) {
            when (position) {
                POSITION_RIGHT_TOP -> {

                    // The trailing positional argument fills the slot after smallViewConfig, so it
                    // is the image constraint helper.
                    AdViewConfig(rightHideAnimatorHelper, rightShowAnimatorHelper, normalContainerConstraintHelper,
                        constraintHelper = object : AdViewConfig.GuidelineConstraintHelper() {
                            override fun apply(horizontal: Guideline, vertical: Guideline) {
                                // -1 is ConstraintLayout's unset value; clearing the percent lets
                                // the begin offset below place the horizontal guideline.
                                horizontal.setGuidelinePercent(-1f)
                                horizontal.setGuidelineBegin(Util.dp2px(vertical.context, 12f))
                                // Begin is unset so that only the end offset places the vertical
                                // guideline, 92dp in from the end edge.
                                vertical.setGuidelineBegin(-1)
                                vertical.setGuidelineEnd(Util.dp2px(vertical.context, 92f))
                            }
                        }, smallViewConfig = rightSmallViewNormalConfig, defaultImageViewConstraintHelper)
                }
                POSITION_RIGHT_BOTTOM -> {
                    AdViewConfig(rightHideAnimatorHelper, rightShowAnimatorHelper, normalContainerConstraintHelper,
                        constraintHelper = object : AdViewConfig.GuidelineConstraintHelper() {
                            override fun apply(horizontal: Guideline, vertical: Guideline) {
                                horizontal.setGuidelinePercent(-1f)
                                // Measured from the bottom rather than the top: the horizontal
                                // guideline sits 92dp above the bottom edge.
                                horizontal.setGuidelineEnd(Util.dp2px(vertical.context, 92f))
                                vertical.setGuidelineBegin(-1)
                                vertical.setGuidelineEnd(Util.dp2px(vertical.context, 92f))
                            }
                        }, smallViewConfig = rightSmallViewNormalConfig, defaultImageViewConstraintHelper)
                }
                // Left positions set only the horizontal guideline; the vertical one keeps
                // whatever position it already has.
                POSITION_LEFT_TOP -> {
                    AdViewConfig(leftHideAnimatorHelper, leftShowAnimatorHelper, normalContainerConstraintHelper,
                        constraintHelper = object : AdViewConfig.GuidelineConstraintHelper() {
                            override fun apply(horizontal: Guideline, vertical: Guideline) {
                                horizontal.setGuidelinePercent(-1f)
                                horizontal.setGuidelineBegin(Util.dp2px(vertical.context, 12f))
                            }
                        }, smallViewConfig = leftSmallViewNormalConfig, defaultImageViewConstraintHelper)
                }
                POSITION_LEFT_BOTTOM -> {
                    AdViewConfig(leftHideAnimatorHelper, leftShowAnimatorHelper, normalContainerConstraintHelper,
                        constraintHelper = object : AdViewConfig.GuidelineConstraintHelper() {
                            override fun apply(horizontal: Guideline, vertical: Guideline) {
                                horizontal.setGuidelinePercent(-1f)
                                horizontal.setGuidelineEnd(Util.dp2px(vertical.context, 92f))
                            }
                        }, smallViewConfig = leftSmallViewNormalConfig, defaultImageViewConstraintHelper)
                }
                // Passes no guideline helper; the image bottom is tied to the anchor view instead.
                POSITION_LEFT_CENTER -> {
                    AdViewConfig(leftHideAnimatorHelper, leftShowAnimatorHelper, normalContainerConstraintHelper,
                        constraintHelper = null, smallViewConfig = leftSmallViewNormalConfig, imageConstraintHelper = leftCenterImageViewConstraintHelper)
                }
                else -> {
                    // Only the animators and container helper are passed; every other part is
                    // AdViewConfig's default.
                    AdViewConfig(leftHideAnimatorHelper, leftShowAnimatorHelper, normalContainerConstraintHelper)
                }
            }
        } else {
            when (position) {
                POSITION_RIGHT_TOP -> {
                    // Outside mode 1001, landscape right top uses the inset container, a guideline
                    // 76dp from the top and 100dp from the end, and the unpadded land styling.
                    AdViewConfig(rightHideAnimatorHelper, rightShowAnimatorHelper, otherContainerConstraintHelper,
                        constraintHelper = object : AdViewConfig.GuidelineConstraintHelper() {
                            override fun apply(horizontal: Guideline, vertical: Guideline) {
                                horizontal.setGuidelinePercent(-1f)
                                horizontal.setGuidelineBegin(Util.dp2px(vertical.context, 76f))
                                vertical.setGuidelineBegin(-1)
                                vertical.setGuidelineEnd(Util.dp2px(vertical.context, 100f))
                            }
                        }, smallViewConfig = rightSmallViewOtherConfig, defaultImageViewConstraintHelper)
                }
                // Same inset container and 100dp end offset, but the horizontal guideline is 100dp
                // above the bottom.
                POSITION_RIGHT_BOTTOM -> {
                    AdViewConfig(rightHideAnimatorHelper, rightShowAnimatorHelper, otherContainerConstraintHelper,
                        constraintHelper = object : AdViewConfig.GuidelineConstraintHelper() {
                            override fun apply(horizontal: Guideline, vertical: Guideline) {
                                horizontal.setGuidelinePercent(-1f)
                                horizontal.setGuidelineEnd(Util.dp2px(vertical.context, 100f))
                                vertical.setGuidelineBegin(-1)
                                vertical.setGuidelineEnd(Util.dp2px(vertical.context, 100f))
                            }
                        }, smallViewConfig = rightSmallViewOtherConfig, defaultImageViewConstraintHelper)
                }
                POSITION_LEFT_TOP -> {
                    AdViewConfig(leftHideAnimatorHelper, leftShowAnimatorHelper, otherContainerConstraintHelper,
                        constraintHelper = object : AdViewConfig.GuidelineConstraintHelper() {
                            override fun apply(horizontal: Guideline, vertical: Guideline) {
                                horizontal.setGuidelinePercent(-1f)
                                horizontal.setGuidelineBegin(Util.dp2px(vertical.context, 76f))
                            }
                        }, smallViewConfig = leftSmallViewOtherConfig, defaultImageViewConstraintHelper)
                }
                POSITION_LEFT_BOTTOM -> {
                    AdViewConfig(leftHideAnimatorHelper, leftShowAnimatorHelper, otherContainerConstraintHelper,
                        constraintHelper = object : AdViewConfig.GuidelineConstraintHelper() {
                            override fun apply(horizontal: Guideline, vertical: Guideline) {
                                horizontal.setGuidelinePercent(-1f)
                                horizontal.setGuidelineEnd(Util.dp2px(vertical.context, 100f))
                            }
                        }, smallViewConfig = leftSmallViewOtherConfig, defaultImageViewConstraintHelper)
                }
                // Inset container with leftCenter's anchor-bottom image rule, and no guideline
                // helper.
                POSITION_LEFT_CENTER -> {
                    AdViewConfig(leftHideAnimatorHelper, leftShowAnimatorHelper, otherContainerConstraintHelper,
                        constraintHelper = null, smallViewConfig = leftSmallViewOtherConfig, imageConstraintHelper = leftCenterImageViewConstraintHelper)
                }
                else -> {
                    // An unknown position uses the zero-margin normal container here too, not the
                    // inset one.
                    AdViewConfig(leftHideAnimatorHelper, leftShowAnimatorHelper, normalContainerConstraintHelper)
                }
            }
        }.apply {
            // The config is cached inside apply, so the map is filled when the config is built and
            // getConfig only has to read it.
            landscapeConfigMap[playMode] = this
        }
    }

    /**
     * Builds the portrait config and stores it in portraitConfigMap. Offsets are larger than in
     * landscape: 108dp from the top and 182dp from the bottom, with the same 92dp end offset for
     * right positions.
     */
    private fun initPortraitConfig(position: String, playMode: Int): AdViewConfig {
        // play mode 1001 uses the normal container layout, every other mode the "other" one
        return if (playMode == 1001) {
            when (position) {
                POSITION_RIGHT_TOP -> {
                    // Portrait right top in mode 1001: horizontal guideline 108dp from the top,
                    // vertical guideline 92dp from the end.
                    AdViewConfig(rightHideAnimatorHelper, rightShowAnimatorHelper, normalContainerConstraintHelper,
                        constraintHelper = object : AdViewConfig.GuidelineConstraintHelper() {
                            override fun apply(horizontal: Guideline, vertical: Guideline) {
                                horizontal.setGuidelinePercent(-1f)
                                horizontal.setGuidelineBegin(Util.dp2px(vertical.context, 108f))
                                vertical.setGuidelineBegin(-1)
                                vertical.setGuidelineEnd(Util.dp2px(vertical.context, 92f))
                            }
                        }, smallViewConfig = rightSmallViewNormalConfig, defaultImageViewConstraintHelper)
                }
                POSITION_RIGHT_BOTTOM -> {
                    // Portrait right bottom in mode 1001: horizontal guideline 182dp above the
                    // bottom.
                    AdViewConfig(rightHideAnimatorHelper, rightShowAnimatorHelper, normalContainerConstraintHelper,
                        constraintHelper = object : AdViewConfig.GuidelineConstraintHelper() {
                            override fun apply(horizontal: Guideline, vertical: Guideline) {
                                horizontal.setGuidelinePercent(-1f)
                                horizontal.setGuidelineEnd(Util.dp2px(vertical.context, 182f))
                                vertical.setGuidelineBegin(-1)
                                vertical.setGuidelineEnd(Util.dp2px(vertical.context, 92f))
                            }
                        }, smallViewConfig = rightSmallViewNormalConfig, defaultImageViewConstraintHelper)
                }
                POSITION_LEFT_TOP -> {
                    // Left corners set only the horizontal guideline, as in landscape.
                    AdViewConfig(leftHideAnimatorHelper, leftShowAnimatorHelper, normalContainerConstraintHelper,
                        constraintHelper = object : AdViewConfig.GuidelineConstraintHelper() {
                            override fun apply(horizontal: Guideline, vertical: Guideline) {
                                horizontal.setGuidelinePercent(-1f)
                                horizontal.setGuidelineBegin(Util.dp2px(vertical.context, 108f))
                            }
                        }, smallViewConfig = leftSmallViewNormalConfig, defaultImageViewConstraintHelper)
                }
                POSITION_LEFT_BOTTOM -> {
                    AdViewConfig(leftHideAnimatorHelper, leftShowAnimatorHelper, normalContainerConstraintHelper,
                        constraintHelper = object : AdViewConfig.GuidelineConstraintHelper() {
                            override fun apply(horizontal: Guideline, vertical: Guideline) {
                                horizontal.setGuidelinePercent(-1f)
                                horizontal.setGuidelineEnd(Util.dp2px(vertical.context, 182f))
                            }
                        }, smallViewConfig = leftSmallViewNormalConfig, defaultImageViewConstraintHelper)
                }
                POSITION_LEFT_CENTER -> {
                    // No smallViewConfig is passed, so the small view keeps AdViewConfig's default
                    // rather than the left normal styling that landscape uses.
                    AdViewConfig(leftHideAnimatorHelper, leftShowAnimatorHelper, normalContainerConstraintHelper,
                        constraintHelper = null, imageConstraintHelper = leftCenterImageViewConstraintHelper)
                }
                else -> {
                    AdViewConfig(leftHideAnimatorHelper, leftShowAnimatorHelper, normalContainerConstraintHelper)
                }
            }
        } else {
            // Outside mode 1001, portrait treats only leftCenter specially. Every corner position
            // falls to else and gets left animators and the zero-margin container, with no
            // guideline helper.
            when (position) {
                POSITION_LEFT_CENTER -> {
                    // Inset container with the anchor-bottom image rule; smallViewConfig is left
                    // at its default here too.
                    AdViewConfig(leftHideAnimatorHelper, leftShowAnimatorHelper, otherContainerConstraintHelper,
                        constraintHelper = null, imageConstraintHelper = leftCenterImageViewConstraintHelper)
                }
                else -> {
                    AdViewConfig(leftHideAnimatorHelper, leftShowAnimatorHelper, normalContainerConstraintHelper)
                }
            }
        }.apply {
            // Caching here is what lets getConfig return the same object on the next call for this
            // mode.
            portraitConfigMap[playMode] = this
        }
    }

    /**
     * Returns the cached config for this play mode and orientation, building it on first use.
     * Example: a portrait helper asked for mode 1001 with position rightBottom builds the
     * right-side config once. A second call with 1001 returns that same object, while a call with
     * mode 2 builds a separate leftover-style entry.
     */
    fun getConfig(playMode: Int): AdViewConfig {
        LogUtil.i(TAG, "getConfig playMode=$playMode, isPortrait=$isPortrait")
        // A missing advConfig or position falls back to leftCenter, the one position that both
        // orientations treat specially in every play mode.
        val position = adConfig.advConfig?.position ?: POSITION_LEFT_CENTER
        return if (isPortrait) {
            // The Elvis operator builds only when the map has no entry; the init method stores the
            // new config itself, so no put is needed here.
            portraitConfigMap[playMode] ?: initPortraitConfig(position, playMode)
        } else {
            landscapeConfigMap[playMode] ?: initLandscapeConfig(position, playMode)
        }
    }
}
