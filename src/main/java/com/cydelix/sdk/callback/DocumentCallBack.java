/*
 * Base class for document-sharing events: start and stop results with link id, error code and
 * message, stream add and remove, and attribute set and remove notices. It extends
 * IRobShareStatus, inheriting its empty OnRobShareStatus hook; every body here stays empty until
 * overridden.
 */
package com.cydelix.sdk.callback;

import java.util.List;
import java.util.Map;

public class DocumentCallBack extends IRobShareStatus {

    /* -----------------------------------------------------------------------------
     文档分享回调
     ----------------------------------------------------------------------------- */

    public void OnStartDocShareResult(long uLinkId, long uErrorCode, String szError) {
    }

    public void OnStopDocShareResult(long uLinkId, long uErrorCode, String szError) {
    }

    public void OnDocumentStreamAdded(long uLinkId) {
    }

    public void OnDocumentStreamRemoved(long uLinkId) {
    }

    /**
     * 服务器数据变动回调
     */
    public void OnSetDocumentServiceAttr(Map<String, String> attrs) {
    }

    /**
     * Receives only the removed keys, with no values, unlike OnSetDocumentServiceAttr which gets
     * the full key-value map.
     */
    public void OnRemoveDocumentServiceAttr(List<String> keys) {
    }

    /**
     * 用户数据变动回调
     *
     * @param linkId 该信令ID
     */
    public void OnSetDocumentAttr(long linkId, Map<String, String> attr) {
    }

    /**
     * 用户移除属性回调
     *
     * @param userId   移除id
     */
    public void OnRemoveDocumentAttr(long userId, List<String> keys) {
    }

}
