/*
 * A bottom-sheet dialog that lays out item views built by the caller in four flexbox sections:
 * interact, tools, audio/video and other. The companion show builds it from a LiveHostToolMoreBean
 * and shows it with the class's simple name as tag. onViewCreated binds the four containers and
 * adds each list's views in order, and onDismiss takes them out again. A dialog rebuilt from saved
 * state closes itself in onCreate.
 */
package com.cydelix.meeting.shell.live.component.more

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.flexbox.FlexboxLayout
import com.gyf.immersionbar.ImmersionBar
import com.cydelix.beauty.base.BaseBottomSheetDialog
import com.cydelix.meeting.shell.R

class LiveHostToolMoreDialog(private val toolMoreData: LiveHostToolMoreBean) : BaseBottomSheetDialog() {

    /**
     * Used by the fragment system when it recreates the dialog. The item views belong to the
     * screen that built them and are not kept, so such an instance closes itself in onCreate.
     */
    constructor() : this(LiveHostToolMoreBean(emptyList(), emptyList(), emptyList(), emptyList()))

    /**
     * Set from the inflated layout in onViewCreated, which has to run before onDismiss empties
     * them.
     */
    private lateinit var interactFlex: FlexboxLayout
    private lateinit var toolsFlex: FlexboxLayout
    private lateinit var audioVideoFlex: FlexboxLayout
    private lateinit var otherFlex: FlexboxLayout


    companion object {
        /**
         * Returns the same instance it shows, so the caller can keep it and dismiss it later.
         */
        fun show(fragmentManager: FragmentManager, toolMoreData: LiveHostToolMoreBean): LiveHostToolMoreDialog {
            return LiveHostToolMoreDialog(toolMoreData).apply {
                show(
                    fragmentManager,
                    LiveHostToolMoreDialog::class.java.simpleName
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.GNetLiveHostDialogTheme)
        // Only a rebuilt instance has saved state, and it holds the empty bean from the no-arg
        // constructor, so it closes rather than show four empty sections.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ImmersionBar.with(this).init()
        return inflater.inflate(R.layout.gnet_layout_live_host_tool_more_dialog, container)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Android's addView throws IllegalStateException for a child that still has a parent, so
        // the item views are detached here and can be added to another dialog later.
        interactFlex.removeAllViews()
        toolsFlex.removeAllViews()
        audioVideoFlex.removeAllViews()
        otherFlex.removeAllViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        interactFlex = view.findViewById(R.id.flex_interact)
        toolsFlex = view.findViewById(R.id.flex_tools)
        audioVideoFlex = view.findViewById(R.id.flex_audio_video)
        otherFlex = view.findViewById(R.id.flex_other)
        // Views are added in list order, and an empty list leaves its section empty.
        toolMoreData.interactItems.forEach {
            interactFlex.addView(it)
        }
        toolMoreData.toolsItems.forEach {
            toolsFlex.addView(it)
        }
        toolMoreData.audioVideoItems.forEach {
            audioVideoFlex.addView(it)

        }
        toolMoreData.otherItems.forEach {
            otherFlex.addView(it)
        }
    }

    data class LiveHostToolMoreBean(
        val interactItems: List<View>,
        val toolsItems: List<View>,
        val audioVideoItems: List<View>,
        val otherItems: List<View>
    )
}
