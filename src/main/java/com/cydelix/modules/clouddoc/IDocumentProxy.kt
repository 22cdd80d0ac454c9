/*
 * Contract a host supplies for cloud documents; the preview URL comes back asynchronously through
 * a callback.
 */
package com.cydelix.modules.clouddoc

interface IDocumentProxy {
    /** 是否启用了云文档*/
    fun isEnableCloudDoc(): Boolean

    /** 打开预览文档*/
    fun openPreviewUrl(docTitle: String, shortUrl: String, securityCode: String): Boolean

    /** 获取预览文档 url*/
    fun getPreviewUrl(shortUrl: String, securityCode: String, complete: (String) -> Unit)
}
