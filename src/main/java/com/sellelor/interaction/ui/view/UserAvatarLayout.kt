/*
 * Shows a user either as a round network image or, when there is no image URL, as a colored circle
 * with the first letter of the name. showAvatar switches between the two child views from the
 * inflated layout. In the letter case it sets the text size and color, picks a background from a
 * fixed three-color palette by hashing the name, and draws it as a rounded shape. The same name
 * always gets the same color.
 */
package com.sellelor.interaction.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt

import com.sellelor.common.widget.view.CircleImageView
import com.sellelor.interaction.R

import com.bumptech.glide.Glide

import kotlin.math.abs
import kotlin.math.min

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class UserAvatarLayout : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        inflate(context, R.layout.gnet_layout_avatar, this)
        initView()
    }

    private val colors = arrayOf("#4f8bff", "#01b896", "#fe9162")

    internal lateinit var userAvatar: CircleImageView
    internal lateinit var userName: TextView

    private fun createShapeDrawable(radius: Float, color: Int): GradientDrawable {
        val bgDls = GradientDrawable()
        bgDls.also {
            it.setColor(color)
            it.cornerRadius = radius
        }
        return bgDls
    }

    internal fun getNameAvatarColor(username: String?): Int {
        // abs keeps the index in range for negative hashes. Example: "a" hashes to 97, and 97 % 3
        // = 1 selects the second color. A hash of -4 gives -4 % 3 = -1, and abs makes that index
        // 1.
        return colors[abs(hashCode(username) % colors.size)].toColorInt()
    }

    private fun getRadius(): Float {
        val minWH = min(height, width)
        // Half of the shorter side makes the background a circle. Width and height are 0 until
        // layout, so the corners come out square before then.
        return minWH / 2f
    }

    // Stable string hash used to pick the same color for the same name
    private fun hashCode(s: String?): Int {
        val str = s ?: ""
        val len = str.length
        var h = 0
        var off = 0
        for (i in 0 until len) {
            // Uses the 31-multiplier recurrence of Java's String hash, and Int arithmetic wraps on
            // overflow.
            h = 31 * h + str[off++].code
            if (h > Int.MAX_VALUE || h < Int.MIN_VALUE) {
                h = h and -0x1
            }
        }
        return h
    }

    private fun initView() {
        userName = findViewById(R.id.user_name)
        userAvatar = findViewById(R.id.user_avatar)
    }

    fun setAvatar(url: String?) {
        if (!url.isNullOrEmpty()) {
            // circleCrop makes the image round to match the letter fallback.
            Glide.with(context).load(url).circleCrop().into(userAvatar)
        }
    }

    fun setText(text: String?) {
        if (!text.isNullOrEmpty()) {
            // Only the first character is shown, uppercased, so "bob" shows "B".
            val t = text.substring(0,1).uppercase()
            userName.text = t
        }
    }

    fun setTextBackground(color: Int) {
        userName.background = createShapeDrawable(getRadius(), color)
    }

    fun setTextColor(color: Int) {
        userName.setTextColor(color)
    }

    fun setTextSize(dp: Int) {
        userName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat())
    }

    fun showAvatar(name: String?, avatarUrl: String?) {
        // MainScope runs on the main dispatcher, so the view changes happen on the UI thread.
        MainScope().launch {
            if (avatarUrl.isNullOrEmpty()) {
                userName.visibility = View.VISIBLE
                userAvatar.visibility = View.GONE
                setTextSize(16)
                setTextBackground(getNameAvatarColor(name))
                setTextColor(ContextCompat.getColor(context, R.color.gnet_white))
                setText(name)
            } else {
                userName.visibility = View.GONE
                userAvatar.visibility = View.VISIBLE
                setAvatar(avatarUrl)
            }
        }
    }
}
