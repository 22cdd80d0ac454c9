/*
 * Renders the sender's role as a badge image. It styles the shared tag view with the role's
 * background and label, draws the view to a bitmap with measureBitmap, and wraps the bitmap in a
 * BitmapImageSpan. The span is cached by key so that later messages with the same key reuse it
 * without drawing again.
 */
package barrage.span

import android.content.Context
import android.graphics.Color
import android.text.style.ImageSpan
import android.util.TypedValue
import android.widget.TextView
import barrage.BarrageMessage
import com.sellelor.component.R
import com.sellelor.component.barrage.span.DrawablePaintTextView
import com.sellelor.component.barrage.span.ImageSpanCacheInstance
import util.DensityUtil

/**
 * 生成弹幕角色Span
 */
class RoleImageSpanStrategy : ImageSpanStrategy {
    override fun createImageSpan(
        context: Context,
        message: BarrageMessage,
        tagTextView: TextView
    ): ImageSpan? {
        // Roles 0 and 4 get no badge; SenderNameSpanStrategy colours these senders' names with its
        // highlight span instead.
        if (message.role == 0 || message.role == 4) {
            return null
        }
        // For a positive role outside 1–3, bgResId stays 0, so setBackgroundResource(0) clears the
        // background, and the label stays empty unless roleName supplies one.
        var bgResId = 0;
        var spanKey = 0
        var role = ""
        if (message.role > 0) {
            spanKey = message.role
            when (message.role) {
                1 -> {
                    bgResId = R.drawable.qs_live_image_span_role_host
                    role = context.getString(R.string.qs_chat_role_host)
                }

                2 -> {
                    bgResId = R.drawable.qs_live_image_span_role_guest
                    role = context.getString(R.string.qs_chat_role_guest)
                }

                3 -> {
                    bgResId = R.drawable.qs_live_image_span_role_joint_host
                    role = context.getString(R.string.qs_chat_role_joint_host)
                }
            }
        }
        // 自定义角色优先使用角色id作为缓存key
        message.roleId?.let { spanKey = it.toInt() }
        // roleName overrides the built-in label, and roleId (converted with toInt) replaces the
        // role as the cache key. For example, role 2 with roleId 7 is cached under 7.
        role = message.roleName ?: role
        // A cache hit returns before any view work. The span drawn first for a key is therefore
        // reused even if a later message under that key has a different roleName.
        val imageSpan = ImageSpanCacheInstance.getInstance().getSpan(spanKey)

        if (imageSpan != null) {
            return imageSpan
        }
        // These settings change the builder's shared view and remain on it afterwards.
        tagTextView.setTextColor(Color.parseColor("#99000000"))
        tagTextView.setBackgroundResource(bgResId)
        tagTextView.text = role
        // The cast requires the caller to pass a DrawablePaintTextView, as BarrageSpanBuilder
        // does. The 15dp height set here replaces the builder's 16dp.
        val bitmap = (tagTextView as DrawablePaintTextView).run {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            height = DensityUtil.dipToPx(context, 15f)
            measureBitmap(tagTextView)
        }
        // A null bitmap yields no span and leaves the cache untouched.
        return bitmap?.let {
            BitmapImageSpan(tagTextView.context, it).also { span ->
                ImageSpanCacheInstance.getInstance().putSpan(spanKey, span)
            }
        }
    }

}
