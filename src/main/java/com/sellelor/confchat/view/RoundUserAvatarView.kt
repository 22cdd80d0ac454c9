/*
 * A circular user avatar: a card kept round by onSizeChanged holds an image and a name label.
 * loadAvatar passes both views, with the url and name, to the shared avatar load strategy, which
 * fills them.
 */
package com.sellelor.confchat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.sellelor.confchat.R
import com.sellelor.confchat.base.util.AvatarLoadStrategy

open class RoundUserAvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var avatarCard: CardView
    private lateinit var ivAvatar: ImageView
    private lateinit var tvAvatar: TextView

    init {
        View.inflate(context, R.layout.chat_user_avatar_view, this)
        avatarCard = findViewById(R.id.user_avatar_cv)
        ivAvatar = findViewById(R.id.user_avatar_iv)
        tvAvatar = findViewById(R.id.user_name_tv)

    }

    fun loadAvatar(url: String?, name: String?) {
        AvatarLoadStrategy.getInstance().load(ivAvatar, url, tvAvatar, name)
    }

    /**
     * For example, a 40 by 48 px view gets radius 20, so the shorter side decides the circle.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Keep the card a circle for the current size
        avatarCard.radius = Math.min(w, h) / 2f
    }

    fun setTextSize(spSize: Float){
        tvAvatar.textSize = spSize
    }

    /**
     * Contract for filling an avatar's image and label from a url and a name; isSmall defaults to
     * false.
     */
    interface LoadStrategy {
        fun load(ivAvatar: ImageView, url: String?, tvAvatar: TextView, name: String?, isSmall: Boolean = false)
    }
}
