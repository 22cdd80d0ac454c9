/*
 * Describes a third-party interaction in which every field may be null; only isFloatWindow can be
 * reassigned.
 */
package com.sellelor.interaction.model

data class ThirdInteraction(val uuid: String?, var isFloatWindow: Boolean?, val responseUrl: String?, val floatWindowIconUrl: String?, val expandData: String?): IInteractionData {
}
