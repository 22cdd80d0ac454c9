/*
 * Immutable record of a creator's contact and group details plus a numeric userId.
 */
package com.sellelor.interaction.model

data class Creator(
        val accId: String,

        val email: String,

        val group: String,

        val name: String,

        val phone: String,

        val tempUserId: String,

        val userId: Int
)
