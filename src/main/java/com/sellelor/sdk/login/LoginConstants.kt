/*
 * Top-level constants for the login module. They cover the data-clearing modes for logout,
 * notification on/off flags, storage key names, and the client, product, login and logout type
 * parameters that are sent to the auth services.
 */
package com.sellelor.sdk.login

// 注销 清楚类型
const val CLEAN_NO_CHECK = 0 // 不检查 注销直接清除数据
const val CLEAN_CHECK_LOGIN = 1 // 检查是否是同一账号登录 如果是自动重新登录
const val CLEAN_FORCE_LOGIN = 2 // 强制清除数据

const val NOTIFY_ENABLED = 1 //enable
const val NOTIFY_DISABLED = 0 //disable

/**
 * Any code that reads or writes a stored value must use the same key constant here so that the
 * entries match.
 */
const val SP_KEY_ACCOUNT = "sp_key_account"
const val SP_KEY_IS_LOGINED = "sp_key_is_logined"
const val SP_KEY_UMS_TOKEN = "sp_key_ums_token"
const val SP_KEY_USER_INFO = "sp_key_user_info"
const val SP_KEY_DEFAULT_ENV = "sp_key_default_env"
const val SP_KEY_ACCOUNT_VERSION = "sp_key_account_version"
const val SP_KEY_LAST_LOGIN_ACCOUNT = "sp_key_last_login_account"
const val SP_KEY_CLIENT_ID = "sp_key_client_id"
const val SP_KEY_UC_CLUSTER_URL = "sp_key_uc_cluster_url"

const val CLIENT_TYPE = 2
/**
 * CasApiService.lookup uses this as its default product_type query value.
 */
const val PRODUCT_TYPE = "meeting"

const val LOGOUT_TYPE_SESSION = "session" // 有SessionId的退出指令参数
const val LOGIN_TYPE_SDK = "authkey" // 通过SDK ak/sk 登录参数
const val LOGIN_TYPE_COMMON = "common" // 登录普通账号参数
