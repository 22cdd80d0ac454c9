/*
 * A singleton store for address-book session settings, kept in PreferenceHelper's shared file. It
 * holds the phone-book sync flag, the last contact-sync time and any named boolean config flags.
 */
package com.sellelor.module.addressbook.base

/**
 * Session相关配置项
 */
object SessionMgr : PreferenceHelper() {

    /**
     * This reads through the generic config getter, so it matches getBooleanConfigValue for the
     * same key and defaults to false.
     */
    @JvmStatic
    fun getPhoneBookSyncFlag(): Boolean { return getBooleanConfigValue("address_phonebook_sync_tag") }

    @JvmStatic
    fun setPhoneBookSyncFlag(flag: Boolean) { setBoolean("address_phonebook_sync_tag", flag) }

    /**
     * This returns 0 until setLastRequestTime has stored a value.
     */
    @JvmStatic
    fun getLastRequestTime(): Long {
        return getLong("last_contactersync_time")
    }

    @JvmStatic
    fun setLastRequestTime(time: Long) {
        setLong("last_contactersync_time", time)
    }
    // <!-------------------------------------- Session Config ----------------------------------->
    @JvmStatic
    fun setBooleanConfigValue(key: String, value: Boolean) {
        setBoolean(key, value)
    }

    @JvmStatic
    fun getBooleanConfigValue(key: String): Boolean {
        return getBoolean(key)
    }
    // </!---------------------------------------------------------------------------------------!>
}
