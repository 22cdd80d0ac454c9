/*
 * Reply holding two optional ToolsDetail entries, either of which may be null.
 */
package com.cydelix.data

data class PersonalToolsResp(
    val hostAuth: ToolsDetail? = null,
    val meetAiSummary: ToolsDetail? = null
)
