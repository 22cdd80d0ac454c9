/*
 * Handles a pick in the bottom-sheet delete menu by comparing the chosen item's text with three
 * localized strings. It then asks the web layer, through the pool container's JS handler, to
 * delete all comments, only the user's own, or only other people's.
 */
package com.cydelix.meeting.comment

import com.sellelor.common.popup.impl.BottomListDialog
import com.cydelix.comment.util.WebApi
import com.cydelix.meeting.pool.AbstractPoolContainer
import com.cydelix.tangmeeting.R

class DeleteMenuCallback constructor(poolContainer: AbstractPoolContainer): BottomListDialog.MenuChoseCallBack {
    private val poolContainer = poolContainer

    override fun onMenuChose(menu: String?, layoutPosition: Int) {
        // The match is on the displayed text, so a null menu, or text matching none of the three
        // strings, does nothing.
        when (menu) {
            CommentViewModel.getString(R.string.gnet_comment_more_clear_all) ->
                poolContainer.callJsHandler(WebApi.delComments, "delall")
            CommentViewModel.getString(R.string.gnet_comment_more_clear_mine) ->
                poolContainer.callJsHandler(WebApi.delComments, "delmine")
            CommentViewModel.getString(R.string.gnet_comment_more_clear_other) ->
                poolContainer.callJsHandler(WebApi.delComments, "delother")
        }
    }
}

fun deleteDialogCallback(poolContainer: AbstractPoolContainer) = DeleteMenuCallback(poolContainer)
