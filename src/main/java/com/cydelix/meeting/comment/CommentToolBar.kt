/*
 * Shows a draggable annotation toolbar and turns taps on it into calls on a single
 * ToolClickListener, which does the actual annotation work. editComment, updateUserRole,
 * updatePageInfo, updateToolData and updateMeetingTabBarShow store state in fields; freshView then
 * works out from those fields which buttons are visible. Tool tabs open one floating popup at a
 * time, tracked in selectPopView, and this class is that popup's callback. The background and more
 * buttons instead show an inline panel, tracked in selectToolView. Dragging is turned off while
 * either a popup or a panel is open, and turned back on when it closes.
 */
package com.cydelix.meeting.comment

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.core.BasePopupView
import com.sellelor.common.popup.enums.PopupAnimation
import com.sellelor.common.popup.enums.PopupPosition
import com.sellelor.common.popup.interfaces.PopupCallback
import com.sellelor.common.popup.util.GNetPopupUtils
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.widget.layout.DragLayout
import com.sellelor.common.widget.layout.ShadowLayout
import com.cydelix.meeting.comment.bean.CommentEditStatus
import com.cydelix.meeting.comment.bean.CommentToolType
import com.cydelix.meeting.comment.view.CommentBackgroundView
import com.cydelix.meeting.comment.view.CommentColorView
import com.cydelix.meeting.comment.view.CommentMoreView
import com.cydelix.meeting.comment.view.CommentPenView
import com.cydelix.meeting.comment.view.CommentShapeView
import com.cydelix.meeting.comment.view.CommentTabView
import com.cydelix.tangmeeting.R

import skin.SkinManager

import androidx.core.content.ContextCompat

/**
 * Extends LinearLayout to host the inflated layout and implements PopupCallback so each popup it
 * creates reports show and dismiss events back here.
 */
class CommentToolBar : LinearLayout, PopupCallback {
    companion object {
        private const val TAG = "CommentToolBar"
    }

    /**
     * These lazy lookups resolve on first access, so they only work after the two-argument
     * constructor has inflated the layout into this view.
     */
    private val mCommentBtn by lazy { findViewById<CardView>(R.id.gnet_comment_btn) }
    private val mLoadingView by lazy { findViewById<ProgressBar>(R.id.gnet_comment_loading) }
    private val mCloseButton by lazy { findViewById<ShadowLayout>(R.id.gnet_comment_close_btn) }
    private val mBackgroundButton by lazy { findViewById<ShadowLayout>(R.id.gnet_comment_bg_btn) }
    private val mBackgroundView by lazy { findViewById<CommentBackgroundView>(R.id.gnet_comment_background) }
    private val mMoreButton by lazy { findViewById<ShadowLayout>(R.id.gnet_comment_more_btn) }
    private val mMoreView by lazy { findViewById<CommentMoreView>(R.id.gnet_comment_more) }
    private val mDragView by lazy { findViewById<DragLayout>(R.id.gnet_comment_drag) }
    private val mTabView by lazy { findViewById<CommentTabView>(R.id.gnet_comment_tab_bottom) }

    /**
     * Holds the inline panel currently shown, either mBackgroundView or mMoreView, or null when
     * neither is open.
     */
    private var selectToolView: View? = null
    /**
     * Holds the open tool popup. Its tag stores the CommentTabTypeEnum that opened it, so a repeat
     * tap on the same tab can be ignored.
     */
    private var selectPopView: BasePopupView? = null
    /**
     * Time of the last accepted tap on the comment button, used to drop taps that come less than
     * 200 ms later.
     */
    private var timeCheck = 0L

    /**
     * Starts at HIDE, so the first non-HIDE status given to editComment places the toolbar with
     * resetPosition.
     */
    private var editStatus = CommentEditStatus.HIDE
    private var role: CommentViewModel.CommentRoleData = CommentViewModel.CommentRoleData.ROLE_USER
    private var toolData: CommentViewModel.CommentToolData = CommentViewModel.CommentToolData()
    private var isWhiteboard = false
    private var isBarShow = false
    private var toolClickListener: ToolClickListener? = null

    constructor(context: Context?) : super(context)
    /**
     * Inflates the toolbar layout into this view, then wires the listeners and applies the margins
     * for the current orientation.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(
            context, attrs
    ) {
        (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.gnet_layout_comment, this
        )
        initView()
        adapterUI()
    }

    /**
     * Sets the outer margin of the close button (start side) and the more button (end side). For
     * example, at density 2.0 a landscape screen gets 64 px margins and a portrait screen gets 24
     * px.
     */
    private fun adapterUI() {
        val space1 = DensityUtils.dp2px(context, 12f)
        val space2 = DensityUtils.dp2px(context, 32f)
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val closeButtonlayoutParams =
                mCloseButton.layoutParams as ConstraintLayout.LayoutParams
            closeButtonlayoutParams.marginStart = space2
            mCloseButton.layoutParams = closeButtonlayoutParams
            val moreButtonlayoutParams =
                mMoreButton.layoutParams as ConstraintLayout.LayoutParams
            moreButtonlayoutParams.marginEnd = space2
            mMoreButton.layoutParams = moreButtonlayoutParams
        } else {
            val closeButtonlayoutParams =
                mCloseButton.layoutParams as ConstraintLayout.LayoutParams
            closeButtonlayoutParams.marginStart = space1
            mCloseButton.layoutParams = closeButtonlayoutParams
            val moreButtonlayoutParams =
                mMoreButton.layoutParams as ConstraintLayout.LayoutParams
            moreButtonlayoutParams.marginEnd = space1
            mMoreButton.layoutParams = moreButtonlayoutParams
        }
    }

    /**
     * Clamps only the left edge: a negative x, for example after the tabs expand the toolbar, is
     * reset to 0. Other edges are not checked.
     */
    private fun checkDragViewLayout() {
        if (mDragView.x < 0) {
            mDragView.x = 0f
        }
    }

    /**
     * The background button is offered only to the sharer of a whiteboard, and only while the
     * meeting tab bar is hidden.
     */
    private fun enableBG(): Boolean {
        return !isBarShow && isWhiteboard && isSelfShare()
    }

    /**
     * The more button appears whenever the toolbar is visible in any edit status and the meeting
     * tab bar is hidden.
     */
    private fun enableMore(): Boolean {
        return !isBarShow && editStatus != CommentEditStatus.HIDE
    }

    /**
     * Page turning and page adding follow the same rule as the background button: whiteboard,
     * sharer, and tab bar hidden.
     */
    private fun enablePageAction(): Boolean {
        return !isBarShow && isWhiteboard && isSelfShare()
    }

    /**
     * Any role may see the page indicator on a whiteboard, but only the sharer gets the page
     * actions.
     */
    private fun enablePageView(): Boolean {
        return !isBarShow && isWhiteboard
    }

    private fun enableStop(): Boolean {
        return !isBarShow && isSelfShare()
    }

    /**
     * Must run after any change to isBarShow, isWhiteboard, role or editStatus, because every
     * visibility rule reads those fields.
     */
    private fun freshView() {
        mCloseButton.visibility = if (enableStop()) View.VISIBLE else View.GONE
        // The page indicator uses INVISIBLE rather than GONE, so it keeps its space in the layout
        // when hidden.
        findViewById<ShadowLayout>(R.id.gnet_top_bar_page).visibility = if (enablePageView()) View.VISIBLE else View.INVISIBLE
        mBackgroundButton.visibility = if (enableBG()) View.VISIBLE else View.GONE
        mMoreButton.visibility = if (enableMore()) View.VISIBLE else View.GONE
        mTabView.enablePage(enablePageAction())
        if (enablePageAction()) {
            findViewById<TextView>(R.id.gnet_tv_page_last).visibility = View.VISIBLE
            findViewById<TextView>(R.id.gnet_tv_page_next).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.gnet_tv_page_last).visibility = View.GONE
            findViewById<TextView>(R.id.gnet_tv_page_next).visibility = View.GONE
        }
    }

    /**
     * Wires every button and panel. Page turns and each more-panel action also close the open
     * inline panel.
     */
    private fun initView() {
        mCommentBtn.setOnClickListener {
            // Ignore repeated clicks within 200 ms
            if (System.currentTimeMillis() - timeCheck > 200) {
                timeCheck = System.currentTimeMillis()
                toolClickListener?.onToolClick()
            }
            GNetPopup.statusBarShadowColor
        }

        mCloseButton.setOnClickListener { toolClickListener?.onStopComment() }
        findViewById<TextView>(R.id.gnet_tv_page_last).setOnClickListener {
            toolClickListener?.onTurnToLastPage()
            selectToolView(null)
        }
        findViewById<TextView>(R.id.gnet_tv_page_next).setOnClickListener {
            toolClickListener?.onTurnToNextPage()
            selectToolView(null)
        }

        // Tapping the background button again while its panel is open closes the panel; otherwise
        // the panel replaces whatever panel is open.
        mBackgroundButton.setOnClickListener {
            if (selectToolView == mBackgroundView) {
                selectToolView(null)
            } else {
                selectToolView(mBackgroundView)
            }
        }
        // The background panel reports either a colour or a shade, and the other argument of
        // onSelectBg is passed as null.
        mBackgroundView.setOnCommentMoreClickListener(object :
                CommentBackgroundView.CommentBackgroundClickListener {
            override fun onBackgroundColorSelect(color: String) {
                toolClickListener?.onSelectBg(color, null)
            }

            override fun onBackgroundShadeSelect(shade: String) {
                toolClickListener?.onSelectBg(null, shade)
            }
        })

        // Toggles the more panel the same way the background button toggles its panel.
        mMoreButton.setOnClickListener {
            if (selectToolView == mMoreView) {
                selectToolView(null)
            } else {
                selectToolView(mMoreView)
            }
        }

        mMoreView.setOnCommentMoreClickListener(object : CommentMoreView.CommentMoreClickListener {
            override fun onClearClick() {
                toolClickListener?.onClearPage()
                selectToolView(null)
            }

            override fun onInputClick() {
                toolClickListener?.onInputPhoto()
                selectToolView(null)
            }

            override fun onOutputClick() {
                toolClickListener?.onOutputPhoto()
                selectToolView(null)
            }
        })

        mTabView.setOnCommentMoreClickListener(object : CommentTabView.CommentClickListener {
            // When the laser is lost, the listener is told to switch back to the stored pen type.
            override fun onLaserLost() {
                LogUtil.i(TAG, "onLaserLost")
                toolClickListener?.onToolTypeUpdated(toolData.penType)
            }

            override fun onTabClick(
                    type: CommentTabView.CommentTabTypeEnum, leftMargin: Int
            ) {
                // The sharer always gets Left. For anyone else, the left gap x is compared with
                // the right gap. For example, with width 1000, x 600 and drag width 200, the right
                // gap is 200, 600 >= 200, so Right is chosen.
                val popPosition = when {
                    isSelfShare() -> {
                        PopupPosition.Left
                    }
                    mDragView.x >= width - mDragView.x - mDragView.width -> {
                        PopupPosition.Right
                    }
                    else -> {
                        PopupPosition.Left
                    }
                }
                val isLeftPopWindow = popPosition == PopupPosition.Left
                when (type) {
                    CommentTabView.CommentTabTypeEnum.PEN -> {
                        // The tool type is reported before the repeat-tap check, so tapping the
                        // pen tab again re-selects the pen without rebuilding its popup.
                        toolClickListener?.onToolTypeUpdated(toolData.penType)
                        if (selectPopView?.tag == CommentTabView.CommentTabTypeEnum.PEN) {
                            return
                        }
                        // Only one popup is kept open: any other popup is dismissed before the new
                        // one is built.
                        selectPopView?.dismiss()
                        val penPopView = CommentPenView(context, toolData.penType, toolData.penWidth, toolData.smartRecognition)
                        penPopView.setRelativePosition(isLeftPopWindow, isSelfShare())

                        penPopView.setOnCommentSelectListener(object :
                                CommentPenView.OnCommentSelectCallBack {
                            override fun onPenWidthChange(size: Int) {
                                toolClickListener?.onPenWidthUpdated(size)
                            }

                            override fun onTypeChange(type: String) {
                                toolClickListener?.onToolTypeUpdated(type)
                            }

                            override fun onAiChange(enable: Boolean) {
                                toolClickListener?.onIntelligentRecognition(enable)
                            }
                        })
                        // The popup is anchored to the drag view, with click-through enabled and
                        // no shadow. It reports to this toolbar, which clears selectPopView when
                        // it dismisses.
                        selectPopView =
                            GNetPopup.Builder(context).hasShadowBg(false).isDestroyOnDismiss(false).popupAnimation(PopupAnimation.NoAnimation).isClickThrough(true).hasStatusBar(false).atView(
                                    mDragView
                            ).popupPosition(popPosition).setPopupCallback(this@CommentToolBar).asCustom(
                                    penPopView
                            )
                        selectPopView?.apply {
                            // The tag set here is what the repeat-tap checks compare against.
                            setTag(type)
                            show()
                        }
                    }
                    CommentTabView.CommentTabTypeEnum.SHAPE -> {
                        toolClickListener?.onToolTypeUpdated(toolData.shapeType)
                        if (selectPopView?.tag == CommentTabView.CommentTabTypeEnum.SHAPE) {
                            return
                        }
                        selectPopView?.dismiss()
                        // Passes enablePageAction so the shape popup knows whether the user is the
                        // whiteboard sharer.
                        val shapePopView =
                            CommentShapeView(context, toolData.shapeType, enablePageAction())
                        shapePopView.setRelativePosition(isLeftPopWindow, isSelfShare())

                        shapePopView.setOnCommentSelectListener(object :
                                CommentShapeView.OnCommentSelectCallBack {
                            override fun onTypeChange(type: String) {
                                toolClickListener?.onToolTypeUpdated(type)
                                // Picking a shape closes the popup, which goes through
                                // beforeDismiss and restores the tab selection.
                                shapePopView.dismiss()
                            }
                        })
                        selectPopView =
                            GNetPopup.Builder(context).hasShadowBg(false).isDestroyOnDismiss(false).popupAnimation(PopupAnimation.NoAnimation).isClickThrough(true).hasStatusBar(false).atView(
                                    mDragView
                            ).popupPosition(popPosition).setPopupCallback(this@CommentToolBar).asCustom(
                                    shapePopView
                            )
                        selectPopView?.apply {
                            setTag(type)
                            show()
                        }
                    }
                    // Unlike pen and shape, the colour tab reports nothing when tapped; a value is
                    // only sent once a colour is picked.
                    CommentTabView.CommentTabTypeEnum.COLOR -> {
                        if (selectPopView?.tag == CommentTabView.CommentTabTypeEnum.COLOR) {
                            return
                        }
                        selectPopView?.dismiss()
                        val colorPopView = CommentColorView(context, toolData.toolColor)
                        // The colour popup is anchored to the tab view, not to the drag view used
                        // by pen and shape.
                        selectPopView =
                            GNetPopup.Builder(context).hasShadowBg(false).isDestroyOnDismiss(false).popupAnimation(PopupAnimation.NoAnimation).isClickThrough(true).hasStatusBar(false).atView(
                                    mTabView
                            ).popupPosition(popPosition).setPopupCallback(this@CommentToolBar).asCustom(
                                    colorPopView
                            )
                        colorPopView.setRelativePosition(isLeftPopWindow, isSelfShare())
                        colorPopView.setOnCommentSelectListener(object :
                                CommentColorView.OnCommentSelectCallBack {
                            override fun onColorChange(color: String) {
                                toolClickListener?.onToolColorUpdated(color)
                                colorPopView.dismiss()
                            }
                        })
                        selectPopView?.apply {
                            setTag(type)
                            show()
                        }
                    }
                    // The eraser has no popup of its own: it reports the eraser type and closes
                    // any other open popup.
                    CommentTabView.CommentTabTypeEnum.ERASER -> {
                        toolClickListener?.onToolTypeUpdated(CommentToolType.ERASER.type)
                        if (selectPopView?.tag == CommentTabView.CommentTabTypeEnum.ERASER) {
                            return
                        }
                        selectPopView?.dismiss()
                    }
                    // Laser and add-page act at once and close any open inline panel. They do not
                    // dismiss an open popup.
                    CommentTabView.CommentTabTypeEnum.LASER -> {
                        toolClickListener?.onToolTypeUpdated(CommentToolType.LASER.type)
                        selectToolView(null)
                    }
                    CommentTabView.CommentTabTypeEnum.PAGE -> {
                        toolClickListener?.onAddPage()
                        selectToolView(null)
                    }
                }
            }
        })
    }

    /**
     * Only ROLE_SHARER counts as the sharer. Every other role gets the reduced set of controls.
     */
    private fun isSelfShare(): Boolean {
        return role == CommentViewModel.CommentRoleData.ROLE_SHARER
    }

    /**
     * Does nothing while hidden. Otherwise it shows the drag view and places it once layout is
     * done.
     */
    private fun resetPosition() {
        if (editStatus != CommentEditStatus.HIDE) {
            mDragView.visibility = View.VISIBLE
            // Move the toolbar to the bottom-right corner after the next layout pass
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val toolMargin: Int
                    val toolY: Int
                    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        toolMargin = GNetPopupUtils.getWindowWidth(
                                context
                        ) - DensityUtils.dp2px(
                                context, 40f
                        ) - mDragView.width
                        toolY = GNetPopupUtils.getWindowHeight(
                                context
                        ) - DensityUtils.dp2px(
                                context, 38f
                        ) - mDragView.height

                    } else {
                        toolMargin = GNetPopupUtils.getWindowWidth(
                                context
                        ) - DensityUtils.dp2px(
                                context, 2f
                        ) - mDragView.width
                        toolY = GNetPopupUtils.getWindowHeight(
                                context
                        ) - DensityUtils.dp2px(
                                context, 80f
                        ) - mDragView.height

                    }
                    mDragView.x = toolMargin.toFloat()
                    mDragView.y = toolY.toFloat()
                    // Removes itself after running once, so later layout passes do not keep
                    // snapping the toolbar back into the corner.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
            // Posting first means the listener is added after the current layout work, so the drag
            // view's measured width and height are available when the position is computed.
            mDragView.post {
                viewTreeObserver.addOnGlobalLayoutListener(listener)
            }
        }
    }

    /**
     * Shows the given panel and hides the previous one, or with null just closes the open panel.
     * Dragging is allowed only when no panel is open.
     */
    private fun selectToolView(tabView: View?) {
        if (tabView == selectToolView) {
            return
        }
        selectToolView?.visibility = View.GONE
        tabView?.visibility = View.VISIBLE

        selectToolView = tabView
        if (tabView == null) {
            mDragView.setDragEnable(true)
            // Resets the tab view's highlighted tool once the panel closes.
            mTabView.resetLastToolTab()
        } else {
            mDragView.setDragEnable(false)
        }
    }

    /**
     * Clearing selectPopView here lets the next tap on the same tab open a new popup. The tab
     * highlight then goes back to the current tool type.
     */
    override fun beforeDismiss(popupView: BasePopupView) {
        selectPopView = null
        mDragView.setDragEnable(true)
        mTabView.selectType(toolData.toolType)
    }

    override fun beforeShow(popupView: BasePopupView) {}

    /**
     * Ignores a status equal to the current one. Every other status ends with freshView, because
     * the more button depends on editStatus.
     */
    fun editComment(status: CommentEditStatus) {
        LogUtil.i(TAG, "editComment $status")
        if (status == editStatus) {
            return
        }
        // editStatus is set before resetPosition runs, because resetPosition returns early while
        // the status is still HIDE.
        if (editStatus == CommentEditStatus.HIDE && status != CommentEditStatus.HIDE) {
            editStatus = status
            resetPosition()
        }
        editStatus = status
        when (status) {
            CommentEditStatus.HIDE -> {
                mDragView.visibility = View.GONE
            }
            // Collapsing hides the tabs and any open panel and re-enables dragging. The button
            // colour follows the night skin.
            CommentEditStatus.SHOW_AND_COLLAPSE -> {
                findViewById<CardView>(R.id.gnet_comment_btn).setCardBackgroundColor(
                        ContextCompat.getColor(
                                context, if (SkinManager.isNightSkin()) R.color.gnet_skin_comment_toolBgColorDark
                                else R.color.gnet_skin_comment_toolBgColor
                        )
                )
                findViewById<TextView>(R.id.gnet_comment_btn_img).setBackgroundResource(R.drawable.gnet_ic_comment_normal)
                mTabView.visibility = View.GONE
                selectToolView?.visibility = View.GONE
                selectToolView = null
                mDragView.setDragEnable(true)
                mLoadingView.visibility = View.GONE
                findViewById<TextView>(R.id.gnet_comment_btn_img).visibility = View.VISIBLE
            }
            CommentEditStatus.SHOW_AND_EXPAND -> {
                findViewById<CardView>(R.id.gnet_comment_btn).setCardBackgroundColor(
                        ContextCompat.getColor(
                                context, R.color.gnet_common_green_color
                        )
                )
                findViewById<TextView>(R.id.gnet_comment_btn_img).setBackgroundResource(R.drawable.gnet_ic_comment_select)
                mTabView.visibility = View.VISIBLE
                mLoadingView.visibility = View.GONE
                findViewById<TextView>(R.id.gnet_comment_btn_img).visibility = View.VISIBLE
                // Keep the drag view inside the left edge once the tabs are laid out
                mTabView.post {
                    checkDragViewLayout()
                }
            }
            // Loading only swaps the button icon for the progress bar and leaves the tabs as they
            // are.
            CommentEditStatus.LOADING -> {
                mLoadingView.visibility = View.VISIBLE
                findViewById<TextView>(R.id.gnet_comment_btn_img).visibility = View.GONE
            }
            else -> {
            }
        }
        freshView()
    }

    /**
     * Hiding the whole toolbar also dismisses any open popup, so none is left floating over the
     * content.
     */
    fun enableComment(enable: Boolean) {
        LogUtil.i(TAG, "enableComment $enable")
        visibility = if (enable) {
            View.VISIBLE
        } else {
            selectPopView?.dismiss()
            View.GONE
        }
    }

    override fun onBackPressed(popupView: BasePopupView): Boolean {
        return false
    }

    /**
     * On rotation, any open popup and panel are closed, then the toolbar is moved back to the
     * corner and the margins are set for the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        selectPopView?.dismiss()
        selectToolView(null)
        resetPosition()
        adapterUI()
    }

    override fun onCreated(popupView: BasePopupView) {}

    override fun onDismiss(popupView: BasePopupView) {}

    /**
     * Any open inline panel is closed and dragging stays off while a popup is shown. beforeDismiss
     * turns dragging back on.
     */
    override fun onShow(popupView: BasePopupView) {
        mDragView.setDragEnable(false)
        selectToolView(null)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // If the base layout does not handle the touch and a panel is open, the touch closes the
        // panel and counts as handled.
        val selfIntercept = super.onTouchEvent(event)
        LogUtil.i(TAG, "onTouchEvent $selfIntercept")
        if (!selfIntercept && selectToolView != null) {
            selectToolView?.visibility = View.GONE
            selectToolView = null
            mDragView.setDragEnable(true)
            mTabView.resetLastToolTab()
            return true
        }
        return selfIntercept
    }

    /**
     * Only one listener is kept, and setting another replaces it. Until one is set, taps are
     * ignored.
     */
    fun setOnToolClickListener(toolClickListener: ToolClickListener) {
        this.toolClickListener = toolClickListener
    }

    /**
     * 更新会议tabBar弹出状态，弹出时所有操作都将隐藏
     */
    fun updateMeetingTabBarShow(show: Boolean) {
        // Storing the flag alone changes nothing on screen; freshView applies it.
        isBarShow = show
        freshView()
    }

    /**
     * isWhiteboard is stored before freshView so that the visibility rules use the new page.
     */
    fun updatePageInfo(pageData: CommentViewModel.CommentPageData) {
        isWhiteboard = pageData.isWhiteboard
        findViewById<TextView>(R.id.gnet_comment_page_info).text = context.getString(
                R.string.gnet_comment_page, pageData.currentIndex.toString(), pageData.pageCount.toString()
        )
        // The previous-page button gets its _n background on the first page or for non-sharers,
        // and _s otherwise. For example, page 1 of 3 gives the previous button _n and the next
        // button _s for the sharer.
        if (pageData.currentIndex == 1 || !isSelfShare()) {
            findViewById<TextView>(R.id.gnet_tv_page_last).setBackgroundResource(R.drawable.gnet_comment_last_n)
        } else {
            findViewById<TextView>(R.id.gnet_tv_page_last).setBackgroundResource(R.drawable.gnet_comment_last_s)
        }
        if (pageData.currentIndex == pageData.pageCount || !isSelfShare()) {
            findViewById<TextView>(R.id.gnet_tv_page_next).setBackgroundResource(R.drawable.gnet_comment_next_n)
        } else {
            findViewById<TextView>(R.id.gnet_tv_page_next).setBackgroundResource(R.drawable.gnet_comment_next_s)
        }
        mBackgroundView.selectBackground(pageData.backgroundColor, pageData.backgroundShade)
        freshView()
    }

    /**
     * Color.parseColor throws IllegalArgumentException if toolColor is not a colour string it
     * accepts.
     */
    fun updateToolData(toolData: CommentViewModel.CommentToolData) {
        this.toolData = toolData
        mTabView.selectColor(Color.parseColor(toolData.toolColor))
        mTabView.selectType(toolData.toolType)
    }

    fun updateUserRole(role: CommentViewModel.CommentRoleData) {
        this.role = role
        freshView()
    }

    /**
     * Every user action on the toolbar reaches the rest of the program through this interface. The
     * toolbar itself never changes annotation state.
     */
    interface ToolClickListener {
        fun onToolClick()
        fun onStopComment()
        fun onInputPhoto()
        fun onOutputPhoto()
        fun onClearPage()
        fun onAddPage()
        fun onSelectBg(color: String?, shade: String?)
        fun onTurnToLastPage()
        fun onTurnToNextPage()
        fun onToolTypeUpdated(type: String)
        fun onToolColorUpdated(color: String)
        fun onPenWidthUpdated(width: Int)
        fun onEraserSizeUpdated(size: Int)
        fun onIntelligentRecognition(enable: Boolean)
    }

}
