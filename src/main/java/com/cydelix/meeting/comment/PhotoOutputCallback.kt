/*
 * Runs after a request to save the shared image. When the request is granted, it takes a bitmap
 * from the pool container, encodes it as Base64 and saves it to the photo gallery, then shows a
 * success toast.
 */
package com.cydelix.meeting.comment

import com.cydelix.meeting.pool.AbstractPoolContainer
import com.cydelix.tangmeeting.R

class PhotoOutputCallback constructor(poolContainer: AbstractPoolContainer, model: CommentViewModel): (Boolean) -> Unit {
    private val poolContainer = poolContainer
    private val model = model

    override fun invoke(it: Boolean) {
        // A false result means the request was refused, and nothing happens.
        if (it) {
            poolContainer.saveSharePhoto()?.let {
                Base64ImageUtil.saveImageToPhotos(CommentViewModel.getContext(), Base64ImageUtil.bitmapToBase64(it))
            }
            model.showToast(CommentViewModel.getString(R.string.gnet_comment_save_success))
        }
    }
}

fun outputPhotoPermissionCallback(poolContainer: AbstractPoolContainer, model: CommentViewModel) = PhotoOutputCallback(poolContainer, model)
