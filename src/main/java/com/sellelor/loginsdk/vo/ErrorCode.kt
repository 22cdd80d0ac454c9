/*
 * Maps each login error case to a numeric code and an optional string resource holding its
 * message. Negative codes are raised on the client, and positive ones come from the server.
 * Entries listed with a code only carry msgId 0, meaning they have no message resource of their
 * own. Some codes appear on more than one entry, so a code alone does not always pick out a single
 * constant.
 */
package com.sellelor.loginsdk.vo

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.sellelor.loginsdk.R

@Keep
internal enum class ErrorCode(val code: Int,  //server code
                              @field:StringRes val msgId: Int = 0 //default msge
) {
    /**
     * Code 0 stands for success and has no message resource.
     */
    OK(0),

    /**
     * Client generate code, between -100 to -200.
     */
    ERROR(-170),
    NO_NETWORK(-171, R.string.ul_error_tip_no_network),

    /************* Client input error codes   */
    MOBILE_ERROR(-1002, R.string.ul_error_tip_mobile_number_error),
    EMAIL_ERROR(-1003, R.string.ul_error_tip_email_error),
    PWD_NOT_THE_SAME(-1004, R.string.ul_error_tip_pwd_not_the_same),
    PWD_NOT_QUALIFIED(-1005, R.string.ul_error_tip_pwd_not_qualified),

    /************* Token associated error codes  
     * Conflict error codes
     */
    LOCAL_TOKEN_EXPIRED(-201, R.string.ul_error_tip_201),
    LOCAL_REFRESH_TOKEN_EXPIRED(-202, R.string.ul_error_tip_202),
    TOKEN_ERROR(12111, R.string.ul_error_tip_12111),
    TOKEN_EXPIRED(12113, R.string.ul_error_tip_12113),
    /************* Switch Account error codes   */
    SWITCH_ACCOUNT_TOKEN_EXPIRED(12113, R.string.ul_error_tip_11000),
    SWITCH_ACCOUNT_SAME_ACCOUNT(7000105, R.string.ul_error_tip_7000105),
    SWITCH_ACCOUNT_PHONE_DIFF(7000106, R.string.ul_error_tip_7000106),
    /************* Registered  error codes   */
    MOBILE_BIND_TO_ANOTHER_WECHAT(10006),
    MOBILE_NOT_EXIST(20000, R.string.ul_error_tip_account_not_exist_20000),
    /**
     * Same code 20000 as MOBILE_NOT_EXIST but with a mobile-specific message, so both constants
     * answer one server code.
     */
    MOBILE_NOT_EXIST_MOBILE(20000, R.string.ul_error_tip_account_not_exist_20000_for_mobile),
    VERIFY_CODE_INVALID(20001, R.string.ul_error_tip_verify_code_invalid),
    VERIFY_CODE_ERROR(20002, R.string.ul_error_tip_verify_code_error),
    ACCOUNT_NOT_EXIST(20003, R.string.ul_error_tip_account_not_exist_20003),
    ACCOUNT_OR_PWD_ERROR(20004, R.string.ul_error_tip_account_or_pwd_error),
    VERIFY_EMAIL_TO_LOGIN(20302),
    VERIFY_MOBILE_TO_LOGIN(20301),
    VERIFY_EMAIL(20010),
    VERIFY_MOBILE(20011),
    NOT_BIND_COMPANY(20105),
    COMPANY_ACCOUNT_ERROR(20108, R.string.ul_error_tip_company_account),
    THIRD_PARTY_REGISTER(20109),
    THIRD_PARTY_REGISTER_MOBILE(201092),
    THIRD_PARTY_LOGIN_MOBILE(7000050),
    VERIFY_PIC_ERROR(30003),
    VERIFY_PIC_OVERDUE(30004),

    /***************** for company condition   */
    // 审核中
    AWAITING_APPROVAL(60001),
    // 已提交申请
    APPROVAL_SUBMITTED(60000),
    // 该区域未检测到公司账号，需要输入公司域名登录。请使用@xxx.com登录，或输入公司域名
    COMPANY_LOGIN_NO_DOMAIN(201061, R.string.ul_error_tip_201061),
    // 该区域未检测到公司账号，需要输入邮箱登录。返回非空的公司默认域名，提示需要请使用“提供的公司默认域名”@xxx.com 登录邮箱
    COMPANY_LOGIN_NO_EMAIL(201062, R.string.ul_error_tip_201062),

    /***************** 当前邮箱/手机号已经关联的是个人还是公司版  */
    CONTACT_ADMIN_TO_OPEN_ACCOUNT(59999, R.string.ul_error_tip_59999),

    ERROR_50001(50001, R.string.ul_error_tip_50001),
    ERROR_20101(20101, R.string.ul_error_tip_20101),

    /***************** for ums   */
    PRODUCT_NOT_OPENED(12112, R.string.ul_error_tip_12112),
    ERROR_10109(12109, R.string.ul_error_tip_12109),
    ERROR_10182(10182, R.string.ul_error_tip_10182),
    IS_LOGINED_ON_OTHER_DIVICE(12115),
    PRODUCT_EXPIRED(12117),
    COMPANY_ACCOUNT_OR_PWD_ERROR(20114, R.string.ul_error_tip_20114),

    /***************** For QR scan  */
    ERROR_30000(30000, R.string.ul_error_tip_account_not_exist_30000),
    ERROR_30001(30001, R.string.ul_error_tip_account_not_exist_30001),

    /********  enterprise  */
    ERROR_201082(201082, R.string.ul_error_tip_201082),

    /* Register */
    MOBILE_IS_REGISTERED(10000, R.string.ul_error_tip_10000),
    EMAIL_IS_REGISTERED(10001, R.string.ul_error_tip_10001),
    INVITE_CODE_NOT_EXIST(10003, R.string.ul_error_tip_invite_code_not_exist),
    VERIFY_EMAIL_REGISTER(200101),
    VERIFY_MOBILE_REGISTER(200111),
    ERROR_201081(201081, R.string.ul_error_tip_201081),
    VERIFY_EMAIL_BIND_COMPANY(200102),
    VERIFY_MOBILE_BIND_COMPANY(200112),
    ERROR_100012(100012, R.string.ul_error_tip_100012),
    ERROR_100002(100002, R.string.ul_error_tip_100002),
    ERROR_201083(201083, R.string.ul_error_tip_201083),
    ERROR_70000(70000, R.string.ul_error_tip_70000),
    ERROR_7000025(7000025, R.string.ul_error_tip_7000025),
    ERROR_7000026(7000026, R.string.ul_error_tip_7000026),
    ERROR_7000027(7000027, R.string.ul_error_tip_7000027),
    ERROR_7000028(7000028, R.string.ul_error_tip_account_not_exist_7000028),
    /**
     * Reuses the message of ACCOUNT_OR_PWD_ERROR under a different code, 7000036.
     */
    ERROR_7000036(7000036, R.string.ul_error_tip_account_or_pwd_error),
    ERROR_7000037(7000037),
    ERROR_7000038(7000038, R.string.ul_input_verify_image_failed),
    ERROR_7000039(7000039, R.string.ul_error_tip_7000039),
    ERROR_7000040(7000040),
    ERROR_7000041(7000041, R.string.ul_error_tip_7000041),
    ERROR_7000042(7000042, R.string.ul_error_tip_7000042),
    ERROR_7000052(7000052),
    ERROR_7000053(7000053),
    ERROR_7000054(7000054),
    ERROR_7000055(7000055),
    /** delete account error  */
    ERROR_12119(12119, R.string.ul_error_tip_12119),
    ERROR_12120(12120, R.string.ul_error_tip_12120),
}
