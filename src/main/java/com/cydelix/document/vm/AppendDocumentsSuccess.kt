/*
 * Turns an append response into a result: kCode 0 publishes the requested template ids and any
 * other code publishes an empty list.
 */
package com.cydelix.document.vm

import com.sellelor.common.mvvm.bean.KResponse

internal class AppendDocumentsSuccess(
        private val viewModel: DocumentSelectViewModel,
        private val templateId: List<Long>
): (KResponse<Any>) -> Unit{
    override fun invoke(resp: KResponse<Any>) {
        // With an empty templateId list, both branches publish an empty list and look the same to
        // observers.
        if (resp.kCode == 0) {
            viewModel.docAppendResult.setData(templateId)
        } else {
            viewModel.docAppendResult.setData(emptyList())
        }
    }
}
