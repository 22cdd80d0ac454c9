/*
 * Wraps one optional ToolsDetail as hostAuth, which defaults to null.
 */
package com.sellelor.onemeeting.vo

data class PersonalToolsResp(val hostAuth: ToolsDetail? = null)
