/*
 * Data holder with fixed isLoop, force and sender values, while layout, list and counters stay
 * mutable.
 */
package com.cydelix.service.bean

data class SyncModel(val isLoop: Boolean, val force: Boolean, var layout: Int, var barrage: Int = 0, var list: List<Info>, var countinpage: Int = 0, val sender: Sender, var customLayoutId: Long = 0)
