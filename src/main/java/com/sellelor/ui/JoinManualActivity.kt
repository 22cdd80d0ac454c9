/*
 * Runs the screen for joining a meeting by hand. The user enters a meeting code, a name and switch
 * settings, and the join button passes them to JoinMeetingViewDelegate. The name is filled from
 * the logged-in profile or from a saved visitor name. A history list is loaded from the database
 * on an IO coroutine. Tapping a row fills the code field, and a trailing row clears the user's
 * history and reloads the list. The delegate reports back through the JoinView callbacks, which
 * close the page, empty the code field or show a toast.
 */
package com.sellelor.ui

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.R
import com.sellelor.account.UserManager
import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.utils.setNoDoubleClickListener
import com.sellelor.db.MeetingDatabase
import com.sellelor.db.dao.MeetingHistoryDao
import com.sellelor.db.entity.MeetingItem
import com.sellelor.settings.AppFeatureManager
import com.sellelor.vd.JoinMeetingViewDelegate
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.conf_activity_join_manual.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.common.AppPreferences
import qb.GroupingTextWatcher
import sb.JoinView

class JoinManualActivity : BaseMvmActivity(), JoinView {

    /**
     * The lazy is kept as its own value, so the delegate is first built when initView calls bind.
     */
    private val viewDelegateLazy = lazy { JoinMeetingViewDelegate(this) }
    private val viewDelegate: JoinMeetingViewDelegate by viewDelegateLazy

    private val databaseLazy = lazy {
        MeetingDatabase.INSTANCE.meetingHistoryDao()
    }

    /**
     * This is first read inside reloadHistory's IO coroutine, so the DAO lookup runs off the main
     * thread.
     */
    private val historyDao: MeetingHistoryDao by databaseLazy

    override fun getLayoutId(): Int {
        return R.layout.conf_activity_join_manual
    }

    override fun initView() {
        viewDelegate.bind(this)

        // replaceProductTerms is an extension scoped to AppFeatureManager, so it can only be
        // called inside with(AppFeatureManager). Both labels keep their layout text unless a
        // template is loaded.
        if (AppFeatureManager.isTemplateLoaded()) {
            // 标题文案替换
            conf_ve_title.titleTv.text =
                with(AppFeatureManager) { conf_ve_title.titleTv.text.toString().replaceProductTerms(true) }
            // 按钮文案替换
            conf_ve_btn_join.text = with(AppFeatureManager) { conf_ve_btn_join.text.toString().replaceProductTerms(true) }
        }
        // Registered before the clear-icon watcher, so each edit passes through both, in order of
        // registration.
        conf_ve_pcode_et.addTextChangedListener(
            GroupingTextWatcher(
                conf_ve_pcode_et,
                3,
                '-'
            )
        )
        // 监听输入框变化以控制清除图标显示
        conf_ve_pcode_et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // This also fires for setText("") from the clear button or onPwdClear, so the clear
            // icon hides once the field is empty.
            override fun afterTextChanged(s: Editable?) {
                updateClearVisibility()
            }
        })

        // 焦点变化时显示/隐藏清除按钮，并在获取焦点时收起历史列表
        conf_ve_pcode_et.setOnFocusChangeListener { _: View, hasFocus: Boolean ->
            updateClearVisibility()
            // Only gaining focus collapses the list. Losing focus only refreshes the clear icon,
            // which keeps clearFocus in the history button handler from interfering.
            if (hasFocus) {
                // 获取焦点时，收起历史面板
                if (recycler_view_history_meetings.visibility == View.VISIBLE) {
                    recycler_view_history_meetings.visibility = View.GONE
                }
            }
        }

        // 点击清除按钮清空输入
        btn_pcode_clear.setOnClickListener { _ ->
            conf_ve_pcode_et.setText("")
        }

        // 姓名输入区
        val nameArea = conf_ve_name_il
        val account = UserManager.account
        // For a logged-in user with no profile, setText receives null, which leaves the field
        // empty.
        if (account.isLogined()) {
            conf_ve_name_et.setText(account.profile?.display_name)
        } else {
            // For a visitor, the cursor is moved to the end of the restored name so typing appends
            // to it.
            val savedVisitorName = AppPreferences.getString("visitor_name")
            conf_ve_name_et.setText(savedVisitorName)
            conf_ve_name_et.setSelection(
                if (conf_ve_name_et.length() > 0) conf_ve_name_et.length() else 0
            )
        }
        // 始终显示名字输入区
        nameArea.visibility = View.VISIBLE

        // 隐藏 title 右侧文字
        conf_ve_title.hideRightTv()

        // 默认开启音频
        gnet_join_auto_audio_switch.isChecked = true

        // 加入会议按钮事件
        conf_ve_btn_join.setNoDoubleClickListener {
            // The switches are read when the button is tapped, not when the screen opens. Audio
            // starts checked because of the default set above.
            val autoOpenAudio = gnet_join_auto_audio_switch.isChecked
            val openVideo = gnet_join_open_video_switch.isChecked
            val muteSelf = gnet_join_mute_self_switch.isChecked
            // The code is passed exactly as the field shows it, including any characters added by
            // the grouping watcher.
            viewDelegate.joinMeeting(
                conf_ve_name_et.text.toString(),
                conf_ve_pcode_et.text.toString(),
                autoOpenAudio,
                openVideo,
                muteSelf
            )
        }

        // 历史会议列表设置
        reloadHistory()

        // Toggles the list. Only when it becomes visible is the code field unfocused and the
        // keyboard hidden, so the keyboard does not cover the list.
        btn_history.setOnClickListener {
            recycler_view_history_meetings.visibility =
                if (recycler_view_history_meetings.visibility == View.VISIBLE) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            // 显示列表时收起键盘并清除焦点
            if (recycler_view_history_meetings.visibility == View.VISIBLE) {
                conf_ve_pcode_et.clearFocus()
                hideKeyboard(conf_ve_pcode_et)
            }
        }

        // 提示按钮，弹出提示文案
        btn_tips.setOnClickListener {
            val text = getString(R.string.conf_join_mute_self_switch_tips)
            showToast(text)
        }

        // 访客布局点击外部收起列表（使用 rawX/rawY 判定是否在列表矩形外）
        findViewById<View>(R.id.conf_visitor_join_ctn).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN &&
                recycler_view_history_meetings.visibility == View.VISIBLE
            ) {
                // 获取历史列表在屏幕上的可见区域（全局坐标）
                val rect = Rect()
                // Global visible bounds are in screen coordinates, the same space as rawX/rawY.
                // For example, if the list spans y 200–800 and the tap lands at rawY 900, the tap
                // is outside the list and the list is hidden.
                recycler_view_history_meetings.getGlobalVisibleRect(rect)
                // 在 rect 外视为点击外部，需要收起
                if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    recycler_view_history_meetings.visibility = View.GONE
                }
            }
            // 返回 false 确保子视图（输入框/按钮）的点击事件正常分发
            false
        }
    }

    override fun initWidows() {
        super.initWidows()
        // Dark status-bar icons are applied after the base window setup.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    /**
     * Called by the delegate when the page should close.
     */
    override fun onPageFinish() {
        finish()
    }

    /**
     * Emptying the field also triggers the text watchers, which hide the clear icon.
     */
    override fun onPwdClear() {
        conf_ve_pcode_et.setText("")
    }

    override fun onToast(msg: String) {
        showToast(msg)
    }

    /**
     * 历史列表适配器，末尾附带“清除全部历史”项
     */
    class HistoryAdapter(
        private val meetings: List<MeetingItem>,
        private val onClick: (MeetingItem?) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val meetingViewType = 0
        private val clearViewType = 1

        /**
         * Positions 0 to size-1 are meeting rows, and position == size is the single clear row.
         */
        override fun getItemViewType(position: Int): Int =
            if (position < meetings.size) meetingViewType else clearViewType

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == clearViewType) {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.conf_clear_history_item_layout, parent, false)
                ClearHistoryViewHolder(view)
            } else {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.conf_history_item_layout, parent, false)
                HistoryItemViewHolder(view)
            }
        }

        override fun getItemCount(): Int {
            // Three meetings give four rows. With no meetings the count is 0, so a clear row never
            // appears on its own.
            return if (meetings.isEmpty()) 0 else meetings.size + 1 // 追加“清除全部历史”项
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is HistoryItemViewHolder) {
                // Indexing is in range because meeting holders are only created for positions
                // below meetings.size.
                val item = meetings[position]
                holder.bind(item)
                holder.itemView.setOnClickListener { onItemClick(item, it) }
            } else if (holder is ClearHistoryViewHolder) {
                holder.itemView.setOnClickListener { onClearClick(it) }
            }
        }

        /**
         * Passing null to onClick is the signal to clear history. A real item never arrives as
         * null.
         */
        private fun onClearClick(view: View) {
            // 传入 null 表示执行清除
            onClick(null)
        }

        private fun onItemClick(meeting: MeetingItem, view: View) {
            // 将选中的会议交给外部处理
            onClick(meeting)
        }

        class HistoryItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val nameView: TextView = itemView.findViewById(R.id.item_meeting_name)
            private val passwordView: TextView = itemView.findViewById(R.id.item_meeting_password)

            fun bind(meeting: MeetingItem) {
                nameView.text = meeting.meetingTitle
                // 链接过滤：如果 pcodeOrLink 包含 http，则不显示在密码框位置
                if (meeting.pcodeOrLink.contains("http")) {
                    passwordView.text = ""
                } else {
                    passwordView.text = meeting.pcodeOrLink
                }
            }
        }

        class ClearHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    // 历史会议列表设置
    private fun reloadHistory() {
        // Every reload sets a new layout manager and, later, a new adapter, so the list is rebuilt
        // rather than updated in place.
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view_history_meetings)
        recyclerView.layoutManager = LinearLayoutManager(this)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Reads the history of the current account's userId. If this throws, the catch
                // below prints the error, and the adapter and history button keep their previous
                // state.
                val userRecentMeetings = historyDao.getUserRecentMeetings(UserManager.account.userId)
                withContext(Dispatchers.Main) {
                    val adapter = HistoryAdapter(userRecentMeetings) { item ->
                        if (item == null) {
                            // 执行清除全部历史
                            CoroutineScope(Dispatchers.IO).launch {
                                // Clears the history, then reloads on Main. The reload builds an
                                // adapter over an empty list, which gives a count of 0 and hides
                                // btn_history.
                                historyDao.clearAllMeetingsForUser(UserManager.account.userId)
                                withContext(Dispatchers.Main) {
                                    reloadHistory() // 刷新列表
                                }
                            }
                        } else {
                            // 选中某项：将内容填充到 pcode 输入框，收起历史列表
                            conf_ve_pcode_et.setText(item.pcodeOrLink)
                            recyclerView.visibility = View.GONE
                        }
                    }
                    recyclerView.adapter = adapter

                    // 如果表内无记录，则隐藏“更多”图标；有记录则显示
                    btn_history.visibility = if (userRecentMeetings.isEmpty()) View.GONE else View.VISIBLE
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 最大高度为 300dp 的 RecyclerView
     */
    class MaxHeightRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) : androidx.recyclerview.widget.RecyclerView(context, attrs, defStyle) {

        /**
         * Holds the height cap in pixels, derived from the screen density.
         */
        private var maxHeight: Int = 0

        init {
            val metrics = context.resources.displayMetrics
            // 最大高度 300dp
            maxHeight = (300 * metrics.density).toInt()
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // 确保不超过最大高度
            val hSpec = android.view.View.MeasureSpec.makeMeasureSpec(maxHeight, android.view.View.MeasureSpec.AT_MOST)
            super.onMeasure(widthMeasureSpec, hSpec)
        }
    }

    // 隐藏键盘
    private fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A flags value of 0 hides the keyboard however it was opened. The view's window token
        // identifies the target window.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // 更新清除按钮可见性
    private fun updateClearVisibility() {
        val hasFocus = conf_ve_pcode_et.hasFocus()
        val hasText = conf_ve_pcode_et.text.isNotEmpty()
        // The clear icon shows only when the field is focused and not empty. An unfocused field
        // with text keeps it hidden.
        btn_pcode_clear.visibility = if (hasFocus && hasText) View.VISIBLE else View.GONE
    }
}
