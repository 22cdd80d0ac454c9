package com.cydelix.data

/**
 * 反馈提示 返回参数
 */
data class FraudResp(
    val userId: Int,
    val userStatus: Int,// 客户状态 1:正常账号-无安全提示; 2:离线数据账号-不需要对用户打标6:标记为欺诈风险,影响功能; 7:风险禁用
    val userCorpType: Int, //用户入驻类型 1:联合办; 2:独立办; 3: 正常; 4. 市级会议用户; 5. 县级会议用户（票据、网站 等 入驻进来，均为 3） ***** // 4/5 access config offline ***** 自助注册、同步的客户（anypres） Quan_token.parent_service_id = ‘Indep’; 第三方的客户 Quan_token.parent_service_id=’WebRTCSDK’; MTOKEN_TOKEN_CORP//
    val antiFraudTips: Int,// 安全提示（欺诈）开关: 0:不需要提示; 1:需要提示
    val videoAntiFraudTips: Int  //视频安全提示（欺诈）开关: 0:不需要提示; 1:需要提示
) {
    /**
     * Only exactly 1 shows the tip; 0 or any other value hides it.
     */
    fun showFraudTip(): Boolean {
        return antiFraudTips == 1
    }

    /**
     * Same rule for video: only exactly 1 shows the tip.
     */
    fun showVideoFraudTip(): Boolean {
        return videoAntiFraudTips == 1
    }

}
