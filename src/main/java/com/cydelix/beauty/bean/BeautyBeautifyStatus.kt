/*
 * Mutable beauty state: the selected id, per-effect levels starting at 0, and filter statuses.
 */
package com.cydelix.beauty.bean

class BeautyBeautifyStatus(
    var selectedId: String?,
    @Deprecated("light") var light: Float = 0f,
    @Deprecated("face") var face: Float = 0f,
    var skin: Float = 0f,
    @Deprecated("eye") var eye: Float = 0f,
    var filterList: MutableList<BeautyBeautifyFilterStatus>
                          )
