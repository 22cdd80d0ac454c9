/*
 * Maps the praise emoji keys "1" to "9" to drawables and picks a random key for a local tap. init
 * must run before getEmojiByKey can return anything. The random pick lives in the companion, so it
 * needs no instance or context.
 */
package com.sellelor.sdk.live.room.component.praise

import android.content.Context
import android.graphics.drawable.Drawable
import com.sellelor.sdk.live.R
import androidx.core.content.ContextCompat
import java.util.Random

/**
 * 直播间点赞Emoji管理类
 */
internal class EmojiType {

    private lateinit var context:Context

    /**
     * Filled by init. A lookup before init, or with a key outside "1" to "9", returns null.
     */
    private val emojiMap: MutableMap<String, Drawable?> = mutableMapOf()

    fun getEmojiByKey(key: String): Drawable? {
        return emojiMap[key]
    }

    /**
     * Calling it again overwrites the same nine entries with drawables loaded through the new
     * context.
     */
    fun init(context: Context) {
        this.context = context
        emojiMap["1"] = ContextCompat.getDrawable(context, R.drawable.qs_emoji_angry_1)
        emojiMap["2"] = ContextCompat.getDrawable(context, R.drawable.qs_emoji_clap_2)
        emojiMap["3"] = ContextCompat.getDrawable(context, R.drawable.qs_emoji_pitty_3)
        emojiMap["4"] = ContextCompat.getDrawable(context, R.drawable.qs_emoji_laugh_4)
        emojiMap["5"] = ContextCompat.getDrawable(context, R.drawable.qs_emoji_love_5)
        emojiMap["6"] = ContextCompat.getDrawable(context, R.drawable.qs_emoji_suprise_6)
        emojiMap["7"] = ContextCompat.getDrawable(context, R.drawable.qs_emoji_blood_7)
        emojiMap["8"] = ContextCompat.getDrawable(context, R.drawable.qs_emoji_prove_8)
        emojiMap["9"] = ContextCompat.getDrawable(context, R.drawable.qs_emoji_shame_9)
    }

    companion object{
        const val EMOJI_COUNT = 9
        private val random = Random()
        private val emojiList = mutableListOf("2","4","5","6","8")
        /**
         * Only five of the nine keys can be picked, each with equal chance. For example,
         * nextInt(5) returning 2 gives "5".
         */
        fun getRandomEmoji() = emojiList[random.nextInt(emojiList.size)]
    }
}
