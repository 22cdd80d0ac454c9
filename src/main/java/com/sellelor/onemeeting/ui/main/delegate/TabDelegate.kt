package com.sellelor.onemeeting.ui.main.delegate

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import ui.backpress.BackPressListener
import app.chatlist.ChatListFragment
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.ashokvarma.bottomnavigation.ShapeBadgeItem
import com.ashokvarma.bottomnavigation.TextBadgeItem
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.sellelor.account.UserManager
import com.sellelor.common.baselib.util.BroadcastUtil
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.confchat.ChatSdk
import com.sellelor.document.DocManager
import com.sellelor.document.ui.DocTabFragment
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.SDKProxyManager
import com.sellelor.onemeeting.proxy.phone.IPhoneProxy
import com.sellelor.onemeeting.ui.main.FragmentUtils
import com.sellelor.onemeeting.ui.main.MainTabActivity
import com.sellelor.onemeeting.ui.main.custom.CustomWebFragment
import com.sellelor.onemeeting.ui.main.custom.TabBadgeInfo
import com.sellelor.settings.AppFeatureManager
import com.sellelor.settings.AppFeatureManager.Tab
import com.sellelor.settings.AppFeatureManager.Tab.TabType
import com.sellelor.settings.SettingsApi
import com.sellelor.settings.bean.AppTemplate
import com.sellelor.settings.bean.base.SetType
import com.sellelor.smart_meeting.MeetingFragment
import com.sellelor.ui.doc.ConfDocListFragment
import com.cydelix.common.utils.getDp
import app.docs.callback.FilterListener
import androidx.core.content.ContextCompat

class TabDelegate(var activity: MainTabActivity) : FilterListener {

    companion object {
        private const val TAG = "TabDelegate"
    }

    data class CustomTabViewHolder(val customTab: AppFeatureManager.Tab, val iconView: ImageView, val badgeView: TextView)

    var enablePhone = false

    private val mCustomTabViewHolderList = ArrayList<CustomTabViewHolder>()

    /**
     * Tab位置对应的Fragment
     */
    private val mTabMap = HashMap<Int, Fragment>()

    private val mTitleMap: Map<TabType, String> by lazy {
        mutableMapOf<TabType, String>().also {
            it[TabType.MEETING] = activity.resources.getString(R.string.app_main_tab_title_meeting)
            it[TabType.CHAT] = activity.resources.getString(R.string.app_main_tab_title_chat)
            it[TabType.DOC] = if (UserManager.account.profile?.isSales() == true) {
                activity.resources.getString(R.string.app_main_title_doc_old)
            } else {
                activity.resources.getString(R.string.app_main_tab_doc)
            }
            it[TabType.CLOUDDOC] = activity.resources.getString(R.string.app_main_tab_title_clouddoc)
        }
    }

    private var mCurrentTabIndex: Int = 0

    val fragmentUtils by lazy {
        FragmentUtils.getInstance(
            activity.supportFragmentManager,
            mTabMap,
            R.id.fragment_list,
            activity.findViewById<BottomNavigationBar>(R.id.navigationBar)
        )
    }

    private val mChatBadge: TextBadgeItem by lazy { createBadgeItem() }
    private val mPhoneBadge: TextBadgeItem by lazy { createBadgeItem() }

    private fun createBadgeItem(): TextBadgeItem {
        return TextBadgeItem()
            .hide()
            .setBackgroundColor(activity.resources.getColor(R.color.red))
            .setGravity(Gravity.END or Gravity.TOP)
            .setTextColorResource(R.color.white)
            .setText("")
            .setHideOnSelect(false)
    }

    private val mDocBadge: ShapeBadgeItem by lazy {
        ShapeBadgeItem()
            .hide(false)
            .hide()
            .setShapeColorResource(R.color.red)
            .setShape(0)
            .setSizeInDp(activity, 8, 8)
            .setGravity(Gravity.END or Gravity.TOP)
            .setHideOnSelect(false)
    }

    private val meetingItem: BottomNavigationItem by lazy {
        BottomNavigationItem(R.mipmap.ic_main_tab_meeting_sel, mTitleMap[TabType.MEETING] ?: "")
            .setInactiveIconResource(R.mipmap.ic_main_tab_meeting_nor)
    }

    private val chatItem: BottomNavigationItem by lazy {
        BottomNavigationItem(R.mipmap.ic_main_tab_chat_sel, mTitleMap[TabType.CHAT] ?: "")
            .setInactiveIconResource(R.mipmap.ic_main_tab_chat_nor)
            .setBadgeItem(mChatBadge)
    }

    private val docItem: BottomNavigationItem by lazy {
        BottomNavigationItem(if (UserManager.account.profile?.isSales() == true) {
            R.mipmap.ic_main_tab_doc_sel_old
        } else {
            R.mipmap.ic_main_tab_doc_sel
        }, mTitleMap[TabType.DOC] ?: "")
            .setInactiveIconResource(if (UserManager.account.profile?.isSales() == true) {
                R.mipmap.ic_main_tab_doc_nor_old
            } else {
                R.mipmap.ic_main_tab_doc_nor
            })
            .setBadgeItem(mDocBadge)
    }

    private val cloudDocItem: BottomNavigationItem by lazy {
        BottomNavigationItem(R.mipmap.ic_main_tab_document_sel, mTitleMap[TabType.CLOUDDOC] ?: "")
            .setInactiveIconResource(R.mipmap.ic_main_tab_clouddoc_nor)
    }

    private val mTabChildMap: Map<TabType, BottomNavigationItem> by lazy {
        mutableMapOf<TabType, BottomNavigationItem>().also {
            it[TabType.MEETING] = meetingItem
            it[TabType.CHAT] = chatItem
            it[TabType.DOC] = docItem
            it[TabType.CLOUDDOC] = cloudDocItem
        }
    }

    init {
        val navigationBar = activity.findViewById<BottomNavigationBar>(R.id.navigationBar)
        navigationBar.setMode(BottomNavigationBar.MODE_FIXED)
        navigationBar.setInActiveColor(R.color.gnet_text_title)
        navigationBar.setActiveColor(R.color.colorAccent)

    }

    /*****************************************************************************
     *
     * TAB
     */
    private fun getTabs(): List<AppFeatureManager.Tab> {
        return AppFeatureManager.getTopTabs()
    }

    private fun isTemplateEnabled(): Boolean {
        return AppFeatureManager.isTemplateLoaded()
    }

    private fun getCustomMeetingTab(): AppTemplate.Data.Ui.UiInfo.Tabs.CustomTab? {
        return AppFeatureManager.getCalendarTab()
    }

    /**
     * 刷新标签
     */
    fun initTab() {

        val saved = getCurrentFragment()

        AppFeatureManager.buildTabList()
        initFeatureModule()

        mTabMap.clear()
        activity.findViewById<BottomNavigationBar>(R.id.navigationBar).clearAll()

        getTabs().forEach { tab ->

            when {

                tab.type == TabType.MEETING -> {
                    mTabMap[mTabMap.size] = activity.meetingFragment
                    activity.findViewById<BottomNavigationBar>(R.id.navigationBar)
                        .addItem(mTabChildMap[TabType.MEETING])
                }

                tab.type == TabType.CHAT -> {
                    mTabMap[mTabMap.size] = activity.chatFragment
                    activity.findViewById<BottomNavigationBar>(R.id.navigationBar)
                        .addItem(mTabChildMap[TabType.CHAT])
                }

                tab.type == TabType.DOC -> {
                    mTabMap[mTabMap.size] = activity.docFragment
                    activity.findViewById<BottomNavigationBar>(R.id.navigationBar)
                        .addItem(mTabChildMap[TabType.DOC])
                }

                tab.type == TabType.CLOUDDOC -> {
                    mTabMap[mTabMap.size] = activity.documentFragment

                    activity.documentFragment.addFilterChangeListener(this)

                    activity.findViewById<BottomNavigationBar>(R.id.navigationBar)
                        .addItem(mTabChildMap[TabType.CLOUDDOC])
                }

                tab.type == TabType.CUSTOM -> {
                    mTabMap[mTabMap.size] = CustomWebFragment.newInstance(tab)

                    // 自定义模板
                    val customTabItem = BottomNavigationItem(R.mipmap.ic_main_tab_doc_sel_old, tab.zhName ?: "")
                        .setInactiveIconResource(R.mipmap.ic_main_tab_chat_nor)
                    activity.findViewById<BottomNavigationBar>(R.id.navigationBar)
                        .addItem(customTabItem)
                }
            }
        }

        if (getTabs().none { it.type == TabType.CLOUDDOC }) {
            activity.documentFragment.removeFilterChangeListener(this)

            activity.documentFragment.dismissPopup()
        }

        getTabs()

        // 初始化定位当前Fragment已经不是第0个了，重新初始化界面
        mCurrentTabIndex = 0
        mTabMap.filter {
            if (it.value == saved) {
                mCurrentTabIndex = it.key
            }
            true
        }
        activity.findViewById<BottomNavigationBar>(R.id.navigationBar).setFirstSelectedPosition(mCurrentTabIndex)
        activity.findViewById<BottomNavigationBar>(R.id.navigationBar).initialise()

        initCustomTabViewHolderList()
        updateTabSelectState(mCurrentTabIndex)

        fragmentUtils.updateFragmentList(mTabMap, mCurrentTabIndex)

        if (getTabs().any { it.type == TabType.CHAT }) {
            updateChatCount(mUnReadCount)
        }

        if (getTabs().any { it.type == TabType.DOC }) {
            updateDocCount(mUnReadDocCount)
        }

        updateToolBar(mCurrentTabIndex)
    }

    fun getCurrentFragment(): Fragment? {
        return mTabMap[mCurrentTabIndex]
    }

    fun getFragment(position: Int): Fragment? {
        return mTabMap[position]
    }

    fun onBackPressed() {
        val f = mTabMap[mCurrentTabIndex]
        if (f is BackPressListener) {
            f.onBackPressed {
                if (it) {
                    activity.moveTaskToBack(false)
                } else {
                    if (f is CustomWebFragment) {
                        showMeetingTab()
                    }
                }
            }
        } else {
            if (f is ChatListFragment || f is ConfDocListFragment) {
                showMeetingTab()
            } else {
                activity.moveTaskToBack(false)
            }
        }
    }

    fun update() {
        val navigation = activity.findViewById<BottomNavigationBar>(R.id.navigationBar)
        val cos = navigation.childCount
    }

    fun showMeetingTab() {
        showTabByIndex(AppFeatureManager.Tab.TabType.MEETING.ordinal)
    }

    var mUnReadCount = 0

    fun updateChatCount(unReadCount: Int) {
        mUnReadCount = unReadCount
        activity.runOnUiThread {

            if (mUnReadCount >= 1) {
                chatItem.setBadgeItem(mChatBadge)
                if (mUnReadCount > 99) {
                    mChatBadge.setText("99+")
                        .show(false)
                } else {
                    mChatBadge.setText(mUnReadCount.toString())
                        .show(false)
                }

                updateBagePosition(activity.findViewById<BottomNavigationBar>(R.id.navigationBar))

            } else {
                mChatBadge.hide(false)
            }
        }
    }

    var mUnReadDocCount = 0

    fun updateDocCount(unReadDocCount: Int) {
        mUnReadDocCount = unReadDocCount
        if (mUnReadDocCount >= 1) {
            docItem.setBadgeItem(mDocBadge)

            mDocBadge.show(false)

            updateBagePosition(activity.findViewById<BottomNavigationBar>(R.id.navigationBar))

        } else {
            mDocBadge.hide(false)
        }
    }

    var mUnReadPhoneCount = 0

    fun updatePhoneCount(unReadPhoneCount: Int) {
        val isPhoneHostingFragmentTop = SDKProxyManager.getPhoneProxy()?.isHostedIn(getCurrentFragment()) == true
        mUnReadPhoneCount = if (isPhoneHostingFragmentTop) {
            SDKProxyManager.getPhoneProxy()?.showCallInvitation()
            0
        } else {
            unReadPhoneCount
        }

        activity.runOnUiThread {
            if (mUnReadPhoneCount >= 1) {
                if (mUnReadPhoneCount > 99) {
                    mPhoneBadge.setText("99+")
                        .show(false)
                } else {
                    mPhoneBadge.setText(mUnReadPhoneCount.toString())
                        .show(false)
                }

                updateBagePosition(activity.findViewById<BottomNavigationBar>(R.id.navigationBar))

            } else {
                mPhoneBadge.hide(false)
            }
        }
    }

    fun updateTabSelectState(position: Int) {

        activity.findViewById<BottomNavigationBar>(R.id.navigationBar)
            .findViewById<ViewGroup>(R.id.bottom_navigation_bar_item_container)
            .run {
                getCustomMeetingTab()?.let { customTab ->

                    val childView = this@run.getChildAt(0)
                    val c1 = childView as ViewGroup
                    val childView1 = c1.getChildAt(0)
                    val c2 = childView1 as ViewGroup
                    val childView2 = c2.getChildAt(0)
                    val c3 = childView2 as ViewGroup
                    val iconView = c3.getChildAt(0) as ImageView

                    customTab.icon?.run {
                        if (position == 0) {
                            loadTabIcon(iconView, selected, R.mipmap.ic_main_tab_meeting_sel)
                        } else {
                            loadTabIcon(iconView, default, R.mipmap.ic_main_tab_meeting_nor)
                        }
                    }
                }

                getTabs().forEach { tab ->

                    when {
                        tab.type == TabType.CUSTOM -> {
                            val childView = this@run.getChildAt(getTabs().indexOf(tab))
                            val c1 = childView as ViewGroup
                            val childView1 = c1.getChildAt(0)
                            val c2 = childView1 as ViewGroup
                            val childView2 = c2.getChildAt(0)
                            val c3 = childView2 as ViewGroup
                            val iconView = c3.getChildAt(0) as ImageView
                            loadTabIcon(iconView, tab.inactiveIcon)
                            if (getTabs().indexOf(tab) == position) {
                                loadTabIcon(iconView, tab.activeIcon)
                            }
                        }

                    }
                }

            }
    }

    private fun loadTabIcon(iconView: ImageView, url: String?, error: Int = 0) {
        Glide.with(iconView)
            .load(url)
            .error(error)
            .into(iconView)
    }

    /**
     * tab栏切换
     * 切换导航栏tab
     */
    fun showTabByIndex(index: Int) {
        if (index in 0 until mTabMap.size) {
            mCurrentTabIndex = index
            updateToolBar(index)
            fragmentUtils.showFragment(mCurrentTabIndex)
            activity.findViewById<BottomNavigationBar>(R.id.navigationBar).selectTab(mCurrentTabIndex)

            // 会议页不能回退时显示Tab栏
            if (mTabMap[mCurrentTabIndex] is MeetingFragment) {
                if (!(mTabMap[mCurrentTabIndex] as MeetingFragment).canWebGoBack()) {
                    activity.showTabBar()
                }
            }
        }
    }

    /**
     * 更新标题Toolbar
     * 更新Tab之后同步更新Tab标题，如果可行Icon
     */
    fun updateToolBar(position: Int) {
        mCurrentTabIndex = position

        when {
            mTabMap[position] is MeetingFragment -> {
                activity.findViewById<View>(R.id.titleBar).visibility = View.GONE
                activity.findViewById<TextView>(R.id.barTitle).text =
                    mTitleMap[TabType.MEETING]
            }
            mTabMap[position] is ChatListFragment -> {
                activity.findViewById<View>(R.id.titleBar).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.barTitle).text =
                    mTitleMap[TabType.CHAT]
                activity.findViewById<ImageView>(R.id.barRightBtn).visibility = View.VISIBLE
                activity.findViewById<ImageView>(R.id.barRightBtn).setImageResource(R.mipmap.ic_main_title_search)
            }

            mTabMap[position] is ConfDocListFragment -> {
                activity.findViewById<View>(R.id.titleBar).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.barTitle).text =
                    activity.getString(if (UserManager.account.profile?.isSales() == true) {
                        R.string.app_main_title_doc_old
                    } else {
                        R.string.app_main_title_doc
                    })
                activity.findViewById<ImageView>(R.id.barRightBtn).visibility = View.VISIBLE
                activity.findViewById<ImageView>(R.id.barRightBtn).setImageResource(R.mipmap.ic_main_title_search)
            }
            mTabMap[position] is DocTabFragment -> {
                activity.findViewById<View>(R.id.titleBar).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.barTitle).text = mTitleMap[TabType.CLOUDDOC]
                activity.findViewById<ImageView>(R.id.barRightBtn).visibility = View.VISIBLE
                if ((mTabMap[position] as DocTabFragment).filterTag.isNotEmpty()) {
                    activity.findViewById<ImageView>(R.id.barRightBtn).setImageResource(R.mipmap.ic_main_title_filter_select)
                } else {
                    activity.findViewById<ImageView>(R.id.barRightBtn).setImageResource(R.mipmap.ic_main_title_filter)
                }
                (mTabMap[position] as DocTabFragment).resetFilter()
            }
            mTabMap[position] is CustomWebFragment -> {
                activity.findViewById<View>(R.id.titleBar).visibility = View.GONE
            }
        }

        if (SDKProxyManager.getPhoneProxy()?.isHostedIn(mTabMap[position]) == true) {
            SDKProxyManager.getPhoneProxy()?.setCallInvitationStyle(IPhoneProxy.CallInvitationUiStyle.FULLSCREEN_WINDOW)
        } else {
            SDKProxyManager.getPhoneProxy()?.setCallInvitationStyle(IPhoneProxy.CallInvitationUiStyle.FLOATING_WINDOW)
        }
    }

    /**
     * 过滤监听
     */
    override fun onChange(filter: String) {
        if (getCurrentFragment() is DocTabFragment) {
            if (filter.isEmpty()) {
                activity.findViewById<ImageView>(R.id.barRightBtn).setImageResource(R.mipmap.ic_main_title_filter)
            } else {
                activity.findViewById<ImageView>(R.id.barRightBtn)
                    .setImageResource(R.mipmap.ic_main_title_filter_select)
            }
        }
    }

    private fun initCustomTabViewHolderList() {

        val tabContainerGroup = activity.findViewById<BottomNavigationBar>(R.id.navigationBar)
            .findViewById<ViewGroup>(R.id.bottom_navigation_bar_item_container)

        getCustomMeetingTab()?.run {
            val childView = tabContainerGroup.getChildAt(0)

            val c1 = childView as ViewGroup
            this.name?.zh?.run {
                val childView1 = c1.getChildAt(0)
                val c2 = childView1 as ViewGroup
                val titleView = c2.getChildAt(1) as TextView
                titleView.text = this
            }

            this.icon?.run {
                val childView1 = c1.getChildAt(0)
                val c2 = childView1 as ViewGroup
                val childView2 = c2.getChildAt(0)
                val c3 = childView2 as ViewGroup
                val iconView = c3.getChildAt(0) as ImageView
                loadTabIcon(iconView, default, R.mipmap.ic_main_tab_meeting_nor)
            }
        }

        mCustomTabViewHolderList.clear()
        getTabs().forEach { tab ->

            when {
                tab.type == TabType.CUSTOM -> {

                    val childView = tabContainerGroup.getChildAt(getTabs().indexOf(tab))
                    val c1 = childView as ViewGroup
                    val childView1 = c1.getChildAt(0)
                    val c2 = childView1 as ViewGroup
                    val childView2 = c2.getChildAt(0)
                    val c3 = childView2 as ViewGroup
                    val iconView = c3.getChildAt(0) as ImageView
                    loadTabIcon(iconView, tab.inactiveIcon)

                    val badgeView = c3.getChildAt(1) as TextView

                    mCustomTabViewHolderList.add(CustomTabViewHolder(tab, iconView, badgeView))
                }
            }
        }
    }

    fun updateCustomTabBadge(customTab: Tab, badgeInfo: TabBadgeInfo) {
        val viewHolder = mCustomTabViewHolderList.firstOrNull { it.customTab == customTab }
        viewHolder?.run {
            LogUtil.i(TAG, "updateTabBadge: ${customTab.zhName}: $badgeInfo")

            this.badgeView.visibility = if ((badgeInfo.count ?: 0L) != 0L) View.VISIBLE else View.GONE

            val c = badgeInfo.count ?: 0L
            if (c > 0L) {
                this@run.badgeView.apply {
                    gravity = Gravity.END or Gravity.TOP
                    setTextColor(ContextCompat.getColor(this@run.badgeView.context, R.color.white))

                    if (badgeInfo.type == "dot") {
                        text = null
                        setBackgroundResource(R.drawable.gnet_tab_custom_dot)
                        layoutParams = layoutParams.apply {
                            width = getDp(8)
                            height = getDp(8)
                            gravity = Gravity.END or Gravity.TOP
                        }
                    } else if (badgeInfo.type == "count") {
                        text = if (c > 99) {
                            "99+"
                        } else {
                            c.toString()
                        }
                        setBackgroundResource(R.drawable.gnet_tab_custom_count)
                        layoutParams = layoutParams.apply {
                            width = LinearLayout.LayoutParams.WRAP_CONTENT
                            height = LinearLayout.LayoutParams.WRAP_CONTENT
                        }

                        updateBagePosition(activity.findViewById<BottomNavigationBar>(R.id.navigationBar))
                    }
                }
            }
        }
    }

    private fun initFeatureModule() {
        val configData = SettingsApi.getConfigDataByType(SetType.conferenceset.type)
        val conferenceset = configData?.conferenceset
        conferenceset?.apply {
            ChatSdk.setFreeChat(this.preMeetChat?.v != "0")
            ChatSdk.setEnableMeetDoc(this.meetDoc?.v != "0")
            ChatSdk.setEnableRecord(this.autoRecord?.h != true)
            BroadcastUtil.sendBroadcast(Intent("com.sellelor.confchat.action.refreshMsgList"))
        }

        conferenceset?.apply {
            DocManager.enabled = this.cloudDoc?.v != "0"
        }

    }

    private fun updateBagePosition(viewGroup: ViewGroup) {
        for (i in 0 until viewGroup.childCount) {
            val childView = viewGroup.getChildAt(i)
            if (childView is ViewGroup) {
                updateBagePosition(childView)
            } else if (childView is TextView) {
                val v = childView as TextView
                LogUtil.d(TAG, "updateBadgePosition::V==" + v.getText())
                val preTab = mTitleMap.any { it.value == v.text } || getTabs().any { it.zhName == v.text }
                if (!preTab) {
                    when (v.getText().length) {
                        3 -> childView.setTranslationX(SizeUtils.dp2px(0f).toFloat())
                        2 -> childView.setTranslationX(-SizeUtils.dp2px(4f).toFloat())
                        1 -> childView.setTranslationX(-SizeUtils.dp2px(8f).toFloat())
                        0 -> childView.setTranslationX(SizeUtils.dp2px(-12f).toFloat())
                        else -> {}
                    }
                }
            }
        }
    }
}
