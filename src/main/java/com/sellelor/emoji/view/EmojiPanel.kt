/*
 * Hosts the emoji pages of all packages in one horizontal pager, with a tab per package and dots
 * for the pages of the current package. initLoader stores the EmojiLoader and feeds its pages to
 * PanelAdapter, whose data change triggers populateTabs. Each bound page gets the shared
 * EmojiTouchManager and its package's loader. Page changes run populateIndicators, which syncs the
 * tab and redraws the dots, while tab selection calls showPackage to jump to that package's first
 * page. The two do not loop, because showPackage does nothing when the current page already
 * belongs to the chosen package.
 */
package com.sellelor.emoji.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.sellelor.emoji.R
import com.google.android.material.tabs.TabLayout
import emoji2.EmojiPage
import emoji.picker.EmojiLoader
import emoji.picker.EmojiTouchManager

class EmojiPanel @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    private var emojiLoader: EmojiLoader? = null
    /**
     * The same manager is set as touch listener on every page view, and addEmojiTouchListener
     * registers listeners with it.
     */
    private val emojiTouchManager = EmojiTouchManager()
    private var smoothScroll = true

    inner class PanelAdapter : RecyclerView.Adapter<PanelAdapter.PanelViewHolder>() {
        inner class PanelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val pageView: EmojiPageView = itemView.findViewById(R.id.emoji_page_view)
        }

        private val pages = mutableListOf<EmojiPage>()

        private fun getPage(position: Int) = pages[position]
        override fun getItemCount() = pages.size

        /**
         * Using the package position as view type means a page view is only recycled for pages of
         * the same package. This matters because its inner item holders keep the item layout
         * inflated from the first loader they saw.
         */
        override fun getItemViewType(position: Int): Int {
            return emojiLoader?.getPackagePosition(getPage(position).id) ?: 0
        }

        /**
         * If the package has no loader, the page view keeps whatever loader it had from an earlier
         * bind.
         */
        override fun onBindViewHolder(holder: PanelViewHolder, position: Int) {
            val page = pages[position]
            holder.pageView.setPageInfo(page)
            holder.pageView.setEmojiTouchListener(emojiTouchManager)
            emojiLoader?.getLoader(page.id)?.apply {
                holder.pageView.setEmojiPackgeLoader(this)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PanelViewHolder {
            return PanelViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.gnet_emoji_page, parent, false)
            )
        }

        fun setData(pages: List<EmojiPage>) {
            this.pages.clear()
            this.pages.addAll(pages)
            notifyDataSetChanged()
        }
    }

    private var panelAdapter: PanelAdapter? = null

    /**
     * Only the full-refresh callback is overridden, which matches the notifyDataSetChanged in
     * setData.
     */
    private val dataObserver by lazy {
        object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                populateTabs()
            }
        }
    }

    init {
        inflate(context, R.layout.gnet_emoji_panel, this)
        findViewById<ViewPager2>(R.id.emoji_viewpager).apply {
            panelAdapter = PanelAdapter()
            adapter = panelAdapter
            panelAdapter?.registerAdapterDataObserver(dataObserver)
            this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    populateIndicators(position)
                }
            })
        }

        findViewById<TabLayout>(R.id.emoji_package_tablayout).apply {
            this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Each tab's tag holds the package id that populateTabs set on it.
                    showPackage((tab?.tag).toString())
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    private fun populateIndicators(position: Int) {
        val id = emojiLoader?.getPage(position)?.id ?: ""
        val tabIndex = emojiLoader?.indexOfPackage(id) ?: 0
        val tabLayout = findViewById<TabLayout>(R.id.emoji_package_tablayout)
        // Skips when the tab is already selected or when no tab exists for that index, as with a
        // single package where no tabs are built. Selecting a tab calls showPackage, which returns
        // early because the current page is already in that package.
        if (tabLayout != null && tabLayout.selectedTabPosition != tabIndex && tabIndex < tabLayout.tabCount) {
            tabLayout.selectTab(tabLayout.getTabAt(tabIndex))
        }
        val indicator = findViewById<LinearLayout>(R.id.emoji_page_indicator)
        // Posted to the view's message queue, so the dots are rebuilt later on the main thread.
        // The selected dot is the position minus the package's first page index: page 7 in a
        // package starting at page 5 marks dot 2.
        indicator.post {
            findViewById<LinearLayout>(R.id.emoji_page_indicator).removeAllViews()
            val count = emojiLoader?.countPages(id) ?: 0
            val selector = emojiLoader?.getLoader(id)
            val currentIndex = position - (emojiLoader?.getFirstPageIndex(id) ?: 0)
            if (selector != null) {
                for (i in 0 until count) {
                    selector.pageIndicator(findViewById(R.id.emoji_page_indicator))?.apply {
                        isSelected = i == currentIndex
                        this@EmojiPanel.findViewById<LinearLayout>(R.id.emoji_page_indicator).addView(
                            this
                        )
                    }
                }
            }
        }
    }

    internal fun populateTabs() {
        emojiLoader?.apply {
            findViewById<TabLayout>(R.id.emoji_package_tablayout).removeAllTabs()
            val packageLoaders = getLoaders()
            // Tabs are built only when there is more than one package, and with a single package
            // the tab row is hidden below.
            if (packageLoaders.size > 1) {
                packageLoaders.forEach {
                    findViewById<TabLayout>(R.id.emoji_package_tablayout).newTab().apply tab@{
                        it.packageIndicator(this.view)?.apply {
                            this@tab.customView = this
                            this@tab.tag = it.packageId
                            // Passing false adds the tab unselected, so building the tabs fires no
                            // onTabSelected.
                            this@EmojiPanel.findViewById<TabLayout>(R.id.emoji_package_tablayout)
                                .addTab(this@tab, false)
                        }
                    }
                }
            }
            // Moves the tab strip to the current page's package without selecting a tab.
            if (findViewById<TabLayout>(R.id.emoji_package_tablayout).tabCount > 0) {
                findViewById<TabLayout>(R.id.emoji_package_tablayout)?.setScrollPosition(
                    indexOfPackage(getPage(findViewById<ViewPager2>(R.id.emoji_viewpager).currentItem)?.id ?: ""), 0f, true
                )
            }
            findViewById<TabLayout>(R.id.emoji_package_tablayout).visibility =
                if (findViewById<TabLayout>(R.id.emoji_package_tablayout).tabCount > 0) View.VISIBLE else View.GONE

            // On the call from initLoader the adapter is still empty, so this limit is only set on
            // the observer's call after setData. Setting it to the page count keeps every page
            // built.
            val count = panelAdapter?.itemCount ?: 0
            if (packageLoaders.size > 1 && count > 0) {
                findViewById<ViewPager2>(R.id.emoji_viewpager).offscreenPageLimit = count
            }
        }
    }

    fun addEmojiTouchListener(emojiTouchListener: EmojiPageView.EmojiTouchListener) {
        emojiTouchManager.addListener(emojiTouchListener)
    }

    fun hide() {
        visibility = View.GONE
    }

    /**
     * populateTabs runs once here, before the pages reach the adapter, and again through the data
     * observer once setData refreshes it.
     */
    fun initLoader(loader: EmojiLoader) {
        emojiLoader = loader
        populateTabs()
        panelAdapter?.setData(loader.pages)
    }

    fun setSmoothScroll(smoothScroll: Boolean) {
        this.smoothScroll = smoothScroll
    }

    fun show() {
        visibility = View.VISIBLE
    }

    /**
     * Does nothing when the current page is already in the package. Otherwise it jumps to the
     * package's first page, or to page 0 when there is no loader.
     */
    fun showPackage(id: String) {
        val currentPage =
            emojiLoader?.getPage(findViewById<ViewPager2>(R.id.emoji_viewpager).currentItem)
        if (currentPage?.id == id) return

        val firstPage = emojiLoader?.getFirstPageIndex(id)
        showPage(firstPage ?: 0)
    }

    /**
     * The pager animates the move only when smoothScroll is on.
     */
    fun showPage(page: Int) {
        findViewById<ViewPager2>(R.id.emoji_viewpager).setCurrentItem(page, smoothScroll)
    }
}
