/*
 * Shared constants for the login SDK. They cover client identifiers, policy and registration
 * links, account, third-party and register type codes, forget-password paths, Intent extra keys,
 * the WeChat app id and activity request codes. The online and offline pairs are not used
 * directly: LoginProvider.setOnline copies one side of each pair into Config.
 */
package com.sellelor.loginsdk

const val TERMINAL_TYPE: String = "ANDROID"
const val SOURCE: String = "PRODUCT_CLIENT"
const val PRIVACY_POLICY = "https://www.vendor.example/privacy/"
const val USE_POLICY = "https://www.vendor.example/terms/"
/**
 * The online registration page. Its offline counterpart below points to the test site, and
 * setOnline picks one of the two into Config.REGISTER_COMPANY_ACCOUNT.
 */
const val REGISTER_COMPANY_ACCOUNT_ONLINE = "https://www.vendor.example/register/enterprise"
const val REGISTER_COMPANY_ACCOUNT_OFFLINE = "https://www-test.vendor.example/register/enterprise"

const val ACCOUNT_TYPE_PERSONAL: Int = 1

const val THIRD_PARTY_TYPE_WECHAT = "WECHAT"

/**
 * Register type codes that tell mobile verification-code sign-up apart from email
 * verification-code sign-up.
 */
const val REGISTER_TYPE_MOBILE = "MOBILE_VERIFYCODE_REGISTER"
const val REGISTER_TYPE_EMAIL = "EMAIL_VERIFYCODE_REGISTER"


/**
 * These are relative paths, not full URLs. The online and offline values are identical, so
 * switching environment leaves the forget-password paths as they are.
 */
val MOBILE_FORGET_PASSWORD_URL_ONLINE = "/querypwd.html#/"
val EMAIL_FORGET_PASSWORD_URL_ONLINE = "/querypwd.html#/mailforgetpassword"

val MOBILE_FORGET_PASSWORD_URL_OFFLINE = "/querypwd.html#/"
val EMAIL_FORGET_PASSWORD_URL_OFFLINE = "/querypwd.html#/mailforgetpassword"

//for intent
const val EXTRA_LOGIN_TYPE = "extra_login_type"
/**
 * Each key must stay distinct from the others, because two extras written under the same key in
 * one Intent overwrite each other.
 */
const val EXTRA_NEED_LIMIT_CODE = "extra_need_limit_code"
const val EXTRA_VERIFY_TYPE = "extra_verify_type"
const val EXTRA_AUTH_TYPE_ID = "extra_auth_type_id"
const val EXTRA_LOGIN_CODE = "extra_login_code"
const val EXTRA_APPROVAL_TYPE = "extra_approval_type"
const val EXTRA_APPROVAL_URL = "extra_approval_url"

const val EXTRA_MOBILE = "extra_mobile"
const val EXTRA_COUNTRY_CODE = "extra_country_code"
const val EXTRA_EMAIL = "extra_email"
const val EXTRA_COMPAT_ACCOUNT = "extra_compat_account"
const val EXTRA_LOCAL_ACCOUNT = "extra_local_account"
const val EXTRA_ACCOUNT = "extra_account"
const val EXTRA_URL = "extra_url"
const val EXTRA_LOGIN_COMMAND = "extra_login_command"
const val EXTRA_FORCE_LOGOUT = "extra_force_logout"
const val EXTRA_LOGIN_RESULT = "extra_login_result"
const val EXTRA_CURRENT_SELECTED_CODE = "extra_current_selected_code"
const val EXTRA_REGISTER_PARAMS = "extra_register_params"
const val EXTRA_THIRD_PARTY_LOGIN_RESULT = "extra_third_party_login_result"
const val EXTRA_THIRD_PARTY_LOGIN_NEW_ACCOUNT = "extra_third_party_login_new_account"
const val EXTRA_UMS_USER_ID = "extra_ums_user_id"
const val EXTRA_UMS_USER_CUSTOMCODE = "extra_ums_user_customercode"
const val EXTRA_COMPANY_NAME = "extra_company_name"
const val EXTRA_COMPANY_DOMAIN = "extra_company_domain"
const val EXTRA_COMPANY_EMAIL = "extra_company_email"

const val WX_APP_ID = "YOUR_WECHAT_APP_ID"

//for requestCode
const val REQ_CODE_SMS_PERMISSION = 2
/**
 * This code differs from REQ_CODE_SMS_PERMISSION (2), so a result from the country-code screen is
 * not mistaken for the permission result.
 */
const val REQ_CODE_COUNTRY_CODES = 1101
