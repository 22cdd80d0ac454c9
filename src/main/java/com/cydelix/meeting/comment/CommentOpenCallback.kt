/*
 * Opening the comment panel switches the model into desktop comment mode with no argument and
 * cancels the queued hide-toast and loading tasks. Then, on the view model's coroutine scope, it
 * shows and expands the editor and turns drawing on.
 */
package com.cydelix.meeting.comment

import androidx.lifecycle.viewModelScope
import com.cydelix.meeting.comment.bean.CommentEditStatus
import kotlinx.coroutines.launch

class CommentOpenCallback constructor(model: CommentViewModel): CommentViewModel.OnCommentOpenCallBack {
    private val model = model

    override fun onCommentOpened() {
        model.openDeskTopComment(null)
        model.commentHandler.removeCallbacks(model.hideCommentToast)
        model.commentHandler.removeCallbacks(model.showCommentLoading)
        model.viewModelScope.launch {
            model.commentEditStatus.value = CommentEditStatus.SHOW_AND_EXPAND
            model.commentDrawStatus.value = true
        }
    }
}

/**
 * Factory that binds a new callback to the given model.
 */
fun commentOpenedCallback(model: CommentViewModel) = CommentOpenCallback(model)
