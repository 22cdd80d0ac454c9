/*
 * Plain record for a template built from an EventContent, keeping snake_case field names.
 */
package com.sellelor.onemeeting.vo

data class Template(
    val content: EventContent,
    val content_type: String,
    val html_size: Any,
    val is_template: Int,
    val lang: String,
    val position: String,
    val template_code: String,
    val template_name: String,
    val type: String
)
