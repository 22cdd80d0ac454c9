package com.sellelor.sdk.live.room.component.announcement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sellelor.live.sdk.QSLiveCoreSDK

/**
 * The announcement the host pops up in a live room, shown to the viewer in a bottom sheet; one at a time.
 */
class LiveAnnouncementDialog : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "LiveAnnouncementDialog"
        private const val KEY_ROLE = "role"

        fun show(fragmentManager: FragmentManager, role: Int) {
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                LiveAnnouncementDialog().apply { arguments = bundleOf(KEY_ROLE to role) }.show(fragmentManager, TAG)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            text = QSLiveCoreSDK.activityInfo?.getAnnouncement().orEmpty()
        }
}
