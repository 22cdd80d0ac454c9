/*
 * Carries one non-null string named meetservice, which must be supplied at construction.
 */
package com.cydelix.document.bean

data class Domains(
    val meetservice: String
)
