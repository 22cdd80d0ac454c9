/*
 * Holds the cloud-document proxy. Documents count as enabled only when Modules reports a
 * registered proxy and the app config allows documents.
 */
package com.cydelix.modules.clouddoc

import com.cydelix.TangSdkApp
import com.cydelix.modules.Modules

interface DocumentModule {

    var documentProxy: IDocumentProxy?

    fun initDocument(setting: IDocumentProxy) {
        this@DocumentModule.documentProxy = setting
    }

    fun isDocumentInited(): Boolean = documentProxy != null

    /**
     * 判断文档是否可用
     */
    fun documentEnable(): Boolean =  Modules.isDocumentInited() && TangSdkApp.qsConfig.documentEnabled()
}
