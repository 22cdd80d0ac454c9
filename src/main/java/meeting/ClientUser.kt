/*
 * Identifies the logged-in client, and every field has a default, with only conferenceMarketing
 * non-null.
 */
package meeting

data class ClientUser(
    val userId: Int? = 0,
    val sessionId: String? = "",
    val siteId: Int? = 0,
    val conferenceMarketing: Int = 0,
)
