/*
 * Holds process-wide auto-join settings in a singleton. setAutoJoin writes the pcode, nickname,
 * joint id and preview flag together, and other code reads them back through the getters and
 * properties. The extra map is replaced wholesale by setExtMap and handed out only as a copy.
 */
package com.sellelor.router.meeting

object MeetingInterface {

    //客户自动加会 会议code
    private var autoJoinConf: Boolean = false
    /**
     * Stays empty until setAutoJoin is called.
     */
    private var autoJoinConfPCode: String = ""
    private val extMap = hashMapOf<String, String>()

    //客户自动加会 会议Id openId uid
    var autoJoinJointId: String? = null
    var nickName: String = ""
    var isShowPreview: Boolean? = null
        /**
         * The setter is private, so only setAutoJoin can change the flag.
         */
        private set

    /**
     * Each call overwrites all five values. Leaving out the optional arguments resets nickName to
     * "" and autoJoinJointId and isShowPreview to null.
     */
    fun setAutoJoin(autoJoin: Boolean, pcode: String, nickName: String = "", autoJoinJointId: String? = null, isShowPreview: Boolean? = null) {
        autoJoinConf = autoJoin
        autoJoinConfPCode = pcode
        this.isShowPreview = isShowPreview
        this.nickName = nickName
        this.autoJoinJointId = autoJoinJointId
    }

    fun getAutoJoinPcode() = autoJoinConfPCode

    /**
     * Returns a new HashMap, so changes a caller makes never reach the stored map.
     */
    fun getExtMap() = HashMap<String, String>(extMap)

    fun isAutoJoin() = autoJoinConf

    fun setExtMap(extMap: Map<String, String>) {
        // Clearing before putAll drops any keys that are missing from the new map.
        this.extMap.clear()
        this.extMap.putAll(extMap)
    }

}
