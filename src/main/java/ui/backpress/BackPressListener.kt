/*
 * Handlers report whether they intercept back through a callback, not a return value.
 */
package ui.backpress

interface BackPressListener {
    fun onBackPressed(intercept: (Boolean) -> Unit)
}
