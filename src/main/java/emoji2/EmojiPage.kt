/*
 * Holds one emoji panel page: a row-by-column grid of cells and the icons placed in it.
 */
package emoji2

import com.sellelor.emoji.model.EmojiIcon

/**
 * 表情面板中的一页，按 row × column 排列表情
 */
data class EmojiPage(
    val id: String,
    val row: Int,
    val column: Int,
    val showDel: Boolean = true
) {
    var emojis: List<EmojiIcon> = ArrayList()
    val cellCount: Int get() = row * column
}
