/*
 * Shows a floating action menu above selected chat text and carries out the chosen action. The
 * constructor builds one item per string resource id and measures the menu once. A ChatMenuHelper
 * drives it through the ChatActionListener calls: setContent stores the selection, and showAtRange
 * places the menu over it. attach must run before clicks, so that the helper hears about dismissal
 * and items other than copy reach the DialogClickListener.
 */
package app.chat.menu

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.sellelor.common.widget.view.sharpview.SharpLinearLayout
import com.sellelor.confchat.R
import com.sellelor.confchat.activity.chat.DialogClickListener
import com.sellelor.confchat.base.util.DeviceUtil
import com.sellelor.confchat.base.widget.IconSpan
import com.sellelor.confchat.biz.msgmgr.Message
import com.sellelor.imlib.thrift.TextContent
import com.sellelor.imlib.thrift.TextContentType

import app.chat.config.MessageHelper
import app.util2.CollectionUtils
import app.util2.SmileyUtils

import app.selection.ChatActionListener
import app.selection.ChatDisplayUtil
import app.selection.ChatMenuHelper

import java.util.Locale

open class ChatMenuPopup(private val context: Context, private val message: Message, menuIds: List<Int>)
    : ChatActionListener, View.OnClickListener {

    private val popupWindow: PopupWindow
    private var helper: ChatMenuHelper? = null
    private var menuClickListener: DialogClickListener? = null
    private var content: CharSequence = ""

    private val location = IntArray(2)
    private val menuLayout: SharpLinearLayout
    /**
     * Natural size from the unconstrained measure in init; showAtRange positions the popup from
     * these values before it has ever been shown.
     */
    private var menuWidth: Int
    private var menuHeight: Int

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.chat_operation_pop, null)
        menuLayout = contentView.findViewById<SharpLinearLayout>(R.id.chat_menu_layout)
        menuLayout.removeAllViewsInLayout()
        // Each id is a string resource id that gives the label and is kept as the view tag, so
        // onClick can tell items apart. A divider goes before every item except the first, so
        // three ids give two dividers.
        for (itemId in menuIds) {
            if (menuLayout.childCount > 0) {
                val divider = View(context)
                divider.setBackgroundColor(divider.context.resources.getColor(R.color.white))
                menuLayout.addView(divider, SizeUtils.dp2px(0.5f), SizeUtils.dp2px(36f))
            }
            val itemText = LayoutInflater.from(context).inflate(R.layout.chat_menu_item, menuLayout, false)
            val operation = itemText.findViewById<TextView>(R.id.chat_menu_tv)
            operation.tag = itemId
            operation.text = context.resources.getString(itemId)
            operation.setOnClickListener(this)
            // English labels get 13sp text with 8dp side padding; other locales keep the item
            // layout's values.
            if (DeviceUtil.isEnglish(context)) {
                operation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                operation.setPadding(SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(8f), 0)
            }
            menuLayout.addView(itemText)
        }
        // UNSPECIFIED specs let the layout take its full natural size, which becomes menuWidth and
        // menuHeight.
        contentView.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        menuWidth = contentView.measuredWidth
        menuHeight = contentView.measuredHeight
        popupWindow = PopupWindow(contentView, WRAP_CONTENT, WRAP_CONTENT, false)
    }

    override fun showAtRange(textView: TextView, start: Int, end: Int) {
        // A null layout means the text view has not been laid out, so no offsets can be read and
        // nothing is shown.
        val layout = textView.layout ?: return
        val xStart = layout.getPrimaryHorizontal(start)
        val xEnd = layout.getPrimaryHorizontal(end)
        val l = layout.getLineTop(layout.getLineForOffset(start))
        textView.getLocationInWindow(location)
        val screenWidth = ChatDisplayUtil.getScreenWidth(textView.context)
        val margin16 = ChatDisplayUtil.dp2px(textView.context, 16f)
        var menuX = location[0]
        // If the menu would reach the 16dp right margin, its right edge is pinned there; otherwise
        // it starts 16dp left of the text view. For example, with a 1080px screen, a 48px margin,
        // a 600px menu and the view at x 500, 1100 >= 1032, so menuX = 432.
        if (menuX + menuWidth >= screenWidth - margin16) {
            menuX = screenWidth - margin16 - menuWidth
        } else {
            menuX -= margin16
        }
        // The menu goes 16px above the top of the line holding the selection start; if that is
        // above the window, y falls back to 16.
        val menuYNormal = l + location[1] - menuHeight - 16
        val showUpLayout = menuYNormal >= 0
        val menuY = if (showUpLayout) menuYNormal else 16
        if (menuX <= 0) {
            menuX = 16
        }
        popupWindow.elevation = 8f
        // 选中文字中点相对菜单宽度的位置
        val spaceX = location[0] + xStart + (xEnd - xStart) / 2 - menuX
        val relativePosition = spaceX * 1f / menuWidth
        menuLayout.renderProxy.setRelativePosition(relativePosition)
        popupWindow.showAtLocation(textView, Gravity.NO_GRAVITY, menuX, menuY)
    }

    override fun clearIconSpans(spannable: Spannable) {
        val spans = spannable.getSpans(0, spannable.length, IconSpan::class.java)
        for (span in spans) {
            span.setState(0)
        }
    }

    /**
     * Resets every icon span to state 0, then gives the new state only to spans overlapping
     * start..end.
     */
    override fun replaceIconSpans(spannable: Spannable, start: Int, end: Int, state: Int) {
        val spans = spannable.getSpans(0, spannable.length, IconSpan::class.java)
        for (span in spans) {
            span.setState(0)
        }
        val replaceSpans = spannable.getSpans(start, end, IconSpan::class.java)
        for (span in replaceSpans) {
            span.setState(state)
        }
    }

    override fun openLink(textView: TextView) {
        val textContent = message.chatContent as TextContent
        var link = if (textContent.text.lowercase(Locale.getDefault()).startsWith("http")
            || textContent.text.lowercase(Locale.getDefault()).startsWith("https")) {
            textContent.text
        } else {
            "http://" + textContent.text
        }
        link = MessageHelper.filterHtmlTags(link)
        val spanned = SmileyUtils.buildSpannable(context, link, false)
        // Only a non-empty result is opened, through ACTION_VIEW.
        if (spanned != null && CollectionUtils.isNotEmpty(spanned.toString())) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(spanned.toString()))
            context.startActivity(intent)
        }
    }

    /**
     * The stored selection is what the copy item puts on the clipboard.
     */
    override fun setContent(content: CharSequence) {
        this.content = content
    }

    override fun dismissPopup() {
        popupWindow.dismiss()
    }

    /**
     * Until this runs, a click only dismisses the popup.
     */
    fun attach(helper: ChatMenuHelper, menuClickListener: DialogClickListener) {
        helper.attachMenu(this)
        this.helper = helper
        this.menuClickListener = menuClickListener
    }

    /**
     * Every click dismisses the popup and notifies the helper before the action runs. A missing
     * tag becomes 0, which is forwarded to the listener.
     */
    override fun onClick(v: View?) {
        dismissPopup()
        helper?.onMenuDismissed()
        val itemId = v?.tag as Int? ?: 0

        if (itemId == R.string.msg_copy_menu_title) {
            val textContent = message.chatContent as TextContent
            var text: String = content.toString()
            // For plain-text messages, HTML tags are stripped from the copied selection; other
            // types are copied unchanged.
            if (textContent.type.toInt() == TextContentType.PlainText.value) {
                text = MessageHelper.filterHtmlTags(text)
            }
            DeviceUtil.copyToClipboard(text)
        } else    {
            // Other items pass their string resource id to the listener, with a null first
            // argument.
            menuClickListener?.onButtonClick(null, itemId)
        }
    }

}
