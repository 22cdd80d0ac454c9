/*
 * Request body carrying external sync entries as a map from Long keys to string values.
 */
package com.sellelor.confchat.api.bean.request

import com.sellelor.confchat.api.bean.BaseReq

data class SyncExchangeReq(

    /**
     * 外部同步信息集合，Map<key,value> 的形式。
     */
    val externalSyncInfo: Map<Long, String>
) : BaseReq()
