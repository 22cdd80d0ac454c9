package com.sellelor.account.constants

/**
 * These strings name stored preferences; renaming one orphans values already saved under the old
 * name.
 */
const val SP_KEY_ACCOUNT_LIST_JSON = "sp_key_account_list_json" // 多帐号登录 json data
const val SP_KEY_LOOKUP_INFO_JSON = "sp_key_lookup_info_json" // sdk_cloudlookup_json_data

/**
 * Read as a boolean; other keys here hold JSON or plain strings, as their comments say.
 */
const val SP_KEY_IS_LOGINED = "sp_key_is_logined" // 是否已经登陆过了 boolean
const val SP_KEY_LOGIN_INFO_JSON = "sp_key_login_info_json" // 登陆信息 json data

const val SP_KEY_ACCOUNT = "sp_key_account" // string
const val SP_KEY_DEFAULT_ENV = "sp_key_default_env" //  int
const val SP_KEY_UC_CLUSTER_URL = "sp_key_uc_cluster_url" // String 动态获取的 uc 信息

const val SP_KEY_ACCOUNT_VERSION = "sp_key_account_version" // String

const val SP_KEY_CLIENT_ID = "sp_key_client_id" // 记录当前的 clientId

const val SP_KEY_LAST_LOGIN_ACCOUNT = "sp_key_last_login_account" // string 的账号登录记录

const val SP_KEY_SHORT_URL_JSON = "sp_key_short_url_json"

const val SP_KEY_USER_INFO_JSON = "sp_key_user_info_json"

const val SP_KEY_USER_INFO = "sp_key_user_info"

const val SP_KEY_UMS_TOKEN = "sp_key_ums_token"
