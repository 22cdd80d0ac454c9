/*
 * Describes one host tool entry by its icon, label, optional tip icon (0 by default) and click
 * action.
 */
package interaction.host.ui

data class HostToolItem(val icon: Int,
                        val text: String,
                        val tipIcon: Int = 0,
                        val click: () -> Unit)
