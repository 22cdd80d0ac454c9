package com.cydelix.chat.emoji

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.Xml
import org.xmlpull.v1.XmlPullParser

/**
 * 表情包管理: the package is an assets folder whose plist maps each emoji text (for example
 * "[微笑]") to an image file of the same folder, in panel order.
 */
class EmojiManager private constructor() {

    companion object {
        private val manager by lazy { EmojiManager() }

        @JvmStatic
        fun getInstance(): EmojiManager = manager
    }

    private var folder = ""

    /** emoji text to image file, in the order of the plist */
    private val emojis = LinkedHashMap<String, String>()

    private val bitmaps = HashMap<String, Bitmap?>()

    val emojiCount: Int
        get() = emojis.size

    /**
     * Reads folder/plistName from the assets once; a missing or broken plist leaves no emojis.
     */
    fun loadEmojiPackage(folder: String, plistName: String, context: Context) {
        if (emojis.isNotEmpty() && this.folder == folder) return
        this.folder = folder
        emojis.clear()
        bitmaps.clear()
        try {
            context.assets.open("$folder/$plistName").use { input ->
                val parser = Xml.newPullParser()
                parser.setInput(input, "UTF-8")
                var key: String? = null
                var tag: String? = null
                while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    when (parser.eventType) {
                        XmlPullParser.START_TAG -> tag = parser.name
                        XmlPullParser.END_TAG -> tag = null
                        XmlPullParser.TEXT -> if (tag == "key") {
                            key = parser.text.trim()
                        } else if (tag == "string" && key != null) {
                            emojis[key] = parser.text.trim()
                            key = null
                        }
                    }
                }
            }
        } catch (e: Exception) {
            emojis.clear()
        }
    }

    private fun getBitmap(context: Context, text: String): Bitmap? {
        val file = emojis[text] ?: return null
        return bitmaps.getOrPut(text) {
            try {
                context.assets.open("$folder/$file").use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * The emoji at position as a span over its text, or null when there is none.
     */
    fun getEmojiSpannableString(context: Context, position: Int): SpannableString? {
        val text = emojis.keys.elementAtOrNull(position) ?: return null
        val bitmap = getBitmap(context, text) ?: return null
        return SpannableString(text).apply {
            setSpan(ImageSpan(context, bitmap), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * The images of count emojis from start on (fewer at the end of the package).
     */
    fun getEmojiBitmapList(context: Context, start: Int, count: Int): List<Bitmap> {
        return emojis.keys.drop(start).take(count).mapNotNull { getBitmap(context, it) }
    }

    /**
     * Replaces every known emoji text in content by its image.
     */
    fun stringToExpression(context: Context, content: String?): SpannableString {
        val result = SpannableString(content ?: "")
        if (content.isNullOrEmpty()) return result
        for (text in emojis.keys) {
            var index = content.indexOf(text)
            while (index >= 0) {
                val bitmap = getBitmap(context, text) ?: break
                result.setSpan(ImageSpan(context, bitmap), index, index + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                index = content.indexOf(text, index + text.length)
            }
        }
        return result
    }
}
