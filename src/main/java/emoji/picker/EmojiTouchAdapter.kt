/*
 * Supplies empty long-click and cancel handlers, so subclasses need only handle clicks and
 * more-clicks.
 */
package emoji.picker

import android.view.View
import com.sellelor.emoji.model.EmojiIcon
import com.sellelor.emoji.view.EmojiPageView.EmojiTouchListener

abstract class EmojiTouchAdapter : EmojiTouchListener {
    override fun onEmojiLongClick(itemView: View, data: EmojiIcon, position: Int, spanCount: Int) {}

    override fun onCancel() {}
}
