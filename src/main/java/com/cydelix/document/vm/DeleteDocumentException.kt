/*
 * Handles an exception during deletion by logging its message and publishing 0L, the non-success
 * value.
 */
package com.cydelix.document.vm

import com.sellelor.common.utils.LogUtil

internal class DeleteDocumentException (
    private val viewModel: DocumentSelectViewModel
):(Throwable?) -> Unit{
    override fun invoke(e: Throwable?) {
        LogUtil.e("DocumentSelectViewModel", "deleteUserDoc onException ${e?.message}")
        viewModel.docDeleteResult.setData(0L)
    }
}
