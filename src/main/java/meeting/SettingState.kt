/*
 * Holds a share-desktop disable flag that starts as true and a level that starts at 0.
 */
package meeting

class SettingState {
    private var isDisableShareDesktop: Boolean = true

    var level: Int = 0

    fun setDisableShareDesktop(disable: Boolean) {
        isDisableShareDesktop = disable
    }

    companion object
}
