/*
 * Groups the pluggable hooks that position and animate an ad card. The two animator helpers each
 * receive the card, close and two mini views. The optional helpers receive two guidelines, a view
 * with an anchor id, or a left and right layout.
 */
package com.sellelor.sdk.live.room.player.config

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

class AdViewConfig(
    val hideAnimatorHelper: AnimatorHelper,
    val showAnimatorHelper: AnimatorHelper,
    val containerConstraintHelper: ConstraintHelper,
    constraintHelper: GuidelineConstraintHelper? = null,
    val smallViewConfig: SmallViewConfig? = null,
    imageConstraintHelper: ConstraintHelper? = null
) {
    /**
     * The optional constructor arguments are exposed under these names and stay null unless the
     * caller supplies them.
     */
    val guidelineConstraintHelper = constraintHelper
    val imageViewConstraintHelper = imageConstraintHelper

    abstract class GuidelineConstraintHelper {
        abstract fun apply(horizontal: Guideline, vertical: Guideline)
    }

    abstract class ConstraintHelper {
        /**
         * When no anchor is passed, anchorViewId defaults to 0.
         */
        abstract fun apply(view: View, anchorViewId: Int = 0)
    }

    abstract class SmallViewConfig {
        abstract fun apply(leftView: ConstraintLayout, rightView: ConstraintLayout)
    }

    abstract class AnimatorHelper {
        abstract fun start(
            cardView: View, closeView: View, miniViewLeft: View, miniViewRight: View
        )
    }
}
