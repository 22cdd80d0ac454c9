/*
 * Shared values for the account module: server base addresses, client and product identifiers,
 * preference keys for stored account data, and small integer codes for login type, the push
 * notification switch and login clean modes.
 */
package com.sellelor.account.api

/* App */
const val CAS_SERVER_URL_ONLINE = "https://cas.example/"
const val CAS_SERVER_URL_OFFLINE = "http://testcloud.example/"
const val CLIENT_TYPE = 2
const val PRODUCT_TYPE = "meeting"
const val SP_KEY_LAST_LOGIN_ACCOUNT = "sp_key_last_login_account"
/* 服务器地址 */
const val SP_KEY_CLIENT_ID = "sp_key_client_id"
const val SP_KEY_DEFAULT_ENV = "sp_key_default_env"
const val SP_KEY_UC_CLUSTER_URL = "sp_key_uc_cluster_url"
/* 用户信息 */
const val SP_KEY_ACCOUNT = "sp_key_account"
const val SP_KEY_IS_LOGINED = "sp_key_is_logined"
const val SP_KEY_UMS_TOKEN = "sp_key_ums_token"
const val SP_KEY_USER_INFO = "sp_key_user_info"
const val SP_KEY_ACCOUNT_VERSION = "sp_key_account_version"
/* 登录类型 */
const val LOGIN_TYPE_COMMON = "common"
const val LOGOUT_TYPE_SESSION = "session"
/* ums push to receive notification or not */
const val NOTIFY_ENABLED = 1
const val NOTIFY_DISABLED = 0
/* login clean params */
const val CLEAN_NO_CHECK = 0
const val CLEAN_CHECK_LOGIN = 1
const val CLEAN_FORCE_LOGIN = 2
