/*
 * Shows team broadcast messages in a bottom sheet that opens fully expanded, with an empty page
 * shown in place of the list when it has no items. Messages passed to setMessages before the view
 * exists are buffered and handed to the adapter in initView. addMessage goes straight to the
 * adapter, so it needs onViewCreated to have run. An adapter observer sends every data change to
 * updateLayout, and an orientation listener keeps the list's side padding matched to the current
 * configuration; onDestroy releases both.
 */
package com.cydelix.meeting.team.ui

import android.app.Dialog
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.os.Bundle
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.sellelor.common.utils.LogUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gyf.immersionbar.ImmersionBar
import com.cydelix.media.GNetMedia
import com.cydelix.media.MediaHelper
import com.cydelix.meeting.broadcast.BroadcastImageData
import com.cydelix.meeting.broadcast.BroadcastUIMessage
import com.cydelix.meeting.team.adapter.TeamMessageContentViewClickListener
import com.cydelix.meeting.team.adapter.TeamMessagesAdapter
import com.cydelix.tangmeeting.R

class TeamMessagesDialog : BottomSheetDialogFragment(), TeamMessageContentViewClickListener {

    companion object {
        fun show(fragmentManager: FragmentManager) {
            TeamMessagesDialog().show(fragmentManager, TeamMessagesDialog::class.simpleName)
        }
    }

    private lateinit var adapter: TeamMessagesAdapter
    private lateinit var clEmptyPage: ConstraintLayout
    private lateinit var eventListener: OrientationEventListener
    private lateinit var observer: DataSetChangeObserver
    private lateinit var rv: RecyclerView
    /**
     * Filled by setMessages and read only in initView, where it seeds the adapter.
     */
    private val messageList = arrayListOf<BroadcastUIMessage>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so that the theme is already chosen when onCreateDialog reads it.
        setStyle(
            STYLE_NORMAL,
            R.style.GNetBottomSheetDialogTheme
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Opening expanded with skipCollapsed means that dragging down goes from expanded
            // straight to hidden, with no collapsed peek state in between.
            behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.gnet_layout_team_messages, container, false
        ).also {
            ImmersionBar.with(this).fitsSystemWindows(true).init()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both were created in onViewCreated; removing them stops adapter callbacks and sensor
        // updates once the dialog is gone.
        adapter.unregisterAdapterDataObserver(observer)
        eventListener.disable()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onImageMessageClick(imageData: BroadcastImageData) {
        MediaHelper.previewPhoto(
            requireActivity(),
            GNetMedia(imageData.url ?: "", imageData.name ?: "")
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initOrientationEventListener()
    }

    fun addMessage(message: BroadcastUIMessage) {
        // The list scrolls only when the adapter reports that the message was added, and the
        // scroll to position 0 is posted to run 100 ms later.
        if (adapter.addMessage(message)) {
            rv.postDelayed({
                rv.scrollToPosition(0)
            }, 100L)
        }
    }

    fun setMessages(messages: List<BroadcastUIMessage>) {
        LogUtil.i(TAG, "messages size: ${messages.size}, ${messages.map { it.message.timestamp }}")
        messageList.clear()
        messageList.addAll(messages)
    }

    private fun getPaddingSize() =
        if (isLandScape()) PADDING_HORIZONTAL_IN_LANDSCAPE else PADDING_HORIZONTAL_IN_PORTRAIT

    private fun initOrientationEventListener() {
        eventListener = object : OrientationEventListener(context) {
            override fun onOrientationChanged(orientation: Int) {
                // This fires on every change in sensor angle, so the padding is reset only when it
                // differs from the configuration's target; for example, a 15 dp left padding while
                // in landscape becomes 40 dp.
                if (rv.paddingLeft != getPaddingSize()) {
                    updatePadding()
                }
            }
        }
        eventListener.enable()
    }

    private fun initView(view: View) {
        clEmptyPage = view.findViewById(R.id.cl_empty_page)
        rv = view.findViewById(R.id.rv)

        adapter = TeamMessagesAdapter(this)
        observer = object : DataSetChangeObserver() {
            override fun onChanged() {
                updateLayout()
            }
        }
        adapter.registerAdapterDataObserver(observer)
        rv.adapter = adapter
        rv.itemAnimator = null  // remove item animation
        updatePadding()
        // Hands over messages given before the view existed; an empty buffer skips the call.
        if (messageList.isNotEmpty()) {
            adapter.setMessages(messageList)
        }
        // Called directly so that visibility is correct even if no change notification fires.
        updateLayout()
    }

    private fun isLandScape() = requireContext().resources.configuration.orientation == ORIENTATION_LANDSCAPE

    private fun updateLayout() {
        // For example, 0 items shows the empty page and removes the list from the layout, while 3
        // items does the reverse.
        val empty = adapter.itemCount == 0
        clEmptyPage.isVisible = empty
        rv.isGone = empty
    }

    private fun updatePadding() {
        // Only the left and right padding change; top and bottom keep their current values.
        rv.setPadding(
            getPaddingSize(),
            rv.paddingTop,
            getPaddingSize(),
            rv.paddingBottom
        )
    }

    /**
     * Routes each range notification into the single onChanged, so any insert, removal, move or
     * change refreshes the empty state.
     */
    private abstract class DataSetChangeObserver: RecyclerView.AdapterDataObserver() {
        abstract override fun onChanged()

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            onChanged()
        }
    }
}
