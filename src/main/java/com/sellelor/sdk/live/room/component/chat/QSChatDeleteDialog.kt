/*
 * Bottom sheet that confirms deleting a chat message. show creates and displays it, onViewCreated
 * wires the delete and cancel buttons, and a delete tap goes to the listener passed to the
 * constructor. Cancel dismisses the sheet. This code does not dismiss it on delete, so that is
 * left to whoever holds the returned instance or the listener.
 */
package com.sellelor.sdk.live.room.component.chat

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.room.base.BaseBottomSheetDialogFragment

/**
 * 直播间删除聊天弹窗
 */
internal class QSChatDeleteDialog(private var onItemListener: OnItemClickListener) : BaseBottomSheetDialogFragment() {

    private lateinit var deleteView: TextView

    private lateinit var cancelView: TextView

    override fun getLayoutId(): Int {
        return R.layout.qs_dialog_chat_delete
    }

    interface OnItemClickListener{
        fun onDeleteClicked()
    }

    companion object {
        /**
         * The simple class name is the fragment tag. The instance is returned so the caller can
         * dismiss it later, for example after handling a delete.
         */
        fun show(fragmentManager: FragmentManager, onItemListener:OnItemClickListener): QSChatDeleteDialog {
            val dialog = QSChatDeleteDialog(onItemListener)
            dialog.show(fragmentManager, QSChatDeleteDialog::class.java.simpleName)
            return dialog
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        deleteView = view.findViewById(R.id.qs_live_chat_delete)
        cancelView = view.findViewById(R.id.qs_live_chat_cancel)

        deleteView.setOnClickListener{
            onItemListener.onDeleteClicked()
        }

        cancelView.setOnClickListener {
            // Dismisses even after the host has saved its state, where a plain dismiss would
            // throw.
            dismissAllowingStateLoss()
        }

    }

}
