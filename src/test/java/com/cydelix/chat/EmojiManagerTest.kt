package com.cydelix.chat

import android.text.Spanned
import android.text.style.ImageSpan
import com.cydelix.chat.emoji.EmojiManager
import com.cydelix.chat.utils.StringEscapeUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * In-meeting chat: the smiley panel's package and how a chat line shows it.
 */
@RunWith(RobolectricTestRunner::class)
class EmojiManagerTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun smileyPanelPackageTurnsEmojiTextIntoImages() {
        val manager = EmojiManager.getInstance()
        manager.loadEmojiPackage("emoji", "expression.plist", context)
        assertEquals(3, manager.emojiCount)

        // what a received message shows: the emoji text becomes an image span, other text stays
        val line = manager.stringToExpression(context, "hi [微笑]!")
        val spans = line.getSpans(0, line.length, ImageSpan::class.java)
        assertEquals(1, spans.size)
        assertEquals(3, line.getSpanStart(spans[0]))
        assertEquals(7, line.getSpanEnd(spans[0]))
        assertEquals("hi [微笑]!", line.toString())

        // the panel's second page has nothing left, an index past the package has no span
        assertTrue(manager.getEmojiBitmapList(context, 3, 21).isEmpty())
        assertNull(manager.getEmojiSpannableString(context, 5))
        assertEquals(Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, manager.getEmojiSpannableString(context, 0)!!.let {
            it.getSpanFlags(it.getSpans(0, it.length, ImageSpan::class.java)[0])
        })
    }

    @Test
    fun sentTextIsEscapedAndShownBack() {
        val sent = StringEscapeUtil.escapeHtml("a<b & c>")
        assertEquals("a&lt;b &amp; c&gt;", sent)
        assertEquals("a<b & c>", StringEscapeUtil.unescapeHtml(sent))
        assertNull(StringEscapeUtil.escapeHtml(null))
    }
}
