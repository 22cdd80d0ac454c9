/*
 * Holds a nullable interaction type id for the tool-info list query.
 */
package com.cydelix.interact.third.data

data class GetInteractiveToolInfoListParam(val typeId: Int?)
