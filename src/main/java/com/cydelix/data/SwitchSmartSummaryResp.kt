/*
 * Response holding a single integer summary switch, named like the request's nested field.
 */
package com.cydelix.data

data class SwitchSmartSummaryResp (
    val meetAiSummarySwitch : Int
)
