package emoji.panel

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.sellelor.emoji.model.EmojiIcon
import com.sellelor.emoji.model.EmojiPackage
import emoji2.EmojiPage

/**
 * 表情面板接口，定义了面板在viewpager中的布局、页脚、图标
 */
interface EmojiPanel2 {

    /**
     * get the package id info
     */
    val packageId: String

    /**
     * get the package info
     */
    fun emojiPackage(): EmojiPackage

    /**
     * generate the page info for loading
     */
    fun generatePageInfo(): EmojiPage

    /**
     * create the package tab UI refer to the Tab of emoji panel
     */
    fun packageIndicator(container: ViewGroup): View

    /**
     * create the page indicator UI refer to the indicator(cycle) of emoji panel
     */
    fun pageIndicator(container: ViewGroup): View

    /**
     * get the item offsets of recycler view item
     */
    fun getItemOffsets(view: View, spanCount: Int, position: Int): Rect

    /**
     * get the layout id of the emoji item
     */
    fun getEmojiItemLayoutId(): Int

    /**
     * update the emoji item view
     */
    fun updateEmoji(itemView:View, data: EmojiIcon?, position: Int)

}
