/*
 * Shows a participant tile with no video: the user's avatar, a name line with an optional share or
 * speaker icon and a host suffix, a prize star badge, and a timed gold crown over the avatar.
 * updateName drives it. It runs on attach through startLoad and on each updateConfig, in both
 * cases before the base class work, and it calls updateStars and showCrown. showCrown schedules
 * hideCrownRunnable on the avatar view. hideCrown and detaching from the window cancel that
 * pending call.
 */
package com.cydelix.meeting.pool

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.ResUtils
import com.sellelor.common.widget.view.CenteredImageSpan
import com.cydelix.common.utils.UserAvatarHelper
import com.cydelix.components.UserAvatarLayout
import com.cydelix.meeting.bizeditor.replaceHostRoleName
import com.cydelix.service.bean.GNetUser
import com.cydelix.tangmeeting.R

open class PlaceHolderView : BaseMediaView, IPrizeView {

    protected var mAvatarView: UserAvatarLayout? = null
    protected var mNameView: TextView? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    override fun init(context: Context) {
        super.init(context)
        // Both views are looked up in the inflated root and stay null if the layout lacks those
        // ids, so every later use goes through a safe call.
        mAvatarView = getMRootView().findViewById<UserAvatarLayout>(R.id.gnet_video_holder_avatar)
        mNameView = getMRootView().findViewById<TextView>(R.id.gnet_video_holder_name)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach refills the name, avatar, stars and crown from the current view instance.
        startLoad()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels a pending crown hide while detached; the crown view itself is left in its
        // parent.
        mAvatarView?.removeCallbacks(hideCrownRunnable)
    }

    override fun startLoad() {
        updateName()
        super.startLoad()
    }

    override fun updateConfig() {
        updateName()
        super.updateConfig()
    }

    /**
     * 填充占位视图
     */
    open fun updateName() {
        // Returns without touching any view when there is no instance or no user, so the previous
        // name stays shown.
        if (getViewInstance() == null) {
            return
        }
        if (getViewInstance()?.user == null) {
            return
        }
        val user = getViewInstance()?.user
        val userName = user?.userName ?: ""
        // getRoleText adds the host label only for the master role and gives an empty string
        // otherwise.
        val hostText = user?.run { getRoleText(this) } ?: ""


        val icDrawable = ResUtils.getDrawable(context,
                if (user?.isShare == true) R.drawable.gnet_ic_pool_share_on else R.drawable.gnet_ic_pool_share_off_overall)
        // The span draws the drawable within these bounds, here a 16 sp square.
        icDrawable.setBounds(0, 0, DensityUtils.sp2px(context, 16f),
                DensityUtils.sp2px(context, 16f)
        )
        // The icon shows when the user shares, or when the user is main speaker but not master.
        // speakerText uses the same test, so the span and its text exist together.
        val imgSpan: CenteredImageSpan? = if (
                (user?.isShare == true || user?.isRoleMainSpeaker == true && user.isRoleMaster.not())) CenteredImageSpan(icDrawable) else null

        val speakerText = if (imgSpan != null) mContext.getString(R.string.gnet_user_list_speaker) else ""

        val name = "$speakerText$userName$hostText"
        mNameView?.text = name

        // Each call adds a new global-layout listener, which runs after measuring so it can read
        // lineCount and layout.
        mNameView?.apply {
            // 布局完成后按行数截断名称，并把共享图标放在开头
            viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    var lineCount = lineCount
                    LogUtil.d("PlaceHolderView", "line count is: $lineCount")
                    // The span covers the whole speaker text, so that text is drawn as the icon.
                    val spannableString: SpannableString = SpannableString(speakerText)
                    spannableString.setSpan(imgSpan, 0, spannableString.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val newName = when {
                        // Example: with no speaker text, a 4-character host text and the second
                        // line's visible end at 20, the cut point is 20 - 4 - 2 = 14. The name
                        // keeps its first 14 characters, then "..." and the host text.
                        lineCount > 2 -> {
                            val lineVisiableEnd = layout?.getLineVisibleEnd(1) ?: 0
                            LogUtil.d("PlaceHolderView", "[${speakerText.length}, ${lineVisiableEnd - hostText.length - 2}]")
                            // If that end would fall before the speaker text, the text becomes empty.
                            if (speakerText.length >= 0 && ((lineVisiableEnd - hostText.length - 2) >= speakerText.length)) {
                                SpannableStringBuilder()
                                        .append(
                                                spannableString
                                        )
                                        .append(
                                                name.subSequence(
                                                        speakerText.length,
                                                        (lineVisiableEnd - hostText.length - 2)
                                                ).toString()
                                        )
                                        .append("...")
                                        .append(hostText)
                            } else {
                                ""
                            }
                        }
                        // For one or two lines the text is rebuilt with the icon span in front,
                        // because the plain text set above carries no span.
                        lineCount > 0 -> {
                            SpannableStringBuilder()
                                    .append(spannableString)
                                    .append(userName)
                                    .append(hostText)
                        }
                        else -> {
                            // A line count of 0 means the text has not been laid out yet, so the
                            // plain text is kept.
                            name
                        }
                    }
                    text = newName
                    // The listener stays registered while lineCount is 0 and tries again on the
                    // next layout pass.
                    if (lineCount > 0) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })

        }

        mAvatarView?.also {
            UserAvatarHelper.updateUserAvatar(getViewInstance()!!.user, it)
        }

        // The star count defaults to 0, which hides the prize badge.
        updateStars(1, getViewInstance()?.user?.starCount ?: 0)
        // A positive displayCrownDuration shows the crown for that many milliseconds.
        getViewInstance()?.user?.takeIf { it.displayCrownDuration > 0 }?.run {
            showCrown(displayCrownDuration)
        }
    }

    override fun onPullUp() {
    }

    override fun onPullDown() {
    }

    override fun provideContentLayout(): Int {
        return R.layout.gnet_layout_video_holder
    }

    /**
     * Crown size and lift are fractions of the avatar width. For a 90 px avatar the crown is 70 px
     * wide and 50 px high, and it is raised about 27 px.
     */
    private val widthPercent = 0.7777778F
    private val heightPercent = 0.7197452F
    private val mCrownTranslationYPercent = 0.5442478F
    private var mCrownView: ImageView? = null
    private val hideCrownRunnable = Runnable { hideCrown() }


    override fun showCrown(duration: Long) {
        if (mCrownView == null) {
            // Posting waits until the avatar is laid out, so its width is no longer 0.
            mAvatarView?.post {
                var crownWidth = ((mAvatarView?.width ?: 0) * widthPercent).toInt()
                var crownHeight =
                        ((mAvatarView?.width ?: 0) * widthPercent * heightPercent).toInt()
                LogUtil.d(
                        "PlaceHolderView",
                        "measuredWidth: $measuredWidth, width: ${mAvatarView?.width}"
                )
                mAvatarView?.also {
                    // Returns without adding a crown; the hide scheduled below still runs.
                    if (it.visibility != View.VISIBLE) {
                        // 头像被遮挡住，不用显示皇冠
                        return@post
                    }
                    // mCrownView is checked again because an earlier post may have created it in
                    // the meantime. The crown is placed only through ConstraintLayout constraints.
                    if (it.parent is ConstraintLayout && mCrownView == null) {
                        mCrownView = ImageView(it.context).also { crownView ->
                            crownView.adjustViewBounds = true
                            crownView.setImageResource(R.drawable.gnet_prize_crown2)
                            crownView.translationY = -(crownHeight * mCrownTranslationYPercent)
                        }
                        val layoutParams = ConstraintLayout.LayoutParams(
                                crownWidth,
                                crownHeight
                        ).also { lp ->
                            lp.endToEnd = it.id
                            lp.topToTop = it.id
                        }
                        val parentLayout = it.parent as ConstraintLayout
                        parentLayout.addView(mCrownView, layoutParams)
                    }
                }
            }
        } else {
            // 延时重置
            mAvatarView?.removeCallbacks(hideCrownRunnable)
        }
        // Both branches schedule the hide, so showing the crown again while it is up restarts the
        // full duration.
        mAvatarView?.postDelayed(hideCrownRunnable, duration)
    }

    override fun hideCrown() {
        mAvatarView?.removeCallbacks(hideCrownRunnable)
        // The crown is removed from its parent only while attached. mCrownView is cleared in every
        // case, so the next showCrown builds a new crown.
        mCrownView?.takeIf { it.isAttachedToWindow }?.also {
            val parentLayout = it.parent as ViewGroup
            parentLayout.removeView(it)
        }
        mCrownView = null
    }

    private fun getRoleText(user: GNetUser) : String {
        return if (user.isRoleMaster) {
            val host = mContext.getString(R.string.gnet_user_list_host)
            replaceHostRoleName(host)
        } else {
            ""
        }
    }

    override fun updateStars(prizeType: Int, prizeCount: Int) {
        // Counts above 99 show as "99+". Zero or a negative count hides the whole prize layout.
        if (prizeCount > 0) {
            findViewById<ConstraintLayout>(R.id.prize_layout)?.visibility = View.VISIBLE
            if (prizeCount > 99) {
                findViewById<TextView>(R.id.prize_text).text = "99+"
            } else {
                findViewById<TextView>(R.id.prize_text).text = prizeCount.toString()
            }
        } else {
            findViewById<ConstraintLayout>(R.id.prize_layout)?.visibility =
                    View.GONE
        }
    }

    override fun getPrizeLayout(userId: Long): Pair<View, View>? {
        // Returns the badge layout and its icon only for this tile's user; any other id gives
        // null.
        return if (userId == getViewInstance()?.userId) {
            val layout = findViewById<ConstraintLayout>(R.id.prize_layout)
            val icon = findViewById<ImageView>(R.id.prize_img)
            layout to icon
        } else {
            null
        }
    }
}
