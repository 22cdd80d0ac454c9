/*
 * Carries a nullable array of external ids; equality compares the array by reference.
 */
package com.sellelor.confchat.api.bean.request

import com.sellelor.confchat.api.bean.BaseReq

data class EventExternalReq(val externalIds: Array<String>?) : BaseReq()
