/*
 * Serializable holder for the sheet's title, its options and whether several options may be
 * checked at once. isChecked is changed in place by the dialog.
 */
package com.cydelix.meeting.shell.component.dialog

import java.io.Serializable

/**
 *描述: BottomSheetDialog 自定义对象
 *
 */
open class BottomSheetDialogData(
        val title: CharSequence, val itemDataList: List<ItemData>,  /*可以多选*/ val multiSelect: Boolean) : Serializable {
    open class ItemData(val text: CharSequence,  /*是否选中*/var isChecked: Boolean) : Serializable
}
