/*
 * Bottom sheet showing a live room's introduction: title, start time, host, a join-limit label and
 * the summary. Room info travels in the fragment arguments, while the time format, join setting
 * and summary come from QSLiveCoreSDK. onViewCreated binds and fills the views; the summary is
 * URL-decoded, shown as plain text and also rendered as HTML in a transparent web view after
 * getNewContent resizes its images. The sheet cannot be dragged closed.
 */
package com.cydelix.meeting.shell.live.component.top

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.sellelor.live.bean.QSLiveRoomInfo
import com.sellelor.live.sdk.QSLiveCoreSDK
import com.sellelor.sdk.live.room.base.BaseBottomSheetDialogFragment
import com.cydelix.meeting.shell.R
import html.parse.HtmlParser
import java.net.URLDecoder
import org.jsoup.nodes.Document

class LiveHostIntroduceDialog() : BaseBottomSheetDialogFragment() {

    // The room info goes into the arguments, which the framework keeps when it restores the dialog.
    constructor(liveRoomInfo: QSLiveRoomInfo) : this() {
        arguments = Bundle().apply { putSerializable("liveRoomInfo", liveRoomInfo) }
    }

    /**
     * Read from the arguments on every access; requireArguments throws if the dialog was created
     * without the secondary constructor.
     */
    val liveRoomInfo get() = requireArguments().getSerializable("liveRoomInfo") as QSLiveRoomInfo

    private lateinit var tvTitle: TextView
    private lateinit var tvTime: TextView
    private lateinit var tvHost: TextView
    private lateinit var tvLimit: TextView
    private lateinit var tvIntroduce: TextView

    override fun getLayoutId(): Int {
        return R.layout.gnet_layout_live_host_introduce
    }

    override fun isSupportDragDismiss(): Boolean {
        return false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Dismisses rather than re-laying out, so a rotation closes the sheet.
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvTitle = view.findViewById(R.id.tv_title)
        tvTime = view.findViewById(R.id.tv_time)
        tvHost = view.findViewById(R.id.tv_host)
        tvLimit = view.findViewById(R.id.tv_limit)
        tvIntroduce = view.findViewById(R.id.tv_introduce)
        tvTitle.text = liveRoomInfo.title
        val coreSDK = QSLiveCoreSDK
        val activityInfo = coreSDK.activityInfo
        var limitText = ""
        // Each code from "0" to "6" selects a string resource; a null setting or any other value
        // leaves the label empty.
        when (activityInfo?.settings?.value?.join_limit) {
            "0" -> limitText = getString(R.string.gnet_live_host_introduce_limit_open)
            "1" -> limitText = getString(R.string.gnet_live_host_introduce_limit_white_list)
            "2" -> limitText = getString(R.string.gnet_live_host_introduce_limit_secret)
            "3" -> limitText = getString(R.string.gnet_live_host_introduce_limit_pay)
            "4" -> limitText = getString(R.string.gnet_live_host_introduce_limit_login)
            "5" -> limitText = getString(R.string.gnet_live_host_introduce_limit_out)
            "6" -> limitText = getString(R.string.gnet_live_host_introduce_limit_sign)
        }
        tvTime.text = coreSDK.formatStartTime(liveRoomInfo.startTime)
        tvHost.text = liveRoomInfo.hostName
        tvLimit.text = limitText
        val summary = coreSDK.activityInfo?.summary ?: ""
        // Html.fromHtml drops the markup, so this view gets only the summary text; an empty
        // summary gives an empty string.
        tvIntroduce.text = Html.fromHtml(URLDecoder.decode(summary, "UTF-8"))?.toString()
        val webView = view.findViewById<WebView>(R.id.web)
        // The web view colour and its background drawable are both made transparent so the sheet's
        // background shows behind the HTML.
        webView.setBackgroundColor(Color.argb(0, 0, 0, 0))
        webView.background?.alpha = 0
        val content = URLDecoder.decode(summary, "UTF-8")
        val newContent = getNewContent(content)
        webView.loadDataWithBaseURL(null, newContent, "text/html", "utf-8", null)

    }

    // Scales every image down to the width of the web view.
    private fun getNewContent(htmltext: String?): String {
        val doc: Document = HtmlParser.parse(htmltext)
        val elements = doc.getElementsByTag("img")
        for (element in elements) {
            // Replaces any existing inline style on each img; for example, a 1200px wide image in
            // a 360px view is drawn 360px wide with proportional height.
            element.attr("style", "max-width: 100%; height: auto;")
        }
        return doc.toString()
    }

    companion object {
        fun show(fragmentManager: FragmentManager, liveRoomInfo: QSLiveRoomInfo): LiveHostIntroduceDialog {
            val dialog = LiveHostIntroduceDialog(liveRoomInfo)
            // The fragment manager stores the dialog under this tag.
            dialog.show(fragmentManager, "qs_introduce")
            return dialog
        }
    }
}
