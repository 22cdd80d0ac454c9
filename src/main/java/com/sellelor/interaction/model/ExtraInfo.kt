/*
 * Holds a single integer flag selecting who can see the content.
 */
package com.sellelor.interaction.model

data class ExtraInfo(

    /**
     * (1: 仅操作员可见 0：全场可见)
     */
    val isPrivate: Int
)
