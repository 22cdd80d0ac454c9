package com.cydelix.document.bean

/**
 * One document attribute (key and value) as the document page reads it.
 */
data class Attribute(
    val key: String,
    val value: String
)
