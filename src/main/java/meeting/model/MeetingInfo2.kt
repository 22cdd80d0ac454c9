package meeting.model

/**
 * 会议信息
 *
 * @param confName        会议名称
 * @param pcode           会议号
 * @param confId          会议id
 * @param conferenceId    会议id
 * @param startTime       会议开始时间
 * @param endTime         会议结束时间
 */
data class MeetingInfo2(
    var confName: String = "",
    var pcode: String = "",
    var confId: String = "",
    var conferenceId: String = "",
    var startTime: String = "",
    var endTime: String = ""
) {
    /**
     * Prints under the name MeetingInfo; a no-argument instance shows every field as an empty
     * string.
     */
    override fun toString(): String {
        return "MeetingInfo(confName=$confName, pcode=$pcode, confId=$confId, conferenceId=$conferenceId, startTime=$startTime, endTime=$endTime)"
    }
}
