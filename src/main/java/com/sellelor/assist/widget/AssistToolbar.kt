/*
 * Runs the marking toolbar for an assist session: it inflates the toolbar layout, wires its
 * buttons to an ActionPop popup and to the conference's MarkManager, and keeps the mark type,
 * width and color index that get pushed to that manager. A companion singleton hands out one
 * instance through obtain and drops it through release, which also cancels any pending view
 * refresh. attach must run before any method that touches toolbarView, since that field is
 * lateinit. Outside AR the toolbar switches between a shoot button and the marking tools by freeze
 * state, and every freeze change, local or through the lock listener, ends in toggleLockState.
 * startAction and resetAction bracket a popup action, and while one is selected the other buttons
 * ignore clicks.
 */
package com.sellelor.assist.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.assist.AssistInfo
import com.`as`.rainbow.MarkManager
import com.`as`.rainbow.MarkManager.Type
import com.`as`.rainbow.MarkManager.Width
import com.sellelor.assist.AssistProxy
import com.sellelor.assist.R
import com.sellelor.assist.widget.pop.ActionPop
import com.sellelor.assist.widget.pop.ActionPop.ACTION
import com.sellelor.assist.widget.view.LineView
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.setNoDoubleClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AssistToolbar(val assitInfo: AssistInfo) {

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: AssistToolbar? = null
        private val TAG = "Assist_AssistToolbar"
        private val SHOOT_SHOWED_KEY = "is_shoot_showed"

        /**
         * Returns the existing instance if there is one, so the assitInfo argument is ignored on
         * later calls until release clears it; synchronizing on the companion keeps two threads
         * from both creating an instance.
         */
        fun obtain(assitInfo: AssistInfo): AssistToolbar {
            synchronized(this) {
                if (null == instance) {
                    instance = AssistToolbar(assitInfo)
                }
                return instance!!
            }
        }

        /**
         * Cancels the running refresh job before dropping the reference; a toolbar view already
         * added to a parent stays there.
         */
        fun release() {
            LogUtil.d(TAG, "AssistToolbar release")
            instance?.toggleLockJob?.cancel()
            instance = null
        }
    }

    var colorIndex = 0
    /**
     * Freehand is the starting type, 3D in AR and 2D otherwise; changeMarkType replaces it later.
     */
    var markType = if (assitInfo.isAR) Type.FREE_HAND_3D else Type.FREE_HAND_2D
    var markWidth = Width.MEDIUM
    private var arrowMode = MarkManager.ArrowMode.SMART
    lateinit var toolbarView: LinearLayout

    private val assistProxy = AssistProxy.getInstance()
    private val rainbowSession = assistProxy.conference
    private val markManager = assistProxy.conference?.getMarkManager()

    /**
     * Non-null while a popup action is open; the click handlers return early while it is set, so
     * only one action can be open at a time.
     */
    private var selectedAction:ACTION? = null
    private lateinit var actionPop:ActionPop
    private var actionViews: MutableMap<ACTION, View> = mutableMapOf()

    /**
     * Kept so each new refresh cancels the previous one and release can cancel the last.
     */
    private var toggleLockJob: Job? = null

    fun getToolbarPaddingLeft(): Int {
        return toolbarView.paddingLeft
    }


    /**
     * Walks every registered action view, giving the highlight background only to the matching
     * view when highlight is true and clearing the background (resource 0) on all others; with
     * highlight false every view is cleared.
     */
    private fun highlightAction(action: ACTION, highlight: Boolean) {
        actionViews.map {
            if (it.key == action && highlight) {
                it.value.setBackgroundResource(R.drawable.assist_action_bg)
            } else {
                it.value.setBackgroundResource(0)
            }
        }
    }

    // Refreshes the freeze button and the toolbar/shoot views from the freeze state
    private fun toggleLockState() {
        if (null != toggleLockJob) {
            toggleLockJob!!.cancel()
        }

        // Runs on the main thread because it changes views; the freeze button state and the
        // visible panel are chosen from isFreezing() and freeze.isFrozen.
        toggleLockJob = MainScope().launch {
            withContext(Dispatchers.Main) {
                var enable = true
                // While isFreezing() is true the freeze button stays enabled with the normal icon;
                // otherwise a frozen state disables it and restores the stored mark type, and an
                // unfrozen state sets a null type so no pen is shown.
                var resid = if (assitInfo.isFreezing()) {
                    R.drawable.assist_skin_freeze_shoot
                } else {
                    assitInfo.freeze.userId
                    if (assitInfo.freeze.isFrozen) {
                        markManager?.setType(markType)
                        enable = false
                        R.drawable.assist_skin_freeze_shoot_disable
                    } else {
                        markManager?.setType(null)
                        R.drawable.assist_skin_freeze_shoot
                    }
                }

                toolbarView.findViewById<ImageView>(R.id.actionFreeze).apply {
                    isEnabled = enable
                    setImageResource(resid)
                }

                // Frozen shows the marking tools and hides the shoot button and its tip; unfrozen
                // does the reverse.
                if (assitInfo.freeze.isFrozen) {
                    toolbarView.findViewById<LinearLayout>(R.id.toolbar).visibility = View.VISIBLE
                    toolbarView.findViewById<LinearLayout>(R.id.shoot).visibility = View.GONE
                    toolbarView.findViewById<ConstraintLayout>(R.id.shootTip).visibility = View.GONE
                } else {
                    toolbarView.findViewById<LinearLayout>(R.id.toolbar).visibility = View.GONE
                    toolbarView.findViewById<LinearLayout>(R.id.shoot).visibility = View.VISIBLE

                    // The shoot tip is shown only the first time; the stored flag is set as soon
                    // as it appears, so later refreshes leave it hidden.
                    if (!PersistUtil.getInstance().getBoolean(SHOOT_SHOWED_KEY, false)) {
                        toolbarView.findViewById<ConstraintLayout>(R.id.shootTip).visibility =
                            View.VISIBLE
                        PersistUtil.getInstance().putBoolean(SHOOT_SHOWED_KEY, true)
                    }
                }
            }
        }
    }

    /**
     * Clears any selected action and pushes the stored color index, width and type to the mark
     * manager; non-AR sessions get a null type until frozen. Called at the end of attach.
     */
    private fun applyMarkSettings() {
        selectedAction = null
        markManager?.setLineWidth(colorIndex)
        markManager?.setWidth(markWidth)
        markManager?.setType(
            if (assitInfo.isAR || assitInfo.freeze.isFrozen) {
                markType
            } else null  // 不是AR的在未冻结时，不设置类型，默认不显示标笔
        )
    }

    private fun enableAction(action: ACTION) {
        actionViews[action]?.isEnabled = true
    }

    /**
     * In AR the type and the arrow mode apply at once; otherwise the type applies only while
     * frozen, else null. Any type other than the two freehand types greys out the width icon,
     * matching the width handler, which opens its popup only for those types.
     */
    fun changeMarkType(type: Type) {
        markType = type

        if (assitInfo.isAR) {
            markManager?.setType(type)
            markManager?.setArrowMode(arrowMode)
        } else {
            markManager?.setType(if (assitInfo.freeze.isFrozen) markType else null)
        }

        if (
            type != Type.FREE_HAND_2D && type != Type.FREE_HAND_3D
        ) {
            toolbarView.findViewById<ImageView>(R.id.actionWidth)
                .setImageResource(R.drawable.assist_skin_paint_width_icon_disable)
        } else {
            toolbarView.findViewById<ImageView>(R.id.actionWidth)
                .setImageResource(R.drawable.assist_skin_paint_width_icon)
        }
    }

    fun changeMarkWidth(width: Width) {
        markWidth = width
        markManager?.setWidth(markWidth)
    }

    fun attach(context: Context, parentView: FrameLayout) {
        actionPop = ActionPop(context, this)
        // Each call builds a new popup and a new layout and adds it to parentView. Only color,
        // width, type and clean go into actionViews, so highlighting and enabling never touch the
        // cancel, freeze or shoot views.
        toolbarView = View.inflate(context, R.layout.assist_toolbar_ar, null) as LinearLayout

        // init actionViews
        actionViews = mutableMapOf<ACTION, View>(
            ACTION.COLOR to toolbarView.findViewById<RelativeLayout>(R.id.actionColor),
            ACTION.WIDTH to toolbarView.findViewById<ImageView>(R.id.actionWidth),
            ACTION.TYPE to toolbarView.findViewById<ImageView>(R.id.actionType),
            ACTION.CLEAN to toolbarView.findViewById<ImageView>(R.id.actionClean)
        )

        // actionColor
        toolbarView.findViewById<RelativeLayout>(R.id.actionColor).setNoDoubleClickListener {
            if (null != selectedAction) {
                return@setNoDoubleClickListener
            }
            actionPop.show(it!!, ACTION.COLOR)
        }
        toolbarView.findViewById<LineView>(R.id.lineView).setColorIndex(colorIndex)

        // actionWidth
        toolbarView.findViewById<ImageView>(R.id.actionWidth).setNoDoubleClickListener { view ->
            if (null != selectedAction) {
                return@setNoDoubleClickListener
            }

            if (
                markType == Type.FREE_HAND_2D ||
                markType == Type.FREE_HAND_3D
            ) {
                actionPop.show(view!!, ACTION.WIDTH)
            }
        }

        // actionType
        toolbarView.findViewById<ImageView>(R.id.actionType).setNoDoubleClickListener { view ->
            if (null != selectedAction) {
                return@setNoDoubleClickListener
            }
            actionPop.show(view!!, ACTION.TYPE)
        }

        // actionCancel
        toolbarView.findViewById<ImageView>(R.id.actionCancel).setNoDoubleClickListener {
            // Undo is not blocked by selectedAction, unlike the popup buttons.
            cancelMarks()
        }

        // actionClean
        toolbarView.findViewById<ImageView>(R.id.actionClean).setNoDoubleClickListener { view ->
            if (null != selectedAction) {
                return@setNoDoubleClickListener
            }
            actionPop.show(view!!, ACTION.CLEAN)
        }

        // 非AR
        if (!assitInfo.isAR) {
            toolbarView.findViewById<View>(R.id.divider).visibility = View.VISIBLE

            // freeze actionFreeze
            toolbarView.findViewById<ImageView>(R.id.actionFreeze).visibility = View.VISIBLE
            toolbarView.findViewById<ImageView>(R.id.actionFreeze).setNoDoubleClickListener {
                // Acts only when isFreezing() is true and the state is frozen: clears the freeze
                // owner id, marks the state unfrozen, removes every mark, then stops marking and
                // refreshes the views through setFreeze.
                if (!assitInfo.isFreezing()) {
                    return@setNoDoubleClickListener
                }

                if (assitInfo.freeze.isFrozen) {
                    assistProxy.assistState.freeze.userId = 0
                    assitInfo.freeze.isFrozen = false
                    setSelfMarkVisible(false)
                    setFreeze(assitInfo.freeze.isFrozen)
                }
            }

            // shoot
            toolbarView.findViewById<LinearLayout>(R.id.shoot).setNoDoubleClickListener {
                if (null != selectedAction) {
                    return@setNoDoubleClickListener
                }

                // Stores a value from the self member as the freeze owner id, or 0 when there is
                // no self member, then sets frozen and starts marking through setFreeze.
                val freeze = assistProxy.assistState.freeze
                val selfMember = assistProxy.roomInfo.self;
                freeze.userId = selfMember?.getVolume() ?: 0
                assitInfo.freeze.isFrozen = true
                setFreeze(assitInfo.freeze.isFrozen)
            }

            // close shootTip
            toolbarView.findViewById<ImageView>(R.id.tipClose).setNoDoubleClickListener {
                toolbarView.findViewById<ConstraintLayout>(R.id.shootTip).visibility = View.GONE
            }

            // 显示正确的图标
            toggleLockState()
        } else {  // AR
            // AR has no freeze step, so the tools show at once and the shoot button, divider and
            // freeze button are hidden.
            toolbarView.findViewById<LinearLayout>(R.id.toolbar).visibility = View.VISIBLE
            toolbarView.findViewById<LinearLayout>(R.id.shoot).visibility = View.GONE
            toolbarView.findViewById<View>(R.id.divider).visibility = View.GONE

            // hide freeze actionFreeze
            toolbarView.findViewById<ImageView>(R.id.actionFreeze).visibility = View.GONE
        }

        // 监听冻结锁变化
        assitInfo.freeze
            .lockListener = (object : AssistInfo.FreezeState.LockListener {
                // Freeze changes reported through AssistInfo refresh the views the same way a
                // local toggle does.
                override fun onLock() {
                    toggleLockState()
                }
            })

        parentView.addView(toolbarView)

        // 应用设置
        applyMarkSettings()
    }

    /**
     * Updates the stored index, the preview line and the mark manager together so the three stay
     * in step.
     */
    fun setColorIndex2(colorIndex: Int) {
        this.colorIndex = colorIndex
        toolbarView.findViewById<LineView>(R.id.lineView).setColorIndex(colorIndex)

        markManager?.setLineWidth(colorIndex)
    }

    /**
     * Clears the selection and highlight at once but re-enables the view 100 ms later; the
     * no-argument Handler binds to the calling thread's Looper, so this must be called from a
     * looper thread such as the main one.
     */
    fun resetAction(action: ACTION) {
        selectedAction = null
        this.highlightAction(action, false)
        Handler().postDelayed({
            this.enableAction(action)
        }, 100)
    }

    /**
     * true starts session marking and restores the stored type; false stops marking and sets a
     * null type; both then refresh the views.
     */
    fun setFreeze(freeze: Boolean) {
        if (freeze) {
            rainbowSession?.startMarking()
            markManager?.setType(markType)
        } else {
            rainbowSession?.stopMarking()
            markManager?.setType(null)
        }
        toggleLockState()
    }

    /**
     * true removes only the marks of the room's uid; false removes all marks.
     */
    fun setSelfMarkVisible(visible: Boolean) {
        if (visible) {
            markManager?.removeMarks(assistProxy.roomInfo.uid);
        } else {
            markManager?.removeAllMarks()
        }
    }

    /**
     * Removes the most recent mark of the room's uid, leaving other members' marks alone.
     */
    fun cancelMarks() {
        markManager?.removeLastMark(assistProxy.roomInfo.uid);
    }

    /**
     * Selects the action, highlights its view and disables it, so it cannot be opened again until
     * resetAction re-enables it.
     */
    fun startAction(action: ACTION) {
        this.selectedAction = action
        this.highlightAction(action, true)
        actionViews[action]?.isEnabled = false
    }
}
