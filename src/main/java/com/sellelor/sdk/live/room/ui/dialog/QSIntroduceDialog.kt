/*
 * Shows a live room's introduction: title, join restriction, formatted start time and host name
 * from the QSLiveRoomInfo stored in the arguments, plus an HTML summary in a transparent WebView.
 * The summary comes from QSLiveCoreSDK.activityInfo rather than from the room info. It is
 * URL-decoded and then passed through getNewContent, which uses Jsoup to make images fit the view
 * width. The companion show method builds the dialog and displays it under a fixed tag.
 */
package com.sellelor.sdk.live.room.ui.dialog

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.sellelor.live.bean.QSLiveRoomInfo
import com.sellelor.live.sdk.QSLiveCoreSDK
import com.sellelor.sdk.live.R
import org.jsoup.Jsoup
import java.net.URLDecoder
import org.jsoup.nodes.Document

class QSIntroduceDialog() : QSLiveBaseDialog() {

    // The room info goes into the arguments, which the framework keeps when it restores the dialog.
    constructor(liveRoomInfo: QSLiveRoomInfo) : this() {
        arguments = Bundle().apply { putSerializable("liveRoomInfo", liveRoomInfo) }
    }

    /**
     * Read from the arguments on every access; requireArguments throws if the dialog was made with
     * the no-argument constructor and no arguments were set.
     */
    val liveRoomInfo get() = requireArguments().getSerializable("liveRoomInfo") as QSLiveRoomInfo

    private lateinit var tvTitle: TextView
    private lateinit var tvTime: TextView
    private lateinit var tvHost: TextView
    private lateinit var tvLimit: TextView

    override fun getLayoutId(): Int = R.layout.qs_dialog_introduce
    override fun dismissOnConfigurationChanged(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvTitle = view.findViewById(R.id.tv_title)
        tvTime = view.findViewById(R.id.tv_time)
        tvHost = view.findViewById(R.id.tv_host)
        tvLimit = view.findViewById(R.id.tv_limit)


        tvTitle.text = liveRoomInfo.title
        // joinLimit is a string code: "0" through "6" each pick a string resource, and any other
        // value leaves the label empty.
        val limit = when (liveRoomInfo.joinLimit) {
            "0" -> getString(R.string.qs_live_introduce_limit_open)
            "1" -> getString(R.string.qs_live_introduce_limit_white_list)
            "2" -> getString(R.string.qs_live_introduce_limit_secret)
            "3" -> getString(R.string.qs_live_introduce_limit_pay)
            "4" -> getString(R.string.qs_live_introduce_limit_login)
            "5" -> getString(R.string.qs_live_introduce_limit_out)
            "6" -> getString(R.string.qs_live_introduce_limit_sign)
            else -> {""}
        }
        tvLimit.text = limit

        QSLiveCoreSDK.formatStartTime(liveRoomInfo.startTime).let { tvTime.text = it }
        tvHost.text = liveRoomInfo.hostName

        val liveInfo = QSLiveCoreSDK.activityInfo
        // A missing activity info or summary becomes an empty string, so the WebView gets an empty
        // document instead of failing.
        val htmlContent = liveInfo?.summary.orEmpty()
        val webView = view.findViewById<WebView>(R.id.web)
        webView.setBackgroundColor(Color.TRANSPARENT);
        val background: Drawable? = webView.background
        if (background != null) {
            background.alpha = 0;
        }
        // URLDecoder also turns each '+' into a space and throws IllegalArgumentException on a
        // malformed percent escape.
        val newContent = URLDecoder.decode(htmlContent, "UTF-8")
        webView.loadDataWithBaseURL(null, getNewContent(newContent), "text/html", "utf-8", null)
    }

    private fun getNewContent(htmltext: String): String {
        val doc: Document = Jsoup.parse(htmltext)
        val elements = doc.select("img")
        for (element in elements) {
            // Overwrites any existing inline style on each img, so source styling is replaced by
            // scaling down to the container width with the aspect ratio kept.
            element.attr(
                "style",
                "max-width: 100%; height: auto;"
            )
        }
        // Jsoup.parse wraps a fragment in html, head and body, so the returned string is a full
        // document.
        return doc.toString()
    }

    companion object {

        fun show(fragmentManager: FragmentManager, liveRoomInfo: QSLiveRoomInfo): QSIntroduceDialog {
            val dialog = QSIntroduceDialog(liveRoomInfo)
            dialog.show(fragmentManager, "qs_introduce")
            return dialog
        }
    }
}
