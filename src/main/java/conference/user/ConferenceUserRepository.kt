package conference.user

import conference.model.LiveJoinEntity

/**
 * Define api contract to control saving and updating conference specific user info.
 */
interface ConferenceUserRepository {
    /**
     * This is a function contract to save object of @LiveJoinEntity.
     */
    fun saveEntity(entity: LiveJoinEntity)

    /**
     * This is a function contract to update api call with user info.
     */
    suspend fun updateUserInfo(conferenceId: String, email: String, phone: String, userName: String): LiveJoinEntity?
}
