/*
 * A RecyclerView view holder that draws one hand-raise entry: avatar, name, a front-row marker, an
 * action button styled by state, and a content column rebuilt from a JSON array of text and image
 * parts. bindData is the only public entry point; it runs the private update helpers in turn.
 * Clicks on the row, the button and each image are passed to itemClickListener, which may be null,
 * so clicks before it is set do nothing.
 */
package com.cydelix.meeting.handup

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.utils.ResUtils
import com.sellelor.emoji.view.EmojiTextView
import com.cydelix.common.utils.UserAvatarHelper
import com.cydelix.components.UserAvatarLayout
import com.cydelix.media.GlideEngine
import com.cydelix.service.ConfigService
import com.cydelix.service.bean.GNetUser
import com.cydelix.tangmeeting.R
import org.json.JSONArray
import org.json.JSONObject

class HandUpVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Callbacks for the three click targets in a row. onImageViewClicked also receives the tapped
     * view and the image path.
     */
    interface OnHandUpItemClickListener {
        fun onHandActionClicked(data: HandUpData)

        fun onItemClicked(data: HandUpData)

        fun onImageViewClicked(position: Int, view: View, path: String)
    }

    var itemClickListener: OnHandUpItemClickListener? = null
    /**
     * The JvmName keeps this setter from clashing with the JVM setter generated for the
     * itemClickListener property, which has the same signature.
     */
    @JvmName("setItemClickListenerFun") fun setItemClickListener(listener: OnHandUpItemClickListener?) {
        itemClickListener = listener
    }
    var context: Context = itemView.context
    var avatarLayout: UserAvatarLayout = itemView.findViewById(R.id.gnet_handup_item_avatar)
    var item: ConstraintLayout = itemView.findViewById(R.id.gnet_handup_item)
    var front: ImageView = itemView.findViewById(R.id.gnet_handup_item_front)
    var nameTv: TextView = itemView.findViewById(R.id.gnet_handup_item_name)
    var actionTv: TextView = itemView.findViewById(R.id.gnet_handup_btn)
    var contentLt: LinearLayout = itemView.findViewById(R.id.gnet_handup_content_lt)

    /**
     * Adds one image part to the column. Its width is capped at 250dp, and adjustViewBounds keeps
     * the aspect ratio within that cap. A null or empty path adds nothing.
     */
    private fun insertImageView(parent: ViewGroup, path: String?) {
        if (path.isNullOrEmpty()) {
            return
        }
        val imageView = ImageView(context).apply {
            maxWidth = DensityUtils.dp2px(context, 250f)
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // The qualifier picks the holder's context instead of the context of the
                // surrounding ImageView receiver.
                topMargin = DensityUtils.dp2px(this@HandUpVH.context, 12f)
            }
        }
        parent.addView(imageView)
        GlideEngine.createGlideEngine().loadWaitLayout(context, path, imageView)
        imageView.setOnClickListener {
            // layoutPosition is read when the tap happens, so it reflects where the row is at that
            // moment, not where it was when bound.
            itemClickListener?.onImageViewClicked(layoutPosition, it, path)
        }
    }

    private fun insertTextView(parent: ViewGroup, msg: String?) {
        if (msg.isNullOrEmpty()) {
            return
        }
        // Text parts use 14sp text, 20dp emoji and an 8dp top margin, while image parts get 12dp.
        val textView = EmojiTextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setEmojiIconSize(DensityUtils.dp2px(this.context, 20f))
            setTextColor(ResUtils.getColor(context, R.color.gnet_skin_alpha_70_black))
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = DensityUtils.dp2px(this@HandUpVH.context, 8f)
            }
        }
        parent.addView(textView)
        textView.text = msg
    }

    private fun updateAvatar(user: GNetUser?) {
        user?.let { UserAvatarHelper.updateUserAvatar(it, avatarLayout) }
    }

    private fun updateHandAsk(handUpData: HandUpData) {
        // The column is cleared first, because a recycled holder would otherwise add new parts
        // below the previous entry's parts.
        contentLt.removeAllViews()
        // A malformed array or an element without an int "type" stops the loop. Parts added before
        // the failure stay on screen, and the error is printed, not thrown.
        kotlin.runCatching {
            val jsonArray = JSONArray(handUpData.askJson)
            val size = jsonArray.length()
            for (i in 0 until size) {
                val jo = jsonArray.getJSONObject(i)
                // Type 0 is text and type 1 is an image. Other types are skipped. For example,
                // [{"type":0,"value":"hi"},{"type":1,"value":"a.jpg"}] gives a text line, then an
                // image. A missing "value" becomes "" through optString and adds nothing.
                when (jo.getInt("type")) {
                    0 -> {
                        insertTextView(contentLt, jo.optString("value"))
                    }
                    1 -> {
                        insertImageView(contentLt, jo.optString("value"))
                    }
                }
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    private fun updateHandUpState(data: HandUpData) {
        // State 1 is a raised hand and state 2 is speaking. Any other state leaves the button's
        // background, colour and text as they already were.
        when (data.state) {
            /**
             * 举手状态
             */
            1 -> {
                actionTv.setBackgroundResource(R.drawable.gnet_green_border_btn_bg)
                actionTv.setTextColor(ContextCompat.getColor(context, R.color.gnet_common_green_color))
                actionTv.setText(R.string.gnet_meeting_handup_allow)
            }
            /**
             * 演讲状态
             */
            2 -> {
                actionTv.setBackgroundResource(R.drawable.gnet_red_border_btn_bg)
                actionTv.setTextColor(ContextCompat.getColor(context, R.color.gnet_common_red_color))
                actionTv.setText(R.string.gnet_meeting_handup_cancel_speak)
            }
        }
        actionTv.setOnClickListener {
            itemClickListener?.onHandActionClicked(data)
        }
    }

    fun bindData(data: HandUpData?) {
        // 权限
        actionTv.isVisible = ConfigService.isHandUpEnabled()
        // 数据设置
        data?.let {
            updateAvatar(it.user)
            nameTv.text = it.user?.userName ?: ""
            item.setOnClickListener {
                itemClickListener?.onItemClicked(data)
            }
            // The front-row marker shows only when topIndex is positive. A value of 0 or below
            // hides it.
            front.isVisible = data.topIndex > 0 // 建议发言前排标识是否显示
            updateHandUpState(it)
            updateHandAsk(it)
        }
    }
}
