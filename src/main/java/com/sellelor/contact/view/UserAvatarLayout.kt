/*
 * Shows a contact avatar as one of four stacked child views: a picture, a generated name image, an
 * org icon or a phone icon. Construction inflates the layout from getLayout() and reads styled
 * attributes for text size, background colors and an initial drawable. onSizeChanged then derives
 * one corner radius, which the picture and the name and phone backgrounds all use. updateAvatar
 * first shows a generated name avatar and only then loads the image path, falling back to the name
 * avatar on error. A counter is raised by each name request and by showOrgAvatar and
 * showPhoneAvatar, so a background result that finishes late is dropped.
 */
package com.sellelor.contact.view

import ah.k0_2
import ah.v0_2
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
import com.sellelor.common.widget.avatar.GnetAvatarFactoty
import com.sellelor.common.widget.view.CircleImageView
import com.sellelor.contact.R
import g7.c_2
import g7.e_2
import kotlinx.coroutines.withContext

open class UserAvatarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    internal lateinit var avatarImageView: CircleImageView
    private lateinit var nameTextView: TextView
    private lateinit var orgImageView: ImageView
    private lateinit var phoneImageView: ImageView

    companion object {
        private const val AVATAR_IMAGE = 1
        private const val AVATAR_NAME = 2

        fun getAvatarName(): Int {
            return AVATAR_NAME
        }
    }

    /**
     * Half the smaller side, set in onSizeChanged; it stays 0 until the first size change, so
     * drawables built earlier have square corners until that rebuild.
     */
    private var radius: Float = 0.toFloat()
    private var nameBgColor = Color.parseColor("#4F8BFF")
    private var phoneBgColor = Color.parseColor("#4F8BFF")
    private var avatarType: Int = AVATAR_IMAGE
    /**
     * Generation counter: a name job applies its result only if this still equals the value it
     * captured. For example, two calls take 1 and 2; if job 1 finishes last, it sees 2 and
     * returns.
     */
    private var nameAvatarRequest = 0

    /**
     * Builds a new solid-color rounded rectangle on each call, so each view gets its own drawable
     * instance.
     */
    private fun createShapeDrawable(radius: Float, color: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setColor(color)
        drawable.cornerRadius = radius
        return drawable
    }

    internal fun onAvatarLoadSuccess() {
        onAvatarTypeChanged(AVATAR_IMAGE)
    }

    private fun getNameDrawable(): GradientDrawable {
        return createShapeDrawable(radius, nameBgColor)
    }

    private fun getPhoneDrawable(): GradientDrawable {
        return createShapeDrawable(radius, phoneBgColor)
    }

    init {
        // Inflation must come first, because initContext looks up the children added here by id; a
        // layout returned from an override of getLayout needs the same ids.
        View.inflate(context, getLayout(), this)
        initContext(context, attrs)
    }

    private fun initContext(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.GNetUserAvatarLayout)
        //默认字体大小为16sp
        val defaultSizeRaw = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, context.resources.displayMetrics)
        val textSize = a.getDimensionPixelSize(R.styleable.GNetUserAvatarLayout_gnet_avatar_nameTextSize, defaultSizeRaw.toInt())
        val nameBgColor = a.getColor(R.styleable.GNetUserAvatarLayout_gnet_avatar_nameBackgroundColor, this.nameBgColor)
        val phoneBgColor = a.getColor(R.styleable.GNetUserAvatarLayout_gnet_avatar_phoneBackgroundColor, this.phoneBgColor)
        val avatar = a.getDrawable(R.styleable.GNetUserAvatarLayout_gnet_avatar_src)
        a.recycle()

        avatarImageView = findViewById(R.id.user_avatar)
        nameTextView = findViewById(R.id.user_first_name)
        orgImageView = findViewById(R.id.org)
        phoneImageView = findViewById(R.id.phone)
        nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        setAvatar(avatar)
        // The colors are only stored here; they take effect when onSizeChanged or
        // setNameAvatarColor builds the backgrounds.
        this.nameBgColor = nameBgColor
        this.phoneBgColor = phoneBgColor
    }

    open fun getLayout(): Int {
        return R.layout.ct_layout_user_avatar
    }

    /**
     * set radius of avatarImageView corners
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A 120x80 view gives 40f, which makes the shorter side a full semicircle.
        this@UserAvatarLayout.radius = Math.min(w, h) / 2.0f
        avatarImageView.setRadius(radius)
        nameTextView.background = getNameDrawable()
        phoneImageView.background = getPhoneDrawable()
    }

    fun setAvatar(avatar: Drawable?) {
        avatarImageView.setImageDrawable(avatar)
    }

    fun setNameAvatar(name: String?, complete: () -> Unit = {}) {
        // Capture this request's number before the asynchronous work starts.
        val request = ++nameAvatarRequest
        k0_2.b().tryLaunch {
            // The text avatar file is produced in the context from v0_2.b(), and the view is
            // updated after it returns.
            val file = withContext(v0_2.b()) {
                GnetAvatarFactoty.getTextAvatarFile(context, name ?: "")
            }
            // A newer name request or an org/phone switch has raised the counter, so this result
            // and its complete callback are skipped.
            if (request != nameAvatarRequest) return@tryLaunch
            // createFromPath returns null when the file can't be decoded, which leaves the picture
            // empty.
            avatarImageView.setImageDrawable(Drawable.createFromPath(file.absolutePath))
            this@UserAvatarLayout.onAvatarTypeChanged(AVATAR_NAME)
            complete.invoke()
        }
    }

    fun setNameAvatarColor(color: Int) {
        // Rebuilds the background only when the color actually changes.
        if (color != nameBgColor) {
            this.nameBgColor = color
            nameTextView.background = getNameDrawable()
        }
    }

    fun showOrgAvatar() {
        // Raising the counter stops a pending name job from later covering the org icon.
        nameAvatarRequest++
        avatarImageView.visibility = View.GONE
        nameTextView.visibility = View.GONE
        phoneImageView.visibility = View.GONE
        orgImageView.visibility = View.VISIBLE
        orgImageView.bringToFront()
    }

    fun showPhoneAvatar() {
        nameAvatarRequest++
        avatarImageView.visibility = View.GONE
        nameTextView.visibility = View.GONE
        orgImageView.visibility = View.GONE
        phoneImageView.visibility = View.VISIBLE
        phoneImageView.bringToFront()
    }

    /**
     * Both types give the same result: the name text is hidden but keeps its space, and the
     * picture is shown on top.
     */
    private fun onAvatarTypeChanged(type: Int) {
        avatarType = type
        if (avatarType == AVATAR_NAME) {
            orgImageView.visibility = View.GONE
            phoneImageView.visibility = View.GONE
            nameTextView.visibility = View.INVISIBLE
            avatarImageView.visibility = View.VISIBLE
            avatarImageView.bringToFront()
        }

        if (avatarType == AVATAR_IMAGE) {
            orgImageView.visibility = View.GONE
            phoneImageView.visibility = View.GONE
            nameTextView.visibility = View.INVISIBLE
            avatarImageView.visibility = View.VISIBLE
            avatarImageView.bringToFront()
        }
    }

    /**
     * 更新头像
     *
     * @param imagePath 用户头像url
     * @param username  用户名称，用于加载头像失败展示名称头像
     */
    fun updateAvatar(imagePath: String?, username: String?) {
        orgImageView.visibility = View.GONE
        phoneImageView.visibility = View.GONE
        avatarImageView.visibility = View.VISIBLE
        nameTextView.visibility = View.VISIBLE

        // The image load starts only from the completion callback, so the name avatar is already
        // displayed; it never starts if this request was superseded.
        setNameAvatar(username) {
            if (!imagePath.isNullOrEmpty()) {
                c_2.b(context)
                    .C(imagePath).z(object : e_2 {
                        override fun onException() {
                            // Regenerates the name avatar without a callback, so a failed load
                            // does not start another load.
                            setNameAvatar(username)
                        }

                        override fun onResourceReady() {
                            onAvatarLoadSuccess()
                        }
                    }).w()
                    .u()
                    .v()
                    .y(avatarImageView)
            }
        }
    }
}
