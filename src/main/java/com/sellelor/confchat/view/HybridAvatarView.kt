/*
 * An inflated avatar cell holding an image view and a text view; both are public so callers such
 * as a group avatar can load content into them directly.
 */
package com.sellelor.confchat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.sellelor.confchat.R

open class HybridAvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var ivAvatar: ImageView

    lateinit var tvAvatar: TextView

    init {
        View.inflate(context, R.layout.group_avatar_common_portrait, this)
        ivAvatar = findViewById(R.id.common_portrait_iv)
        tvAvatar = findViewById(R.id.common_portrait_tv)
    }

    /**
     * The value is in sp, because TextView.textSize takes scaled pixels.
     */
    fun setTextSize(spSize : Float){
        tvAvatar.textSize = spSize
    }
}
