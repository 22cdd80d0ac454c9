/*
 * Holds one optional message text, which may be null.
 */
package com.cydelix.interact.third.data

data class MessageToastParam (
    val message:String?
)
