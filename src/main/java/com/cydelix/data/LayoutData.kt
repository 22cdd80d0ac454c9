/*
 * Carries a layout's cover, render groups, orientation code and selected audio, and every field
 * has a default.
 */
package com.cydelix.data

data class LayoutData(
    val coverImage: String? = "",
    val coverBackground: String? = "",
    val renderGroups: List<RenderGroupsDTO> = arrayListOf(),
    val renderOrientation: Int = 1,
    val selectedAudio: List<SelectedAudio> = arrayListOf()
)
