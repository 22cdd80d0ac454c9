/*
 * Provides the built-in emoji panel: it builds one resource-backed icon for each code in
 * EmojiCodeTable, fills grid cells from those icons and supplies its own item layout, spacing
 * dimensions and tab logo to EmojiPanelBase. updateEmoji first draws the cell's icon or hides an
 * empty cell, then may replace it with the delete glyph.
 */
package emoji.panel

import android.view.View
import android.widget.ImageView
import com.sellelor.emoji.R
import com.sellelor.emoji.model.EmojiIcon
import com.sellelor.emoji.model.EmojiPackage
import com.sellelor.emoji.model.ResEmojiIcon
import emoji.EmojiCodeTable
import emoji.EmojiParser

/**
 * 默认表情包
 */
open class DefaultEmojiPanel @JvmOverloads constructor(packageId: String, row: Int = 3, column: Int = 7) : EmojiPanelBase(packageId, row, column) {

    /**
     * Icons keep the order of EmojiCodeTable.emojiCodes, and each code becomes one ResEmojiIcon
     * tagged with this panel's packageId.
     */
    override fun emojiPackage(): EmojiPackage {
        val emojiCodes = EmojiCodeTable.emojiCodes
        val icons = ArrayList<EmojiIcon>()
        emojiCodes.forEach {
            val drawableId = EmojiParser.getResourceId(it)
            val icon = ResEmojiIcon(packageId, drawableId, it)
            icons.add(icon)
        }

        return EmojiPackage(packageId, icons)
    }

    override fun getEmojiItemLayoutId(): Int {
        return R.layout.gnet_emoji_res_item
    }

    override fun getSpacing(view: View): IntArray {
        return intArrayOf(
            view.context.resources.getDimensionPixelSize(R.dimen.res_emoji_horizontal_spacing),
            view.context.resources.getDimensionPixelSize(R.dimen.res_emoji_vertical_spacing)
        )
    }

    override fun setPackageLogo(logoIv: ImageView) {
        logoIv.setImageResource(R.drawable.emoji_smile_tab)
    }

    /**
     * Empty cells use INVISIBLE rather than GONE, so they keep their grid slot.
     */
    override fun updateEmoji(itemView: View, data: EmojiIcon?, position: Int) {
        val emojiIv = itemView.findViewById<ImageView>(R.id.res_emoji_icon)
        val pageInfo = generatePageInfo()
        if (data == null) {
            emojiIv.setImageResource(0)
            emojiIv.visibility = View.INVISIBLE
        } else {
            // The cast requires every non-null item to be a ResEmojiIcon; any other EmojiIcon
            // throws ClassCastException.
            emojiIv.setImageResource((data as ResEmojiIcon).resId)
            emojiIv.visibility = View.VISIBLE
        }
        // This runs after the data branch so it overrides it: with cellCount 21 and showDel set,
        // position 20 shows the delete icon even when that cell is empty.
        if (pageInfo.showDel && position == pageInfo.cellCount - 1) {
            emojiIv.setImageResource(R.drawable.emoji_del)
            emojiIv.visibility = View.VISIBLE
        }
    }

}
