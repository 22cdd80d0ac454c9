/*
 * Shows the EmojiManager emoji set as pages in a ViewPager, with one GridView and one indicator
 * view per page, and writes the chosen emoji into a bound EditText. Construction inflates the
 * layout and finds the pager and indicator. initPage then loads the emoji package, builds every
 * page and indicator, and installs the pager adapter. A grid gets its adapter and click handler
 * only when show(page) runs, either from show() or from the pager's page-change callback. Each
 * grid holds smileyCountPerPage emoji cells and then one delete cell, and clicks do nothing until
 * bindEmojiText has been called.
 */
package com.cydelix.chat.view

import android.content.Context
import android.graphics.Bitmap
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import com.cydelix.chat.emoji.EmojiManager
import com.cydelix.tangmeeting.R

/**
 * 表情面板，支持多页，显示表情和删除按钮（删除不过滤，会删除全部类型）
 */
class SmileyPanel : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        inflate(context, R.layout.gnet_layout_chat_smiley, this)
        initView()
    }

    private lateinit var smileyViewPager: androidx.viewpager.widget.ViewPager
    private lateinit var viewpagerIndicator: LinearLayout

    private val smileyPages = ArrayList<GridView>()
    private val smileyIndicators = ArrayList<View>()

    /** 聊天界面绑定的输入框  */
    private var chatInputEt: EditText? = null

    /**
     * 初始化分页控件
     */
    private fun initPage() {
        EmojiManager.getInstance().loadEmojiPackage("emoji", "expression.plist", this.context)
        val emojiCount = EmojiManager.getInstance().emojiCount
        // Ceiling division: with 5 per page, 12 emojis give 2 + 1 = 3 pages, 10 give exactly 2,
        // and 0 give no pages at all.
        val pageCount = emojiCount / smileyCountPerPage + if (emojiCount % smileyCountPerPage != 0) 1 else 0
        for (i in 0 until pageCount) {
            // Not attached to the pager here, because SmileyPagerAdapter.instantiateItem adds the
            // page view itself.
            val pageView = LayoutInflater.from(this.context).inflate(R.layout.gnet_layout_smiley_page, smileyViewPager, false) as GridView
            pageView.numColumns = smileyCountPerRow
            pageView.gravity = Gravity.CENTER
            smileyPages.add(pageView)

            val indicatorView = LayoutInflater.from(this.context).inflate(R.layout.gnet_layout_smiley_page_indicator, viewpagerIndicator, false)
            viewpagerIndicator.addView(indicatorView)
            smileyIndicators.add(indicatorView)
        }
        // 如果只有1页，不显示指示器
        viewpagerIndicator.visibility = if (pageCount <= 1) View.GONE else View.VISIBLE
        // 增加监听事件
        smileyViewPager.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Page content is built lazily here, so swiping to a page creates a fresh grid
                // adapter and binds its bitmaps.
                show(position)
            }
        })
        // Set after the pages list is filled, because the adapter reads its count from that list.
        smileyViewPager.adapter = SmileyPagerAdapter(smileyPages)
    }

    private fun initView() {
        smileyViewPager = findViewById(R.id.gnet_chat_smiley_viewpager)
        viewpagerIndicator = findViewById(R.id.gnet_chat_smiley_indicator)
        initPage()
    }

    /**
     * 判断当前位置是否是删除按钮
     * @param position 在列表中位置
     */
    private fun isDeleteButtonPosition(position: Int): Boolean = position == smileyCountPerPage

    /**
     * 点击删除按钮退格，兼容多种类型
     */
    private fun onDelBtnClick() {
        // selectionStart is negative when the field has no selection, so the cursor falls back to
        // the end of the text.
        chatInputEt?.let { edit ->
            var endPosition = if (edit.selectionStart >= 0) {
                edit.selectionStart
            } else {
                edit.length()
            }

            // With the cursor at 0 there is nothing before it to delete.
            if (endPosition > 0) {
                // 如果末尾有ImageText,删除整个图片
                val imageSpans = edit.editableText.getSpans(0, endPosition, ImageSpan::class.java)
                if (imageSpans.isNotEmpty()) {
                    // Prefers a span that ends exactly at the cursor. Otherwise it takes the last
                    // span returned, whose end differs from the cursor, so only one character is
                    // removed.
                    val lastSpan = imageSpans.firstOrNull { edit.editableText.getSpanEnd(it) == endPosition } ?: imageSpans[imageSpans.size - 1]
                    val start = edit.editableText.getSpanStart(lastSpan)
                    val end = edit.editableText.getSpanEnd(lastSpan)
                    // Example: a span over [3,7) with the cursor at 7 removes all four characters,
                    // while a cursor at 9 removes only the character at 8.
                    if (end == endPosition) {
                        edit.editableText.delete(start, end)
                        edit.editableText.removeSpan(lastSpan)
                    } else {
                        edit.editableText.delete(endPosition - 1, endPosition)
                    }
                } else {
                    edit.editableText.delete(endPosition - 1, endPosition)
                }
            }
        }
    }

    /**
     * 点击表情
     * @param totalPosition 总队列中的位置
     */
    private fun onEmojiBtnClick(totalPosition: Int) {
        val edit = this.chatInputEt
        if (edit != null) {
            // A null span from EmojiManager inserts nothing.
            val emoji = EmojiManager.getInstance().getEmojiSpannableString(this.context, totalPosition) ?: return

            var startPosition = edit.selectionStart
            // Inserts at the cursor, and appends at the end when there is no selection.
            if (startPosition >= 0) {
                edit.editableText.insert(startPosition, emoji)
            } else {
                edit.append(emoji)
            }
        }
    }

    /**
     * 绑定表情到EditText
     * @param chatInputEt 需要使用表情输入的输入框
     */
    fun bindEmojiText(chatInputEt: EditText) {
        this.chatInputEt = chatInputEt
    }

    fun hide() {
        this.visibility = View.GONE
    }

    fun show() {
        this.visibility = View.VISIBLE
        // Always reopens on the first page and rebuilds its grid.
        this.show(0)
    }

    /**
     * 选中第几页
     * @param page 第几页，从0开始
     */
    fun show(page: Int) {
        // Out-of-range pages are ignored, including every page when no pages exist.
        if (page < 0 || page > smileyPages.size - 1) {
            return
        }

        for ((index, v) in smileyIndicators.withIndex()) {
            // Enables only the selected page's indicator and disables all the others.
            v.isEnabled = index == page
        }

        val smileyList = ArrayList<Bitmap>()
        // Requests emojis from index page*5 for a count of 5. On the last page fewer bitmaps may
        // come back, and SmileyAdapter pads those cells with blanks.
        smileyList.addAll(EmojiManager.getInstance().getEmojiBitmapList(this.context, page * smileyCountPerPage, smileyCountPerPage))
        // Replaces any earlier adapter each time the page is shown.
        smileyPages[page].adapter = SmileyAdapter(smileyList)
        smileyPages[page].invalidateViews()

        smileyPages[page].setOnItemClickListener { parent, view, position, id ->
            if (isDeleteButtonPosition(position)) {
                onDelBtnClick()
            } else {
                // Maps a grid cell to a global emoji index; for example, page 2 cell 3 gives 2*5+3
                // = 13. Blank cells on the last page produce indices past the last emoji.
                onEmojiBtnClick(page * smileyCountPerPage + position)
            }
        }
    }

    /**
     * Pages are created once up front, and this adapter only attaches them to the container and
     * detaches them.
     */
    private class SmileyPagerAdapter(val pages: List<View>) : androidx.viewpager.widget.PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(pages[position])
        }

        override fun getCount(): Int = pages.size

        /**
         * POSITION_NONE makes the pager treat every item as changed and re-create it on a data-set
         * change.
         */
        override fun getItemPosition(obj: Any): Int = androidx.viewpager.widget.PagerAdapter.POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val pageView = pages[position]
            container.addView(pageView)
            return pageView
        }

        /**
         * Works because instantiateItem returns the page view itself as the key object.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }
    }

    private class SmileyAdapter(val smileyList: List<Bitmap>) : BaseAdapter() {
        /**
         * One extra cell for delete: with 5 per page the count is 6, and position 5 is the delete
         * cell that isDeleteButtonPosition checks.
         */
        override fun getCount(): Int = smileyCountPerPage + 1

        /**
         * Checks in order: real bitmaps first, then the last cell as delete, then blank
         * placeholders for anything in between.
         */
        override fun getItem(position: Int): Any {
            if (position < smileyList.size) {
                return smileyList[position]
            } else if (position == (count - 1)) {
                // 最后一个位置是删除按钮
                return R.drawable.gnet_chat_expression_del
            } else {
                // 中间间隔一个或者多个空白占位
                return R.drawable.gnet_blank_background
            }
        }

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view: View
            val viewHolder: ViewHolder

            // Recycled views reuse their ViewHolder, so findViewById runs only when a view is
            // first inflated.
            if (convertView == null) {
                view = LayoutInflater.from(parent?.context).inflate(R.layout.gnet_chat_smiley_item, parent, false)
                viewHolder = ViewHolder()
                viewHolder.imageView = view.findViewById<View>(R.id.emoji_icon) as ImageView
                view.tag = viewHolder
            } else {
                view = convertView
                viewHolder = view.tag as ViewHolder
            }

            val item = getItem(position)
            when (item) {
                is Bitmap -> {
                    // Visibility is reset because a recycled view may have been hidden while it
                    // showed a blank.
                    viewHolder.imageView?.visibility = View.VISIBLE
                    viewHolder.imageView?.setImageBitmap(item)
                }
                is Int -> {
                    // An Int item is either the delete drawable in the last cell or the blank
                    // placeholder, which is hidden instead of drawn.
                    if (position == (count - 1)) {
                        viewHolder.imageView?.visibility = View.VISIBLE
                        viewHolder.imageView?.setImageResource(item)
                    }  else {
                        viewHolder.imageView?.visibility = View.GONE
                    }
                }
            }
            return view
        }

        class ViewHolder {
            var imageView: ImageView? = null
        }
    }

    companion object {
        const val smileyCountPerRow = 5
        const val rowNumPerPage = 1
        /**
         * 5 × 1 = 5 emojis per page, and this value also sets the delete cell's position.
         */
        const val smileyCountPerPage = smileyCountPerRow * rowNumPerPage
    }
}
