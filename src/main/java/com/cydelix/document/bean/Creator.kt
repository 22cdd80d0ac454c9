package com.cydelix.document.bean

import java.io.Serializable

/**
 * Who added a document (written from its callers: `DocumentInfo.creator`, whose user id decides who may delete it).
 * Serializable with its document, which screens hand each other in their intents.
 */
data class Creator(
    val userId: Long = 0
) : Serializable
