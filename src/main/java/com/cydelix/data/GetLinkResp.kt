/*
 * Holds an optional btplRole list, where null is distinct from empty.
 */
package com.cydelix.data

data class GetLinkResp(val btplRole: List<BtplRole>?)
