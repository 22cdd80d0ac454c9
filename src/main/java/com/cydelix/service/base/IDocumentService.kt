/*
 * Declares the document sharing contract: a share check, starting a share from a name, extension,
 * id and attribute map, and stopping it by stream id. It also covers editing attributes per stream
 * and adding or removing DocumentServiceCallBack listeners.
 */
package com.cydelix.service.base

import com.cydelix.sdk.bean.ShareCheckBean
import com.cydelix.service.DocumentService
import com.tang.meetingsdk.bean.StreamInfo

/**
 * **Functions**:  服务 -- 文档共享
 */
abstract class IDocumentService : BaseService() {

    abstract fun checkShare(): ShareCheckBean

    abstract fun addDocumentCallBack(documentServiceCallBack: DocumentService.DocumentServiceCallBack?)

    abstract fun removeDocumentCallBack(documentServiceCallBack: DocumentService.DocumentServiceCallBack?)

    abstract fun startDocShare(docName: String, docExt: String, docId: String, docAttrs: Map<String, String>): Boolean

    abstract fun stopDocShare(streamId: Long): Boolean

    abstract fun getAttrs(): Map<String, String>

    abstract fun setDocumentAttrs(streamId: Long, docAttrs: Map<String, String>): Boolean

    abstract fun removeDocumentAttrs(streamId: Long, keys: List<String>): Boolean

    // 文档流信息
    @get:JvmName("documentStreamValue") val documentStream get() = getDocumentStream()
    /**
     * Backs the documentStream property above, which calls this function on every read.
     */
    abstract fun getDocumentStream():StreamInfo?
}
