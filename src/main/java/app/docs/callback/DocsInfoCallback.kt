/*
 * Callback that hands docs information to a listener as one string.
 */
package app.docs.callback

/**
 * docs信息回调
 */
interface DocsInfoCallback {

    fun onDocsInfo(docsInfo: String)


}
