/*
 * Shows picked contacts as chips in a wrapping flexbox list and drives a separate result list that
 * is attached later through bindSearchResultView. Typed keywords reach search() only after that
 * call installs the keyword listener; search() cancels the previous job, looks in the server or
 * the local database, then adds the proxy's results. On the main thread it marks matches that are
 * already picked and hands them to the result adapter. searchData is the shared state:
 * getRealData() reads its entries with itemType 1, and updateData() rewrites it and re-syncs the
 * pick marks on the result rows.
 */
package com.sellelor.contact.view.search

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.utils.DensityUtils as GNetPopupUtils
import com.sellelor.contact.ContactManager
import com.sellelor.contact.R
import com.sellelor.contact.api.ContactService
import com.sellelor.contact.bean.db.ContactInfo
import com.sellelor.contact.bean.request.SearchRequestV2
import com.sellelor.contact.bean.response.convertContactInfoList
import com.sellelor.contact.db.ContactDBManager
import com.sellelor.contact.view.search.adapter.SearchBoxAdapter
import com.sellelor.contact.view.search.adapter.SearchResultAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.gyf.immersionbar.ImmersionBar
import decoration.SpacingItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import skin.SkinManager
import skin.SkinSupportable
import skin.support.widget.SkinCompatBackgroundHelper as BackgroundTintHelper

class SearchView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr), SkinSupportable {
    private val TAG = "SearchView"
    /**
     * Handed to the result adapter only inside bindSearchResultView, so assigning a new object
     * after that call does not reach the adapter.
     */
    var permissions: SearchPermissions = SearchPermissions()
    companion object{
        const val MAXLINES_DEFAULT = 3
    }
    private var onDelListener: SearchItemListener? = null
    private var searchProxy: ContactSearchService? = null
    private var searchResultView: RecyclerView? = null
    private var maxLines = MAXLINES_DEFAULT
    /**
     * Pixel height of one chip row, multiplied by maxLines in onMeasure to cap this view's height.
     */
    private val rowHeight = GNetPopupUtils.dp2px(context, 36f)
    /**
     * Holds the running search so a newer keyword or detaching from the window can cancel it.
     */
    private var searchJob: Job? = null

    /**
     * 底部Adapter，展示具体内容;
     */
    internal val searchResultAdapter: SearchResultAdapter by lazy {
        // The predicate given to the adapter asks the proxy's checkMobile and yields false when no
        // proxy has been set.
        SearchResultAdapter {
            searchProxy?.checkMobile(it) ?: false
        }.apply {
            setEmptyView(
                    View.inflate(context, R.layout.ct_empty_search, null)
            )
            // Rows for the current user, or rows the proxy flags through checkMobile, are ignored.
            // Other rows toggle between picked and unpicked.
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as ContactInfo

                // 屏蔽下自己
                if (item.id.toLong() == ContactManager.userId) {
                    return@setOnItemClickListener
                }

                if (searchProxy?.checkMobile(item.mobile) == true) {
                    return@setOnItemClickListener
                }
                // Only picking is limited; unpicking always goes through. Example: with maxLimit 5
                // and five picked entries, the sixth tap shows the limit toast.
                if (item.isPicked.not()) {
                    //只有加选的时候判断最大数量
                    if (realDataSizeBelowLimit()) {
                        item.pick(!item.isPicked)
                        notifyItemChanged(position)
                        // 通知添加
                        onDelListener?.onItemAdded(-1, item)
                        // The returned flag is discarded; only the adapter call's own effect is
                        // kept.
                        isEditClearn()
                    } else {
                        (context as BaseMvmActivity).showToast(
                                resources.getString(
                                        R.string.ct_pick_limit,
                                        ContactManager.maxLimit
                                )
                        )
                    }
                } else {
                    item.pick(!item.isPicked)
                    notifyItemChanged(position)
                    // 通知移除，带上在已选列表中的位置
                    onDelListener?.onItemRemoved(getRealData().indexOfLast { it.key == item.key }, item)
                }
            }
        }
    }

    /**
     * Strict comparison, so the count may reach maxLimit but never pass it through a tap.
     */
    private fun realDataSizeBelowLimit(): Boolean = getRealData().size < ContactManager.maxLimit

    /**
     * 接收SearchBox的 复杂数据
     */
    private val searchData: MutableList<ContactInfo> = mutableListOf(ContactInfo(-1))

    private val searchBoxAdapter: SearchBoxAdapter by lazy {
        // The adapter receives this very list, so edits made here and in the adapter act on the
        // same data; its removal callback forwards position and item to onDelListener.
        SearchBoxAdapter(searchData, this@SearchView) { position, item ->
            onDelListener?.onItemRemoved(position, item)
        }.apply {
            setOnItemChildClickListener { adapter, _, position ->
                adapter.getItem(position)?.let {
                    // Removal goes through the adapter with both position and key, which then
                    // reports back through the callback above.
                    this.removeItem(position, (it as ContactInfo).key)
                }
            }
        }
    }

    private val recyclerView: RecyclerView by lazy {
        RecyclerView(context)
    }
    private val flexboxLayoutManager: FlexboxLayoutManager by lazy {
        FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
    }
    /**
     * 更新SearchBox的已选数据，并同步底部列表的选中状态
     */
    fun updateData(data: List<ContactInfo>) {
        // 每次更新，移除所有的非Header...
        searchData.removeAll {
            it.itemType != 0
        }
        searchData.addAll(0, data)

        searchBoxAdapter.notifyDataSetChanged()
        //进行滚动至空Item位置
        recyclerView.post {
            flexboxLayoutManager.scrollToPosition(searchBoxAdapter.data.size - 1)
        }

        // 刷新下内容列表的选中状态
        searchResultAdapter.data.forEachIndexed { index, contactInfo ->
            if (getRealData().any { item ->
                        item.key == contactInfo.key
                    }) {
                if (contactInfo.isPicked.not()) {
                    contactInfo.pick(true)
                    searchResultAdapter.notifyItemChanged(index)
                }
            } else {
                if (contactInfo.isPicked) {
                    contactInfo.pick(false)
                    searchResultAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    interface SearchItemListener {
        fun onItemRemoved(position: Int, item: ContactInfo)
        fun onItemAdded(position: Int, item: ContactInfo)
    }

    private var mBackgroundTintHelper: BackgroundTintHelper? = null

    init {
        // Created before setBackgroundResource below, so the overridden method can forward the
        // resource to the helper.
        mBackgroundTintHelper = BackgroundTintHelper(this)
        mBackgroundTintHelper!!.loadFromAttributes(attr, defStyleAttr)
        setBackgroundResource(R.color.ct_skin_bgColor_search)
        setPadding(
                GNetPopupUtils.dp2px(context, 15f),
                GNetPopupUtils.dp2px(context, 7f),
                GNetPopupUtils.dp2px(context, 15f),
                GNetPopupUtils.dp2px(context, 7f)
        )

        //start 添加搜索过滤列表
        with(recyclerView) {
            layoutManager = flexboxLayoutManager
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        recyclerView.addItemDecoration(SpacingItemDecoration(GNetPopupUtils.dp2px(context, 4F)))
        searchBoxAdapter.bindToRecyclerView(recyclerView)

        addView(
                recyclerView,
                LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                )
        )
        //end 添加搜索过滤列表

        // 软键盘变化时，根据横竖屏处理状态栏
        val activity = context as BaseMvmActivity
        // The cast above requires this view to be built with a BaseMvmActivity context. On
        // keyboard changes, landscape hides the status bar (posted) and other orientations show
        // it.
        KeyboardUtils.registerSoftInputChangedListener(activity) {
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) { //横屏
                post {
                    ImmersionBar.hideStatusBar(activity.window)
                }
            } else {
                ImmersionBar.showStatusBar(activity.window)
            }
        }
    }

    //搜索功能
    private fun search(keyword: String?) {
        // Only null is skipped; an empty keyword still runs a full search.
        if (keyword == null) {
            return
        }
        // 先取消
        searchJob?.cancel()
        // A fresh MainScope per call; only the Job is kept, so cancellation reaches just the
        // latest search.
        searchJob = MainScope().launch(Dispatchers.IO) {
            // 外部提供的搜索结果
            val outData: List<ContactInfo>? =
                searchProxy?.search(keyword)
            ContactManager.log.i(TAG, "outData: $outData")
            val list = mutableListOf<ContactInfo>()
            // Server search is used only while the local database is not initialized; otherwise
            // the DAO's keyword search fills the list.
            if (ContactDBManager.isInitialized().not()) {
                // 本地还没有，走服务器搜索
                ContactManager.log.i(TAG, "服务器搜索: $keyword")
                ContactService.apiCall {
                    val request = SearchRequestV2(keyword)
                    request.scope = listOf(1010L)
                    ContactService.service.searchV2(request)
                }.data?.pbx?.detail?.let { details ->
                    list.addAll(details.convertContactInfoList())
                }
            } else {
                // 本地搜索
                ContactManager.log.i(TAG, "本地搜索: $keyword")
                ContactDBManager.instance()?.contactDao?.let { dao ->
                    dao.searchByKeyword(keyword)?.let {
                        list.addAll(it.toMutableList())
                    }
                }
            }

            // Proxy results are appended after the server or database matches, so they come last
            // in the list.
            outData?.let {
                list.addAll(it)
            }
            // 切回主线程刷新
            withContext(Dispatchers.Main) {
                // 已选中的数据，标记为选中
                list.forEach { info ->
                    if (getRealData().any { it.key == info.key }) {
                        // Keys already in getRealData() are marked picked before display; nothing
                        // is unmarked here.
                        info.pick(true)
                    }
                }
                searchResultAdapter.updateSearchResults(keyword, list)
            }
        }
    }

    fun addSearchProxy(searchProxy: ContactSearchService) {
        this.searchProxy = searchProxy
    }

    override fun onDetachedFromWindow() {
        // Cancels a pending search so it does not update adapters after the view leaves the
        // window.
        searchJob?.cancel()
        super.onDetachedFromWindow()
    }

    override fun applySkin() {
        mBackgroundTintHelper?.applySkin()
    }

    /** 绑定List内容展示控件 */
    fun bindSearchResultView(recyclerView: RecyclerView) {
        this.searchResultView = recyclerView
        with(recyclerView) {
            layoutManager = LinearLayoutManager(this@SearchView.context)
        }
        // The result list gets a vertical LinearLayoutManager and the lazily built result adapter.
        searchResultAdapter.bindToRecyclerView(this.searchResultView)
        searchResultAdapter.permissions = permissions
        searchBoxAdapter.setOnKeywordChangeListener {
            ContactManager.log.i(TAG, "keyword: $it")
            // An empty or null keyword hides the result list, but search() is still called; null
            // returns early, while an empty string searches.
            if (it.isNullOrEmpty()) {
                searchResultView?.visibility = View.GONE
            } else {
                searchResultView?.visibility = View.VISIBLE
            }
            search(it) /* 更新到底部的过虑动作*/
        }
    }

    override fun isSkinSupportable(): Boolean = SkinManager.isSkinSupportable2(context)


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 最大高度：行高 * 最大行数 + 上下间距
        val exceptHeightSize = rowHeight * maxLines + GNetPopupUtils.dp2px(context, 14f)

        // 控制选项		含义
        // At_most		子布局限制在一个最大值内
        // Exactly		子布局被赋予一个精确值
        // Unspecified		子布局得到多少就是多少
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        val size = MeasureSpec.getSize(heightMeasureSpec)
        // Only the size is clamped; the parent's mode is kept. A 200dp AT_MOST spec becomes 122dp
        // AT_MOST, while a smaller size passes unchanged.
        val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                if (size <= exceptHeightSize) size else exceptHeightSize,
                mode
        )
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // 再把新的参数传给父类
        val newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, widthMode)
        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec)
    }


    override fun setBackgroundResource(@DrawableRes resid: Int) {
        super.setBackgroundResource(resid)
        // Keeps the skin helper aware of the resource so applySkin can reapply it.
        mBackgroundTintHelper?.onSetBackgroundResource(resid)
    }

    /**
     * 设置搜索界面的最长高度，默认是3行效果
     */
    fun setMaxLines(maxLines: Int) {
        // Takes effect at the next measure pass; no relayout is requested here.
        this.maxLines = maxLines
    }
    /**
     * 设置监听器
     */
    fun setOnDelListener(onDelListener: SearchItemListener) {
        this.onDelListener = onDelListener
    }

    /**
     * 直接获取选择结果;
     */
    fun getRealData(): List<ContactInfo> {
        // Returns a new list on each call holding only itemType 1 entries, in searchData order.
        val result = mutableListOf<ContactInfo>()
        searchData.forEach {
            if (it.itemType == 1) {
                result.add(it)
            }
        }
        return result
    }

    fun isEditClearn(): Boolean {
        // Delegates to the box adapter's own check on its edit field.
        return this.searchBoxAdapter.isEditClear()
    }
}
