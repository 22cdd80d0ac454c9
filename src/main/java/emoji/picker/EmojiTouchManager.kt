/*
 * Fans out each touch event from an emoji page to every registered listener, in registration
 * order. Clicks, long clicks and more-clicks are logged first; cancels are forwarded without
 * logging. Listeners are added through addListener and are never removed here.
 */
package emoji.picker

import android.util.Log
import android.view.View
import com.sellelor.emoji.model.EmojiIcon
import com.sellelor.emoji.view.EmojiPageView.EmojiTouchListener

class EmojiTouchManager: EmojiTouchListener {
    private val listeners = mutableListOf<EmojiTouchListener>()

    override fun onEmojiClick(data: EmojiIcon, position: Int) {
        Log.i(TAG, "onEmojiSelected: [emoji= $data, position= $position]")
        for (listener in listeners) {
            listener.onEmojiClick(data, position)
        }
    }

    override fun onEmojiLongClick(itemView: View, data: EmojiIcon, position: Int, spanCount: Int) {
        Log.i(TAG, "onEmojiLongPressed: [emoji= $data, position= $position], spanCount= $spanCount")
        for (listener in listeners) {
            listener.onEmojiLongClick(itemView, data, position, spanCount)
        }
    }

    override fun onCancel() {
        for (listener in listeners) {
            listener.onCancel()
        }
    }

    override fun onMoreClick() {
        Log.i(TAG, "onEmojiDeleted: ")
        for (listener in listeners) {
            listener.onMoreClick()
        }
    }

    fun addListener(listener: EmojiTouchListener) {
        // An equal listener is skipped, so a single event never reaches the same listener twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    companion object {
        private const val TAG = "EmojiTouchManager"
    }

}
