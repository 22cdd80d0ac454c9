package meeting.model

/**
 * 登录Model
 *
 * @param userId          用户id
 * @param userName        用户名称
 * @param avatarUrl       用户头像
 * @param customer_code   企业标识
 * @param session         session
 */
data class LoginInfo2(
    var userId: Int,
    var userName: String?,
    var avatarUrl: String?,
    var customer_code: String?,
    var session: String
) {
    /**
     * Prints under the name LoginInfo and includes every field, session in full.
     */
    override fun toString(): String {
        return "LoginInfo(userId=$userId, userName=$userName, avatarUrl=$avatarUrl, customer_code=$customer_code, session=$session)"
    }
}
