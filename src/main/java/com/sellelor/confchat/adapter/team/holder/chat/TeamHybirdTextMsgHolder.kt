/*
 * Shows a team-chat text message whose text is a JSON array of mixed parts, as a vertical stack of
 * child views built on each bind. A part of type 0 carries Base64 text, shown in an EmojiTextView
 * with keyword and @-mention highlighting. A part of type 1 carries an object with a Base64
 * thumbnail, shown as a RoundedImageView that opens ViewImageActivity for that image's index.
 * bindViews must run before bind so contentLayout and the translate views exist. The child views
 * get whatever listener the last bindListeners call stored.
 */
package com.sellelor.confchat.adapter.team.holder.chat

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.util.Linkify
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sellelor.confchat.R
import com.sellelor.confchat.activity.chat.MessageItemListener
import com.sellelor.confchat.activity.media.image.ImageTransitionHelper
import com.sellelor.confchat.activity.media.image.ViewImageActivity
import com.sellelor.confchat.activity.team.TeamTranslateView
import com.sellelor.confchat.base.log.LogUtil
import com.sellelor.confchat.base.util.DeviceUtil
import com.sellelor.confchat.base.util.ImageUtils2
import com.sellelor.confchat.base.widget.CommonDateLineText
import com.sellelor.emoji.view.EmojiTextView
import com.sellelor.confchat.base.widget.RoundedImageView
import com.sellelor.confchat.biz.msgmgr.Message
import com.sellelor.imlib.thrift.TextContent
import app.common2.CacheManager
import textutil.TextHighlighter
import org.json.JSONArray

class TeamHybirdTextMsgHolder(view: View) : BaseTeamChatViewHolder(view) {
    companion object {
        /**
         * The intent carries the whole message plus the image's index among image parts, so the
         * viewer gets every part and knows which image was tapped. Passing msg through putExtra
         * means Message is Parcelable or Serializable.
         */
        private fun onImageClick(
            listener: MessageItemListener?,
            msg: Message,
            imageIV: RoundedImageView,
            context: Context,
            position: Int,
            view: View,
        ) {
            listener?.onItemLongClick(view, msg)
            ImageTransitionHelper.setSourceView(imageIV)
            val intent = Intent(context, ViewImageActivity::class.java)
            intent.putExtra("extra_message", msg)
            intent.putExtra("extra_custom_index", position)
            intent.putExtra("extra_clip_Msg_Flag", false)
            intent.putExtra("extra_is_from_hybirdtext", true)
            context.startActivity(intent)
        }

        private fun onImageLongClick(
            listener: MessageItemListener?,
            msg: Message,
            view: View,
        ): Boolean {
            listener?.onAvatarClick(view, msg)
            return true
        }

        /**
         * Does nothing, but setting a click listener makes the text view clickable, so taps on the
         * text are consumed by it rather than reaching the parent.
         */
        private fun onTextClick(view: View) {
        }

        private fun onTextLongClick(
            listener: MessageItemListener?,
            msg: Message,
            view: View,
        ): Boolean {
            listener?.onAvatarClick(view, msg)
            // Returning false leaves the long click unconsumed, unlike the image and bubble
            // handlers, which return true.
            return false
        }

        private fun onBubbleLongClick(
            listener: MessageItemListener?,
            msg: Message,
            view: View,
        ): Boolean {
            listener?.onAvatarClick(view, msg)
            return true
        }
    }

    /**
     * The view fields are filled by bindViews and stay null until it runs.
     */
    private var contentLayout: LinearLayout? = null
    private var translateView: TeamTranslateView? = null
    private var translateLine: View? = null
    /**
     * Set by bindListeners and read by bind when it creates child views, so a null here gives
     * children with no listener.
     */
    private var listener: MessageItemListener? = null

    /**
     * position is the image's index among image parts only, not among all parts. For example,
     * parts [text, image, text, image] give positions 0 and 1.
     */
    private fun createImageView(
        position: Int,
        msg: Message,
        context: Context,
        thumbnail: String,
        listener: MessageItemListener?,
    ): ImageView {
        val imageView = RoundedImageView(context)
        imageView.setBorderWidth(R.dimen.media_border_size)
        imageView.setBorderColor(R.color.media_border_color)
        val bitmap = ImageUtils2.decodeThumbFromBase64(thumbnail)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 10, 0, DeviceUtil.dpToPixels(context, 5f))
        imageView.layoutParams = layoutParams
        // When decoding the thumbnail yields null, the default album icon is shown instead.
        if (null != bitmap) {
            imageView.setImageBitmap(bitmap)
            imageView.setAlpha(254)
        } else {
            imageView.setImageResource(R.drawable.albums_default_icon)
        }
        imageView.setOnClickListener(View.OnClickListener { view ->
            onImageClick(
                listener,
                msg,
                imageView,
                context,
                position,
                view
            )
        })
        imageView.setOnLongClickListener(View.OnLongClickListener { view ->
            onImageLongClick(
                listener,
                msg,
                view
            )
        })
        return imageView
    }

    /**
     * Builds one text part. Its width is capped at 200dp with 3dp side padding, and its colour is
     * fixed to the incoming-message text colour whoever sent it.
     */
    private fun createTextView(
        context: Context,
        msg: Message,
        text: String,
        listener: MessageItemListener?,
    ): TextView {
        val textView: TextView = EmojiTextView(context)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.layoutParams = layoutParams
        textView.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
        textView.setPadding(
            DeviceUtil.dpToPx(3f).toInt(),
            0,
            DeviceUtil.dpToPx(3f).toInt(),
            0
        )
        textView.maxWidth = DeviceUtil.dpToPx(200f).toInt()
        textView.setTextColor(context.resources.getColor(R.color.chat_from_textcolor))
        // TextView applies autoLinkMask when text is set, so it is assigned before the text is
        // applied below.
        textView.autoLinkMask = Linkify.ALL
        TextHighlighter.setTextWithKeyword(context, textView, text, msg.keyWord)
        // Mention highlighting runs after keyword highlighting. It wraps the text already set, and
        // SpannableStringBuilder keeps those earlier spans.
        if (!msg.isFromMe && msg.atMe()) {
            highlightAtMe(context, textView)
        }
        textView.setOnClickListener(View.OnClickListener { view -> onTextClick(view) })
        textView.setOnLongClickListener(View.OnLongClickListener { view: View ->
            onTextLongClick(listener, msg, view)
        })
        return textView
    }

    private fun highlightAtMe(context: Context, msgContentTV: TextView) {
        val target = "@" + CacheManager.getInstance().realName
        val startIndex =
            msgContentTV.text.toString().indexOf(target)
        if (startIndex != -1) {
            val style = SpannableStringBuilder(msgContentTV.text)

            style.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.theme_blue)),
                startIndex, startIndex + target.length, SPAN_EXCLUSIVE_EXCLUSIVE
            )
            msgContentTV.text = style
        }
    }

    /**
     * bind can run many times on the same holder, so the previous parts are removed first. Without
     * that, parts from earlier messages would pile up.
     */
    override fun bind(context: Context, msg: Message, fromMe: Boolean, vararg param: Any?) {
        super.bind(context, msg, fromMe, *param)
        // This cast is outside the try, so a non-TextContent message throws out of bind rather
        // than being logged.
        val content = msg.chatContent as TextContent
        contentLayout?.removeAllViews()
        try {
            //解析JSONARRAY
            val jsonArray = JSONArray(content.text)
            // Counts image parts only, so each image's index matches its order among images.
            var imageIndex = 0
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val contentType = jsonObject.getInt("type")
                when (contentType) {
                    0 -> {
                        //添加文本
                        contentLayout?.let {
                            // String(ByteArray) decodes with the platform default charset, which
                            // is UTF-8 on Android.
                            val text = String(
                                Base64.decode(
                                    jsonObject.getString("value"),
                                    Base64.DEFAULT
                                )
                            )
                            it.addView(
                                createTextView(
                                    context,
                                    msg,
                                    text,
                                    listener
                                )
                            )
                        }
                    }

                    1 -> {
                        //添加图片
                        val valueObject = jsonObject.getJSONObject("value")
                        val thumbnail = valueObject.getString("thumbnail")
                        contentLayout?.let {
                            it.addView(
                                createImageView(
                                    imageIndex++,
                                    msg,
                                    context,
                                    thumbnail,
                                    listener
                                )
                            )
                        }
                    }
                }
            }

            // Reached only if every part parsed. A JSON or Base64 error jumps to the catch, which
            // keeps the parts added so far and skips translate setup.
            translateView?.init(msg, translateLine)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.debugFormat("TextMsgHolder", "msg content is err:" + content.text)
        }
    }

    override fun bindViews() {
        super.bindViews()
        readStatusView = getView<TextView>(R.id.chat_unread_tv)
        fromAreaView = getView<View>(R.id.chat_from_area)
        fromNameTV = getView<TextView>(R.id.chat_from_name_tv)
        fromTimeTv = getView<TextView>(R.id.chat_from_time_tv)
        portraitView = getView<ImageView>(R.id.common_portrait_iv)
        portraitTv = getView<TextView>(R.id.common_portrait_tv)
        contentLayout =
            getView<LinearLayout>(R.id.chat_msg_content_layout)
        timeLineView = getView<CommonDateLineText>(R.id.common_time_line_view)
        contentAreaView = getView<View>(R.id.chat_msg_content_area)
        translateView = getView<TeamTranslateView>(R.id.translate_area)
        translateLine = getView<View>(R.id.translate_line)
        replyText = getView<TextView>(R.id.chat_reply_tv)
        itemView.tag = this
    }

    override fun bindListeners(msg: Message, listener: MessageItemListener?) {
        this.listener = listener
        // The listener is stored before super runs, so it is already set for any bind that
        // follows.
        super.bindListeners(msg, listener)
        val longClickListener = View.OnLongClickListener { view ->
            onBubbleLongClick(listener, msg, view)
        }
        // One listener serves both the bubble and the layout. The text and image children set
        // their own long-click handlers, so this covers only the space around them.
        contentAreaView?.setOnLongClickListener(longClickListener)
        contentLayout?.setOnLongClickListener(longClickListener)
    }
}
