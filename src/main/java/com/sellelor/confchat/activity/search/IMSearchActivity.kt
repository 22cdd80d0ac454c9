/*
 * Shows an instant-messaging search screen with a search box above a tab strip and a ViewPager2 of
 * result pages. Typing schedules a search that runs 500 ms after the last change, while the
 * keyboard's search key runs one at once. Every search trims the input and hands the keyword and
 * the four EventScope filters from initData to the pager adapter, then shows the results in place
 * of the background. The tab-title callback reads tabTitles, which initData fills, so that array
 * must be set before the tabs are built.
 */
package com.sellelor.confchat.activity.search

import android.content.pm.ActivityInfo
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.KeyboardUtils
import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.utils.ResUtils
import com.sellelor.common.utils.helper.StatusBarHelper
import com.sellelor.confchat.R
import com.google.android.material.tabs.TabLayoutMediator
import app.conf.items.EventScope
import kotlinx.android.synthetic.main.activity_im_search.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.scope.pager.ScopePagerAdapter
import app.search.SearchFragment2

/**
 * 即时通信搜索页面
 */
class IMSearchActivity : BaseMvmActivity(), SearchFragment2.OnSearchListener {

    // 搜索请求协程
    private var searchJob: Job? = null

    // 分类Tab描述
    private lateinit var tabTitles: Array<String>

    // 搜索过滤条件
    private val searchFilters = mutableListOf<EventScope>()

    // ViewPager2适配器
    private lateinit var fragmentAdapter: ScopePagerAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_im_search
    }

    /**
     * Types 1, 2 and 3 select the page with the same index, and any other value selects page 0
     * (type 5 gives page 0).
     */
    override fun onTypeSelected(type: Int) {
        val index = when(type){
            1-> 1
            2-> 2
            3-> 3
            else->0
        }
        im_search_viewpager.setCurrentItem(index)
    }

    override fun initData() {
        tabTitles = resources.getStringArray(R.array.im_search_tabs)
        //配置搜索筛选条件
        searchFilters.add(EventScope.Builder().withFlag1003().withFlag1007().withFlag1006().build())
        searchFilters.add(EventScope.Builder().withFlag1003().build())
        searchFilters.add(EventScope.Builder().withFlag1006().build())
        searchFilters.add(EventScope.Builder().withFlag1007().build())

        // With four filters, up to four pages on each side stay alive, so every result page keeps
        // its state when tabs are switched.
        im_search_viewpager.offscreenPageLimit = searchFilters.size
    }

    override fun initListener() {
        im_search_cancel.setOnClickListener { KeyboardUtils.hideSoftInput(it);finish() }
        // A tap on the empty background goes through the cancel path, so it also hides the
        // keyboard and closes the screen.
        im_search_bg.setOnClickListener { im_search_cancel.performClick() }
        im_search_input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the text shows the background at once. Any non-empty change cancels the
                // pending job, so only a change followed by 500 ms of quiet reaches search():
                // typing "a" then "b" within 500 ms runs one search, for "ab".
                if (s?.toString().isNullOrEmpty()) {
                    showEmptyBackground(true)
                } else {
                    // 输入停止500ms后再搜索
                    searchJob?.cancel()
                    searchJob = MainScope().launch {
                        delay(500)
                        search()
                    }
                }
            }
        })
        im_search_input.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                // The keyboard is hidden only when search() ran. Returning true consumes the
                // search action, and other actions return false so they keep their default
                // handling.
                if (search()) KeyboardUtils.hideSoftInput(v)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    override fun initView() {
        super.initView()

        im_search_input.requestFocus()
        KeyboardUtils.showSoftInput(im_search_input)

        fragmentAdapter = ScopePagerAdapter(this)
        im_search_viewpager.adapter = fragmentAdapter
        // Swiping is off, so pages change only through the tabs or onTypeSelected.
        im_search_viewpager.isUserInputEnabled = false
        TabLayoutMediator(im_search_tablayout,im_search_viewpager){ tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }

    override fun initWidows() {
        // Portrait is locked on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        overridePendingTransition(0,0)
        StatusBarHelper.translucent(this, ResUtils.getColor(this, R.color.gnet_transparent))
        StatusBarHelper.setStatusBarLightMode(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a debounced search still waiting, so search() does not run after the views are
        // destroyed.
        if (searchJob?.isActive == true) searchJob?.cancel()
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(0,0)
    }

    /**
     * 执行搜索
     */
    private fun search():Boolean{
        // Input of only spaces trims to empty and returns false, so nothing is searched and the
        // views stay as they are.
        val input = im_search_input.text.toString().trim()
        if (input.isEmpty()) return false
        fragmentAdapter.updateScopes(input,searchFilters)
        // The adapter is assigned to the pager again after its scopes change, so the pager rebinds
        // its pages from the new keyword.
        im_search_viewpager.adapter = fragmentAdapter
        showEmptyBackground(false)
        return true
    }

    /**
     * Exactly one of the background and the result container is visible at any time.
     */
    private fun showEmptyBackground(keyEmpty:Boolean){
        im_search_bg.visibility = if(keyEmpty) View.VISIBLE else View.GONE
        im_search_result_container.visibility = if(keyEmpty) View.GONE else View.VISIBLE
    }

}
