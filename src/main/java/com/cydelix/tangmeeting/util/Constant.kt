/*
 * Shared constants for meeting code: the app ID, an environment preferences key, a video count
 * cap, member role codes, audio connection types and the user's voice-choice strings.
 */
package com.cydelix.tangmeeting.util

class Constant {
    companion object {
        const val appID = "6"
        const val SPF_KEY_ENV = "gnet_env"
        const val VIDEO_MAX_COUNT = 99999

        const val ROLE_COMMON = 0       // 普通成员
        const val ROLE_HOST = 1         // 主持人
        const val ROLE_SPEAKER = 2      // 主讲人

        const val AUDIO_TYPE_NONE = 0   // 未进行语音呼入
        const val AUDIO_TYPE_VOIP = 1   // 主动呼入VoIP
        const val AUDIO_TYPE_PSTN = 2   // PSTN回呼
        const val AUDIO_TYPE_CALLIN = 3 // 本地呼入

        const val PRIMARY_TOP_INDEX = 2

        // 用户选择的语音方式：0是VoIP与PSTN，1是PSTN，2是VoIP，3是本地呼入
        const val USER_VOICE_VOIP_PSTN = "0"
        /**
         * These values are strings, not ints, and VoIP is "2" while PSTN is "1".
         */
        const val USER_VOICE_VOIP = "2"
        const val USER_VOICE_PSTN = "1"
        const val USER_VOICE_LOCAL_CALL_IN = "3"
    }
}
