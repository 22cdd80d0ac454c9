/*
 * Pairs one user with the GiftMap that belongs to them.
 */
package com.sellelor.interaction.data

import com.sellelor.interaction.model.UserInfo

data class UserGift(
    val user: UserInfo,
    val giftMap: GiftMap
)
