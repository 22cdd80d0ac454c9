/*
 * A FrameLayout that inflates a layout of stacked children and shows one at a time: an avatar
 * image (a circle or a square view), a phone icon, an icon for the mcu and mtg types, and a name
 * text view that the avatar type switches never show. Styled attributes read at construction set
 * text size, background colors, the start image and circle or square mode. Size changes set the
 * corner radius and rebuild the colored backgrounds. Public setters pick the avatar type, and each
 * one bumps a request counter so that a late result from the coroutine in setNameAvatar is
 * dropped. updateAvatar loads a picture with Glide and falls back to a generated text avatar.
 */
package com.cydelix.components

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.sellelor.common.mvvm.ext.tryLaunch
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.widget.avatar.GnetAvatarFactoty
import com.sellelor.common.widget.view.CircleImageView
import com.cydelix.tangmeeting.R
import com.bumptech.glide.Glide
import com.sellelor.imageloader.SelectedMediaAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import kotlin.math.min

/**
 * The constructor runs init, so every lateinit view below is assigned before any public method can
 * be called.
 */
open class UserAvatarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        val TAG = "UserAvatarLayout"

        /**
         * 头像
         */
        val AVATAR_IMAGE = 0x1

        /**
         * 名字
         */
        val AVATAR_NAME = 0x2

        /**
         * 电话
         * */
        val AVATAR_PHONE = 0x3

        /**
         * mcu
         * */
        val AVATAR_MCU = 0x4

        /**
         * mtg
         * */
        val AVATAR_MTG = 0x5
    }


    /**
     * Zero until the first size change, then half the smaller side.
     */
    private var radius: Float = 0f
    /**
     * Defaults used when the XML gives no color; initContext replaces them with the styled values.
     */
    private var nameBgColor: Int = Color.parseColor("#4F8BFF")
    private var phoneBgColor: Int = Color.parseColor("#4F8BFF")
    private var mcuBgColor: Int = Color.parseColor("#4F8BFF")
    private var avatarType: Int = AVATAR_IMAGE
    /**
     * Request counter. Every setter that changes the avatar type increments it, and setNameAvatar
     * compares its own value to it after background work.
     */
    private var nameAvatarRequest = 0
    private lateinit var nameTextView: TextView
    private lateinit var phoneImageView: ImageView
    private lateinit var mcuImageView: ImageView
    /**
     * Holds whichever of the circle or square image views is active; every image setter writes
     * through it.
     */
    private lateinit var avatarImageView: ImageView

    /**
     * Changing this after construction does not swap the image views until onConfigChanged runs.
     */
    var isCircle = true
    /**
     * The JVM name is needed because the property isCircle already generates a Java setter named
     * setCircle(boolean), and the two would clash.
     */
    @JvmName("setCircleFun") fun setCircle(circle: Boolean) {
        isCircle = circle
    }


    /**
     * Builds a new solid-color rounded rectangle; the caller sets it as a view background.
     */
    private fun createShapeDrawable(radius: Float, color: Int): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(color)
        gradientDrawable.cornerRadius = radius
        return gradientDrawable
    }

    /**
     * In square mode the corner radius is zero, so the shape is a plain rectangle.
     */
    private fun getMcuDrawable(): GradientDrawable {
        return createShapeDrawable(if (isCircle) radius else 0f, mcuBgColor)
    }

    private fun getNameDrawable(): GradientDrawable {
        return createShapeDrawable(if (isCircle) radius else 0f, nameBgColor)
    }

    private fun getPhoneDrawable(): GradientDrawable {
        return createShapeDrawable(if (isCircle) radius else 0f, phoneBgColor)
    }

    /**
     * The layout must be inflated before initContext looks up child views. getLayout is open and
     * runs during construction, so an override must not read subclass fields, which are not yet
     * set.
     */
    init {
        inflate(context, getLayout(), this)
        initContext(context, attrs)

    }

    /**
     * Each local shadows its field, so the current field values act as the styled defaults; the
     * fields are written only at the end.
     */
    private fun initContext(context: Context, attrs: AttributeSet?) {
        val typeArray =
            context.obtainStyledAttributes(attrs, R.styleable.GNetUserAvatarLayout)
        // The default is 16sp converted to pixels; on a screen with scaled density 2.0 it is 32px.
        val nameTextSize = typeArray.getDimensionPixelSize(
            R.styleable.GNetUserAvatarLayout_gnet_avatar_nameTextSize,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 16f, context.resources.displayMetrics
            ).toInt()
        )
        val nameBgColor = typeArray.getColor(
            R.styleable.GNetUserAvatarLayout_gnet_avatar_nameBackgroundColor, nameBgColor
        )
        val avatar = typeArray.getDrawable(R.styleable.GNetUserAvatarLayout_gnet_avatar_src)
        val phoneBgColor = typeArray.getColor(
            R.styleable.GNetUserAvatarLayout_gnet_avatar_phoneBackgroundColor, phoneBgColor
        )
        val mcuBgColor = typeArray.getColor(
            R.styleable.GNetUserAvatarLayout_gnet_avatar_mcuBackgroundColor, mcuBgColor
        )
        isCircle =
            typeArray.getBoolean(R.styleable.GNetUserAvatarLayout_gnet_avatar_circle, true)
        // Recycled right after the last read; the typed array must not be used after this.
        typeArray.recycle()
        nameTextView = findViewById(R.id.gnet_user_first_name)
        phoneImageView = findViewById(R.id.gnet_user_phone_avatar)
        mcuImageView = findViewById(R.id.gnet_user_mcu_avatar)
        val avatarCircleImageView = findViewById<CircleImageView>(R.id.gnet_user_avatar)
        val avatarRectImageView = findViewById<ImageView>(R.id.gnet_user_rect_avatar)
        // In circle mode the visibilities set by the layout are left as they are; onConfigChanged
        // sets both views explicitly.
        if (isCircle) {
            avatarImageView = avatarCircleImageView
        } else {
            avatarRectImageView.visibility = VISIBLE
            avatarImageView = avatarRectImageView
            avatarCircleImageView.visibility = GONE
        }
        // Pixels are the unit because getDimensionPixelSize already converted the value.
        nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize.toFloat())

        // Must come after avatarImageView is assigned above, or the lateinit access throws.
        setAvatar(avatar)
        this.nameBgColor = nameBgColor
        this.phoneBgColor = phoneBgColor
        this.mcuBgColor = mcuBgColor
    }

    private fun onAvatarLoadSuccess() {
        onAvatarTypeChanged(AVATAR_IMAGE)
    }

    /**
     * Makes exactly one child visible for the five known types and brings it to the top of the
     * draw order; an unknown type only updates avatarType. The id parameter is used only by
     * AVATAR_MTG; AVATAR_MCU always uses the mcu drawable.
     */
    private fun onAvatarTypeChanged(type: Int, id: Int = R.drawable.gnet_ic_user_avatar_mcu) {
        avatarType = type
        when (type) {
            AVATAR_PHONE -> {
                nameTextView.visibility = View.INVISIBLE
                avatarImageView.visibility = View.INVISIBLE
                mcuImageView.visibility = View.INVISIBLE
                phoneImageView.visibility = View.VISIBLE
                phoneImageView.bringToFront()
            }

            // The generated text avatar is a picture in the image view, so the name type shows
            // avatarImageView, not nameTextView.
            AVATAR_NAME -> {
                phoneImageView.visibility = View.INVISIBLE
                mcuImageView.visibility = View.INVISIBLE
                nameTextView.visibility = View.INVISIBLE
                avatarImageView.visibility = View.VISIBLE
                avatarImageView.bringToFront()
            }

            AVATAR_IMAGE -> {
                phoneImageView.visibility = View.INVISIBLE
                nameTextView.visibility = View.INVISIBLE
                avatarImageView.visibility = View.VISIBLE
                mcuImageView.visibility = View.INVISIBLE
                avatarImageView.bringToFront()
            }

            AVATAR_MCU -> {
                nameTextView.visibility = View.INVISIBLE
                avatarImageView.visibility = View.INVISIBLE
                phoneImageView.visibility = View.INVISIBLE
                mcuImageView.visibility = View.VISIBLE
                mcuImageView.setImageResource(R.drawable.gnet_ic_user_avatar_mcu)
                mcuImageView.bringToFront()
            }

            AVATAR_MTG -> {
                nameTextView.visibility = View.INVISIBLE
                avatarImageView.visibility = View.INVISIBLE
                phoneImageView.visibility = View.INVISIBLE
                mcuImageView.visibility = View.VISIBLE
                mcuImageView.setImageResource(id)
                mcuImageView.bringToFront()
            }
        }

    }

    /**
     * An overriding layout must contain views with the same ids, because initContext stores them
     * in non-null fields.
     */
    open fun getLayout() = R.layout.gnet_layout_user_avatar

    /**
     * 配置变化
     */
    fun onConfigChanged() {
        // Chooses the image view from isCircle again, so a setCircle call takes effect here.
        val avatarCircleImageView = findViewById<CircleImageView>(R.id.gnet_user_avatar)
        val avatarRectImageView = findViewById<ImageView>(R.id.gnet_user_rect_avatar)
        if (isCircle) {
            avatarImageView = avatarCircleImageView
            avatarRectImageView.visibility = GONE
            avatarCircleImageView.visibility = VISIBLE
        } else {
            avatarRectImageView.visibility = VISIBLE
            avatarImageView = avatarRectImageView
            avatarCircleImageView.visibility = GONE
        }


        if (isCircle) {
            // Uses the current measured size. Before layout, width and height are 0, so the radius
            // is 0. A 120x80 view gives a radius of 40.
            radius = min(width / 2f, height / 2f)
            (avatarImageView as CircleImageView).radius = radius
            nameTextView.background = getNameDrawable()
            phoneImageView.background = getPhoneDrawable()
            mcuImageView.background = getMcuDrawable()
        } else {
            nameTextView.background = getNameDrawable()
            phoneImageView.background = getPhoneDrawable()
            mcuImageView.background = getMcuDrawable()
        }
    }

    /**
     * Backgrounds are rebuilt on every size change in both modes, so the corner radius follows the
     * new size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (isCircle) {
            // For example, w=100 and h=60 give a radius of 30 on the circle view and on all three
            // backgrounds.
            radius = min(w / 2f, h / 2f)
            (avatarImageView as CircleImageView).radius = radius
        }
        nameTextView.background = getNameDrawable()
        phoneImageView.background = getPhoneDrawable()
        mcuImageView.background = getMcuDrawable()
    }


    /**
     * Only replaces the drawable. It neither changes the avatar type nor bumps the request
     * counter.
     */
    fun setAvatar(avatar: Drawable?) {
        avatarImageView.setImageDrawable(avatar)
    }

    /**
     * Any value other than 1 or 2 still bumps the counter, which cancels a pending name avatar,
     * but it leaves the shown view unchanged.
     */
    fun setMTGAvatar(mtgType: Int) {
        nameAvatarRequest++
        when (mtgType) {
            1 -> {
                onAvatarTypeChanged(
                    AVATAR_MTG, R.drawable.gnet_webp_user_tencent
                )
            }

            2 -> {
                onAvatarTypeChanged(
                    AVATAR_MTG, R.drawable.gnet_webp_user_teams_hub
                )
            }
        }
    }


    /**
     * The counter bump makes an unfinished setNameAvatar drop its result instead of covering the
     * mcu icon.
     */
    fun setMcuAvatar() {
        nameAvatarRequest++
        onAvatarTypeChanged(AVATAR_MCU)
    }

    /**
     * Each call starts a coroutine in a new main scope and builds the text avatar file on the IO
     * dispatcher; a null username is passed as an empty string. complete runs only if no other
     * setter was called meanwhile.
     */
    fun setNameAvatar(username: String?, complete: () -> Unit = {}) {
        val request = ++nameAvatarRequest
        MainScope().tryLaunch({
            val file = withContext(Dispatchers.IO) {
                GnetAvatarFactoty.getTextAvatarFile(context, username ?: "")
            }
            // For example, setNameAvatar takes request 3, then setPhoneAvatar raises the counter
            // to 4 before the file is ready. Then 3 != 4, so the phone icon stays and complete is
            // not called.
            if (request != nameAvatarRequest) return@tryLaunch
            // When the path contains "default", square mode shows the bundled square placeholder
            // without decoding the file; circle mode decodes it.
            if (file.absolutePath.contains("default")) {
                if (isCircle) {
                    val drawable = Drawable.createFromPath(file.absolutePath)
                    drawable?.let {
                        avatarImageView.setImageDrawable(drawable)
                    } ?: run {
                        LogUtil.i(
                            TAG,
                            "bitmap is null,path:${file.absoluteFile},file exist:${file.exists()}"
                        )
                        avatarImageView.setImageResource(R.drawable.gnet_ic_avatar_default)
                    }

                } else {
                    avatarImageView.setImageResource(R.drawable.gnet_ic_avatar_default_square)
                }
            } else {
                // If decoding returns null, it logs the path and whether the file exists, then
                // shows the placeholder that matches the shape.
                val drawable = Drawable.createFromPath(file.absolutePath)
                drawable?.let {
                    avatarImageView.setImageDrawable(drawable)
                } ?: run {
                    LogUtil.i(
                        TAG,
                        "bitmap is null,path:${file.absoluteFile},file exist:${file.exists()}"
                    )
                    if (isCircle) {
                        avatarImageView.setImageResource(R.drawable.gnet_ic_avatar_default)
                    } else {
                        avatarImageView.setImageResource(R.drawable.gnet_ic_avatar_default_square)
                    }
                }

            }
            onAvatarTypeChanged(AVATAR_NAME)
            complete.invoke()
        })
    }

    /**
     * Rebuilds the background only when the color differs. The shown view type stays the same.
     */
    fun setNameAvatarColor(color: Int) {
        if (color != this.nameBgColor) {
            this.nameBgColor = color
            nameTextView.background = getNameDrawable()
        }
    }

    fun setPhoneAvatar() {
        nameAvatarRequest++
        onAvatarTypeChanged(AVATAR_PHONE)
    }

    /**
     * Always switches to the phone type, even when the color is unchanged.
     */
    fun setPhoneAvatarColor(color: Int) {
        if (color != this.phoneBgColor) {
            this.phoneBgColor = color
            phoneImageView.background = getPhoneDrawable()
        }
        setPhoneAvatar()
    }

    /**
     * 更新头像
     *
     * @param imagePath 用户头像路径
     */
    fun updateAvatar(imagePath: String?, username: String?) {
        // Bumping the counter first stops an earlier name request from replacing the picture
        // loaded below.
        nameAvatarRequest++
        runCatching {
            // Any exception thrown synchronously inside this block is caught by runCatching and
            // not rethrown.
            avatarImageView.scaleType = ImageView.ScaleType.CENTER_CROP
            if (!isCircle) {
                // In square mode the view gets a background color derived from the username, shown
                // behind or around the cropped picture.
                avatarImageView.setBackgroundColor(GnetAvatarFactoty.generateAvatarColor(username))
            }
            if (!imagePath.isNullOrEmpty()) {
                if (isCircle) {
                    // Circle mode also applies circleCrop. A load failure falls back to the text
                    // avatar, and success shows the image type.
                    Glide.with(context).load(imagePath).addListener(object :
                        SelectedMediaAdapter<Drawable>() {
                        override fun onException() {
                            setNameAvatar(username)
                        }

                        override fun onResourceReady() {
                            onAvatarLoadSuccess()
                        }
                    }).centerCrop().circleCrop().into(avatarImageView)
                } else {
                    Glide.with(context).load(imagePath).addListener(object :
                        SelectedMediaAdapter<Drawable>() {
                        override fun onException() {
                            setNameAvatar(username)
                        }

                        override fun onResourceReady() {
                            onAvatarLoadSuccess()
                        }
                    }).centerCrop().into(avatarImageView)
                }
            } else {
                // A null or empty path goes straight to the generated text avatar.
                setNameAvatar(username)
            }
        }


    }

}
