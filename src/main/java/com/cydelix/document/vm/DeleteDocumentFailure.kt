/*
 * Handles a reported delete failure by logging the template id with the message and publishing 0L
 * to docDeleteResult.
 */
package com.cydelix.document.vm

import com.sellelor.common.utils.LogUtil

internal class DeleteDocumentFailure (
    private val templateId: Long,
    private val viewModel: DocumentSelectViewModel
):(String?) -> Unit{
    override fun invoke(msg: String?) {
        LogUtil.e("DocumentSelectViewModel", "deleteUserDoc templateId=$templateId onFailure: $msg")
        viewModel.docDeleteResult.setData(0L)
    }

}
