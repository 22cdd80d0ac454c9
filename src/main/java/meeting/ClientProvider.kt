/*
 * Supplies the current client user, replay info and setting state, with no record API by default.
 */
package meeting

interface ClientProvider {

    fun getClientUser(): ClientUser

    fun getMeetingRecordApi(): MeetingRecordApi? = null

    fun createReplayInfo(): ReplayInfoSource

    fun createSettingState(): SettingState = SettingState()

}
