/*
 * Handles a reported append failure by logging the template ids with the message and publishing an
 * empty list to docAppendResult.
 */
package com.cydelix.document.vm

import com.sellelor.common.utils.LogUtil

internal class AppendDocumentsFailure(
        private val templateId: List<Long>,
        private val viewModel: DocumentSelectViewModel
): (String?) -> Unit {
    override fun invoke(msg: String?) {
        LogUtil.e("DocumentSelectViewModel", "appendDocument templateId=$templateId onFailure: $msg")
        viewModel.docAppendResult.setData(emptyList())
    }
}
