/*
 * Holds nine bundled emoji images under the keys "1" to "9", each stored twice: once as a Drawable
 * and once as a decoded Bitmap. Both stores are insertion-ordered maps filled only by init. Until
 * init has run, and for any key outside "1" to "9", both getters return null. Calling init again
 * puts the same keys again, so each map still holds nine entries.
 */
package com.cydelix.barrage.emoji

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import com.cydelix.tangmeeting.R

class EmojiType {

    /**
     * Keys are the digit strings "1" to "9" and keep the order they were added in.
     */
    private val emojiMap = LinkedHashMap<String, Drawable>()
    /**
     * Holds the same keys as emojiMap, with the images decoded into bitmaps.
     */
    private val emojiBitmap = LinkedHashMap<String, Bitmap>();

    private var context: Context? = null

    /**
     * Returns null for an unknown key or before init.
     */
    fun getEmojiBitmapByKey(key: String): Bitmap? {
        return emojiBitmap[key]
    }



    fun getEmojiByKey(key: String): Drawable? {
        return emojiMap[key]
    }

    public fun init(context: Context) {

        this.context = context
        // Each key's digit matches the number at the end of its drawable name.
        emojiMap.put("1", context.resources.getDrawable(R.drawable.gnet_emoji_angry_1))
        emojiMap.put("2", context.resources.getDrawable(R.drawable.gnet_emoji_clap_2))
        emojiMap.put("3", context.resources.getDrawable(R.drawable.gnet_emoji_pitty_3))
        emojiMap.put("4", context.resources.getDrawable(R.drawable.gnet_emoji_laugh_4))
        emojiMap.put("5", context.resources.getDrawable(R.drawable.gnet_emoji_love_5))
        emojiMap.put("6", context.resources.getDrawable(R.drawable.gnet_emoji_suprise_6))
        emojiMap.put("7", context.resources.getDrawable(R.drawable.gnet_emoji_blood_7))
        emojiMap.put("8", context.resources.getDrawable(R.drawable.gnet_emoji_prove_8))
        emojiMap.put("9", context.resources.getDrawable(R.drawable.gnet_emoji_shame_9))

        // Decodes the same nine resources again, because callers may need a Bitmap instead of a
        // Drawable.
        emojiBitmap.put("1",BitmapFactory.decodeResource(context.resources,R.drawable.gnet_emoji_angry_1))
        emojiBitmap.put("2",BitmapFactory.decodeResource(context.resources,R.drawable.gnet_emoji_clap_2))
        emojiBitmap.put("3",BitmapFactory.decodeResource(context.resources,R.drawable.gnet_emoji_pitty_3))
        emojiBitmap.put("4",BitmapFactory.decodeResource(context.resources,R.drawable.gnet_emoji_laugh_4))
        emojiBitmap.put("5",BitmapFactory.decodeResource(context.resources,R.drawable.gnet_emoji_love_5))
        emojiBitmap.put("6",BitmapFactory.decodeResource(context.resources,R.drawable.gnet_emoji_suprise_6))
        emojiBitmap.put("7",BitmapFactory.decodeResource(context.resources,R.drawable.gnet_emoji_blood_7))
        emojiBitmap.put("8",BitmapFactory.decodeResource(context.resources,R.drawable.gnet_emoji_prove_8))
        emojiBitmap.put("9",BitmapFactory.decodeResource(context.resources,R.drawable.gnet_emoji_shame_9))

    }
}
