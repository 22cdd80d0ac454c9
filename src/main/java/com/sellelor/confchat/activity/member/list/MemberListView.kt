/*
 * A member picker that loads participants through MemberViewModel, lists them in a RecyclerView
 * and filters them by the text after the last @ in a linked EditText. memberList keeps the last
 * loaded list as the unfiltered source for every search. The state field only records shown or
 * hidden; show and dismiss report to a StateCallBack, which decides what actually appears. attach
 * starts the load and sets the data source; until it is called, the list is empty and selections
 * reach no source.
 */
package com.sellelor.confchat.activity.member.list

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.confchat.R
import com.sellelor.confchat.activity.member.vm.MemberViewModel
import com.sellelor.confchat.biz.contact.Contacter
import member.MemberListCallback

/**
 * 参会人View
 */
class MemberListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Only isShow reads these flags; show and dismiss set them without changing visibility.
         */
        private const val HIDDEN = 1//隐藏
        private const val SHOW = 2//显示
    }

    //ViewModel
    private val memberViewModel = MemberViewModel()

    //原始成员List
    private val memberList: MutableList<MemberListBean> = mutableListOf()

    private lateinit var memberListAdapter: MemberListAdapter

    private var memberSource: MemberListCallback? = null

    private var atHandler: AtMentionHandler? = null

    private var stateCallback: StateCallBack? = null

    private var state = HIDDEN


    init {
        View.inflate(context, R.layout.member_list_view, this)
        initView()
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.member_rv).apply {
            layoutManager = LinearLayoutManager(context)
        }.run {
            memberListAdapter = MemberListAdapter().apply {
                bindToRecyclerView(findViewById<RecyclerView>(R.id.member_rv))
                // The clicked row view and the bean at that position go to onUserSelected, which
                // ignores a null bean.
                setOnItemClickListener { adapter, view, i ->
                    onUserSelected(view, getItem(i))
                }
            }
        }
        // A tap on the root layout hides the view through dismiss.
        findViewById<ConstraintLayout>(R.id.member_root).apply {
            setOnClickListener {
                dismiss()
            }
        }
    }

    // 选中成员：清除@后已输入的关键词并通知数据源
    private fun onUserSelected(view: View, member: MemberListBean?) {
        member?.let {
            atHandler?.removeMention()
            // A contacter or userID that is null is sent as 0.
            memberSource?.bindUser(view, it.contacter?.userID ?: 0)
            // The view closes after a pick only when isMultiSelect is true; otherwise it stays
            // open.
            if (memberSource?.isMultiSelect == true) {
                dismiss()
            }
        }
    }

    /**
     * When isAll is true, the source may supply a header for the full list; for a filtered list,
     * any header is removed.
     */
    private fun updateView(members: List<MemberListBean>, isAll: Boolean = true) {
        if (isAll) {
            memberSource?.getHeaderView(members)?.let {
                memberListAdapter.setHeaderView(it)
                // The handler captures this call's members, so a header click always gets the list
                // that was shown with it.
                it.setOnClickListener { view ->
                    memberSource?.bindFooter(view, members)
                    if (memberSource?.isMultiSelect == true) {
                        dismiss()
                    }
                }
            }
        } else {
            memberListAdapter.removeAllHeaderView()
        }
        memberListAdapter.setNewData(members)
    }

    /**
     * 绑定参会人数据源以及成员选择类，接口
     */
    fun attach(owner: LifecycleOwner, sourceCallback: MemberListCallback?) {
        // Each emission replaces memberList, redraws the full list with its header, and sends the
        // non-null contacters to the source.
        memberViewModel.memberListLiveData.observe(owner, Observer {
            memberList.clear()
            memberList.addAll(it)
            updateView(it)
            // update source
            val users = mutableListOf<Contacter>()
            it.map { bean ->
                bean.contacter?.let { contacter -> users.add(contacter) }
            }
            memberSource?.updateUsers(users)
        })
        // The source is stored before the load starts so the observer can pass results to it.
        memberSource = sourceCallback
        memberViewModel.getMemberList(sourceCallback)
    }

    /**
     *隐藏参会人界面，并回调隐藏方法
     */
    fun dismiss() {
        this.state = HIDDEN//更新界面状态
        this.stateCallback?.onDismiss(this)//回调隐藏方法
    }

    /**
     * 参会人界面是否展示状态
     */
    fun isShow(): Boolean {
        return this.state == SHOW
    }

    /**
     *监听最大高度变化
     */
    fun onMaxHeightChanged(maxHeight: Int) {
        val defMaxHeight = resources.getDimensionPixelOffset(R.dimen.member_list_max_height)
        // Example with a 1200px default: maxHeight 1000 gives 1000/4*3 = 750, because integer
        // division runs first, while maxHeight 2000 keeps 1200.
        if (defMaxHeight >= maxHeight) {
            this.findViewById<ConstraintLayout>(R.id.member_container).apply {
                layoutParams.height = maxHeight / 4 * 3
            }
        } else {
            this.findViewById<ConstraintLayout>(R.id.member_container).apply {
                layoutParams.height = defMaxHeight
            }
        }
        this.findViewById<ConstraintLayout>(R.id.member_container).requestLayout()
    }

    /**
     *监听EditText变化更新展示的人员列表
     */
    fun setAtEditText(editText: EditText) {
        this.atHandler = AtMentionHandler(editText)
        // Runs once on the current text, so an @ that is already present filters the list straight
        // away.
        this.atHandler?.handleText(editText.text.toString())
    }

    /**
     *设置文字更新搜索展示的成员列表
     */
    fun setKeyword(keyword: String) {
        val filterList = mutableListOf<MemberListBean>()
        //判断是否有搜索关键词
        if (keyword.isEmpty()) {
            filterList.addAll(memberList)
        } else {
            memberList.filter {
                // Matching ignores case and checks the real name, pinyin and English name; null
                // fields never match, and a filtered list drops the header.
                it.contacter?.realName?.contains(keyword, true) == true
                        || it.contacter?.realPinyin?.contains(keyword, true) == true
                        || it.contacter?.realNameEn?.contains(keyword, true) == true

            }.run {
                filterList.addAll(this)
            }
        }
        updateView(filterList, keyword.isEmpty())
        if (filterList.isEmpty()) {
            this.dismiss()//搜索结果为空 隐藏界面
        } else {
            this.show()//搜索结果不为空 展示界面
        }
    }

    /**
     *绑定展示/隐藏回调
     */
    fun setStateCallBack(callBack: StateCallBack) {
        this.stateCallback = callBack
    }

    /**
     *显示参会人界面，并回调显示方法
     */
    fun show() {
        this.state = SHOW//更新界面状态
        this.stateCallback?.onShow(this)//回调显示方法
    }

    interface StateCallBack {
        fun onShow(view: MemberListView)//显示回调
        fun onDismiss(view: MemberListView)//隐藏回调
    }

    /**
     * Links one EditText to this view: every text change re-runs handleText, and removeMention
     * trims the text after the last @.
     */
    inner class AtMentionHandler(private val atEditText: EditText) {
        private var lastAtIndex: Int = -1
        private val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                handleText(text)
            }
        }

        init {
            atEditText.removeTextChangedListener(textWatcher)
            atEditText.addTextChangedListener(textWatcher)
        }

        //移除添加的at信息
        fun removeMention() {
            val sb = atEditText.text
            if (sb != null) {
                if (lastAtIndex > -1 && lastAtIndex < sb.length) {
                    // The @ itself is kept: in "hi @zh" the @ is at 3, so characters 4 to the end
                    // are deleted, leaving "hi @". The deletion fires the watcher, so the full
                    // list is shown before lastAtIndex is reset.
                    sb.delete(lastAtIndex + 1, sb.length)
                }
            }
            lastAtIndex = -1
        }

        //取最后一个@之后的文字作为搜索关键词，没有@则隐藏界面
        fun handleText(text: String) {
            lastAtIndex = text.lastIndexOf("@")
            if (lastAtIndex > -1) {
                // Everything after the @ is the keyword, spaces included, so "@Li Ming" searches
                // for "Li Ming".
                val keyword = text.substring(lastAtIndex + 1)
                this@MemberListView.setKeyword(keyword)
            } else {
                this@MemberListView.dismiss()
            }
        }

    }
}
