/*
 * Maps a delete response to a result: kCode 0 publishes the deleted templateId and any other code
 * publishes 0L.
 */
package com.cydelix.document.vm

import com.sellelor.common.mvvm.bean.KResponse

internal class DeleteDocumentSuccess (
    private val viewModel : DocumentSelectViewModel,
    private val templateId: Long
) : (KResponse<Any>) -> Unit{
    override fun invoke(resp: KResponse<Any>) {
        // A templateId of 0 would publish 0L on success as well, which matches the failure value.
        if (resp.kCode == 0) {
            viewModel.docDeleteResult.setData(templateId)
        } else {
            viewModel.docDeleteResult.setData(0L)
        }
    }

}
