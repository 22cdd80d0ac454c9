/*
 * Wraps a single non-null replayUrl string.
 */
package com.cydelix.data

data class GetRecordUrlResp(val replayUrl: String)
