/*
 * Hosts MemberListView inside a bottom sheet whose own background is made transparent. newInstance
 * stores the member source. onViewCreated then attaches the view to this fragment's lifecycle with
 * that source, registers a state callback and shows the view. When the view reports that it is
 * hidden, whether from an outside tap, a selection or an empty search, the callback dismisses the
 * whole sheet.
 */
package com.sellelor.confchat.activity.member.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sellelor.confchat.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import member.MemberListCallback

/**
 * 参会人列表弹窗
 */
class MemberListDialogFragment : BottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(sourceCallback: MemberListCallback?): MemberListDialogFragment {
            return MemberListDialogFragment().also {
                // The source is held only in this field; nothing puts it in the arguments Bundle,
                // so a sheet the system recreates has none and closes in onCreate.
                it.memberSource = sourceCallback
            }
        }
    }

    private lateinit var memberListView: MemberListView

    private var memberSource: MemberListCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance is closed at once, using the state-loss variant so the dismissal can
        // still be committed after state has been saved.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_member_list, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // Clears the sheet container's background so only the inflated layout's own background
        // shows.
        window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        memberListView = view.findViewById(R.id.member_lv)
        memberListView.attach(this, memberSource)
        memberListView.setStateCallBack(object : MemberListView.StateCallBack {
            override fun onShow(view: MemberListView) = Unit
            //更新参会人界面为隐藏时回调继续隐藏当前Fragment
            override fun onDismiss(view: MemberListView) {
                dismiss()
            }
        })
        memberListView.show()
    }

}
