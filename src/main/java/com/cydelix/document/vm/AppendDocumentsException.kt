/*
 * Handles an exception thrown during the append request: logs its message (null prints as "null")
 * and publishes an empty list.
 */
package com.cydelix.document.vm

import com.sellelor.common.utils.LogUtil

internal class AppendDocumentsException(
        private val viewModel: DocumentSelectViewModel
): (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        LogUtil.e("DocumentSelectViewModel", "appendDocument onException ${e?.message}")
        viewModel.docAppendResult.setData(emptyList())
    }
}
