/*
 * Shows a full-screen reward animation and, for some rewards, flies it into a target view before
 * closing. newInstance packs the reward type, sender, recipients, rooms and count into arguments,
 * and onCreate reads them back. onViewCreated chooses the animation file and the caption. When the
 * animation ends, startMotion either dismisses or measures the target and runs the ValueAnimator,
 * which moves and shrinks the image and dismisses when it finishes. The companion instance points
 * at the newest dialog and is cleared only by that same dialog.
 */
package com.sellelor.interaction.ui.dialog.reward

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.res.Configuration
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.sellelor.common.mvvm.ext.tryLaunch
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.helper.StatusBarHelper
import com.sellelor.interaction.R
import com.sellelor.interaction.RealInteraction
import kotlinx.android.synthetic.main.gnet_dialog_reward_anim.*
import redpacket.FullScreenDialogFragment
import app.util.DensityUtil
import kotlin.math.max

/**
 * Type 1 is the star reward, which may fly to a user's prize layout. Type 2 is a crown and always
 * just dismisses after playing. Any other type takes the crown caption path but the star motion
 * path.
 */
class RewardAnimDialogFragment : FullScreenDialogFragment() {

    companion object {
        /**
         * Set on creation and again in onCreate; onDestroy clears it only while it still refers to
         * the dialog being destroyed.
         */
        var instance: RewardAnimDialogFragment? = null
        fun newInstance(type: Int, fromUserId: Long, toUserIds: List<Long>, roomIds: List<Long>, count: Int): RewardAnimDialogFragment {
            instance = RewardAnimDialogFragment()
            val args = Bundle()
            args.putInt("TYPE", type)
            args.putLong("FROM_USER_ID", fromUserId)
            // The id lists are stored as string lists and parsed back to Long in onCreate.
            args.putStringArrayList("TO_USER_IDS", ArrayList(toUserIds.map { t -> t.toString() }))
            args.putStringArrayList("TO_ROOM_IDS", ArrayList(roomIds.map { t -> t.toString() }))
            args.putInt("COUNT", count)
            instance!!.arguments = args
            return instance!!
        }
    }

    private var rewardType: Int = 0
    private var fromUserId = 0L
    private var toUserIds: List<Long> = listOf()
    private var toRoomIds: List<Long> = listOf()
    private var count = 1
    /**
     * Distance in pixels between the centres of the animation view and the target, computed in
     * startMotion.
     */
    private var offsetX = 0f
    private var offsetY = 0f
    private val halfWidth by lazy {
        // Pivot coordinate for the matrix scaling: half of 225dp converted to pixels, used for
        // both x and y.
        DensityUtil.dp2px(requireContext(), 225) / 2f
    }
    /**
     * Despite the name, this is the scale reached at the end of the motion; endScale is the scale
     * at its start.
     */
    private var startScale = 1f
    private var endScale = 1f
    /**
     * The image scale currently held in the view's matrix, so each frame can apply a relative
     * factor.
     */
    private var currentScale = 1f

    private val matrixValues = FloatArray(9)

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 500L
        interpolator = AccelerateInterpolator()
        addUpdateListener {
            val value = it.animatedValue as Float
            // Frames whose value falls outside 0..1 are ignored.
            if (value in 0.0..1.0) {
                try {
                    prize_anim_view.translationX = offsetX * value
                    prize_anim_view.translationY = offsetY * value
                    // scale
                    val scale = endScale - (endScale - startScale) * value
                    val matrix = Matrix(prize_anim_view.imageMatrix)
                    // The matrix already contains currentScale, so scale/currentScale turns the
                    // absolute target into a relative factor. Scaling from 1 to 0.625 posts 0.625,
                    // and currentScale is then read back as 0.625.
                    matrix.postScale(scale / currentScale, scale / currentScale, halfWidth, halfWidth)
                    matrix.getValues(matrixValues)
                    currentScale = matrixValues[Matrix.MSCALE_Y]
                    prize_anim_view.imageMatrix = matrix
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The fly-in is the last step, so the dialog closes when it ends.
                dismiss()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // When arguments exist but a key is missing, the type defaults to 1. With no arguments
            // at all, the type stays 0.
            rewardType = requireArguments().getInt("TYPE", 1)
            fromUserId = requireArguments().getLong("FROM_USER_ID", 0L)
            toUserIds = requireArguments().getStringArrayList("TO_USER_IDS")?.map { t -> t.toLong() } ?: listOf()
            toRoomIds = requireArguments().getStringArrayList("TO_ROOM_IDS")?.map { t -> t.toLong() } ?: listOf()
            count = requireArguments().getInt("COUNT", 1)

            LogUtil.d("RewardAnim", "type = $rewardType, fromUserId = $fromUserId, toUserIds = $toUserIds, toRoomIds = $toRoomIds")
        }
        instance = this
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.gnet_dialog_reward_anim, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (instance === this) instance = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // type = star
        if (rewardType == 1) {
            prize_anim_view.setAnimation("lottie/prize_star.json")
            // sent to a room
            if (toRoomIds.isNotEmpty() && RealInteraction.isRoomAvailable(toRoomIds.first()) && !RealInteraction.isHost()) {
                prize_text.text = getString(R.string.gnet_prize_star_tip, count.toString())
            }
            else if (toRoomIds.isNotEmpty()) {
                prize_text.text = getString(R.string.gnet_prize_star_tip_group, RealInteraction.getRoomName(toRoomIds.first()))
            }
            // sent to a user
            else {
                val user = RealInteraction.currentUser
                // When the recipient is the current user, the local caption is used; otherwise the
                // recipient's name is fetched asynchronously and an empty name is used if it is
                // not returned.
                if (user != null && user.tempUserId != null && toUserIds.first() == user.tempUserId!!.toLong()) {
                    prize_text.text = RealInteraction.resolveDisplayText(getString(R.string.gnet_prize_star_tip, count.toString()))
                } else {
                    RealInteraction.queryUserInfo(mutableListOf(toUserIds.first().toString())) {
                        if (view == null) return@queryUserInfo
                        prize_text.text = RealInteraction.resolveDisplayText(getString(R.string.gnet_prize_star_tip2, it[toUserIds.first().toString()]?.name ?: ""))
                    }
                }
            }
        }
        // type = crown
        else {
            prize_anim_view.setAnimation("lottie/prize_crown.json")
            // The crown caption for the current user is used when any recipient id matches;
            // otherwise the first recipient's name is looked up.
            if (toUserIds.contains(RealInteraction.currentUser?.tempUserId?.toLong())) {
                prize_text.text = getString(R.string.gnet_prize_crown_tip)
            } else {
                RealInteraction.queryUserInfo(mutableListOf(toUserIds.first().toString())) {
                    if (view == null) return@queryUserInfo
                    prize_text.text = getString(R.string.gnet_prize_crown_tip2, it[toUserIds.first().toString()]?.name ?: "")
                }
            }
        }

        // Plays once, so the end listener below fires exactly once and hands over to startMotion.
        prize_anim_view.repeatCount = 0
        prize_anim_view.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                startMotion()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
    }

    private fun startMotion() {
        if (isDetached) return
        if (rewardType == 2) {
            dismiss()
        } else {
            // target
            var prizeTarget: Pair<View, View>? = null
            // A target layout is requested only for rewards to users; a room reward finds no
            // target and dismisses.
            if (toRoomIds.isEmpty()) {
                prizeTarget = RealInteraction.getPrizeLayout(toUserIds.firstOrNull() ?: 0L) as Pair<View, View>?
            }
            if (prizeTarget == null) {
                dismiss()
            } else {
                val (frameLayout, innerFrameLayout) = prizeTarget
                prize_anim_view.cancelAnimation()
                // The MATRIX scale type makes the view draw with imageMatrix, which the animator
                // edits each frame.
                prize_anim_view.scaleType = ImageView.ScaleType.MATRIX
                prize_text.setVisibility(View.GONE)
                frameLayout.setVisibility(View.VISIBLE)
                innerFrameLayout.setVisibility(View.VISIBLE)
                lifecycleScope.tryLaunch({
                    // position
                    val endRect = Rect()
                    val startRect = Rect()
                    innerFrameLayout.getGlobalVisibleRect(endRect)
                    prize_anim_view.getGlobalVisibleRect(startRect)
                    // Difference of the two centres. A target spanning 100..200 has centre 150; a
                    // view spanning 0..600 has centre 300; so offsetX is -150.
                    offsetX = (endRect.left + endRect.right) / 2f - (startRect.left + startRect.right) / 2f
                    // status bar height
                    val statusBarHeight = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        StatusBarHelper.getStatusbarHeight(context)
                    } else {
                        0
                    }
                    offsetY = (endRect.top + endRect.bottom) / 2f - (startRect.top + startRect.bottom) / 2f - statusBarHeight
                    // scale
                    val startWidth = prize_anim_view.height
                    val endWidth = innerFrameLayout.height
                    val matrix = prize_anim_view.imageMatrix
                    val values = FloatArray(9)
                    matrix.getValues(values)
                    // Takes the larger of the two axis scales as the starting scale, so the
                    // animation begins from the image's present size.
                    currentScale = max(values[Matrix.MSCALE_X], values[Matrix.MSCALE_Y])
                    endScale = currentScale
                    startScale = endWidth.toFloat() / startWidth.toFloat()
                    startScale *= currentScale
                    animator.start()
                })
            }
        }
    }

}
