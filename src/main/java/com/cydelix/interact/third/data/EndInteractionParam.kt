/*
 * Holds a single nullable uuid string as the end-interaction parameter.
 */
package com.cydelix.interact.third.data

data class EndInteractionParam(val uuid: String?)
