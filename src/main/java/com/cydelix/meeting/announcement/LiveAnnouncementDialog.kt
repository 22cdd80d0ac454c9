package com.cydelix.meeting.announcement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cydelix.service.ConfigService
import com.cydelix.tangmeeting.R

/**
 * 公告弹窗: when the host pops an announcement, the meeting's notice page (liveNoticeUrl of the
 * meeting info) shows in a bottom sheet; one at a time.
 */
class LiveAnnouncementDialog : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "LiveAnnouncementDialog"

        fun show(fragmentManager: FragmentManager) {
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                LiveAnnouncementDialog().show(fragmentManager, TAG)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.gnet_dialog_announcement, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<DialogWebView>(R.id.qs_dialog_announcement_webview).apply {
            settings.javaScriptEnabled = true
            loadUrl(ConfigService.getMeetingInfo()?.liveNoticeUrl ?: "")
        }
    }
}
