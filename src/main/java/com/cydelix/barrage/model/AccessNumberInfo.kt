package com.cydelix.barrage.model

/**
 * 接入信息
 */
data class AccessNumberInfo(
    /**
     * 城市名称（中文）
     */
    val cityName: String?,
    /**
     * 城市名称（英文）
     */
    val cityNameEn: String?,
    /**
     * 国家名称（中文）
     */
    val countryName: String?,
    /**
     * 国家名称（英文）
     */
    val countryNameEn: String?,
    /**
     * 号码
     */
    val value: String?,
    /**
     * 国家
     */
    val name: String?,
    val accessNumberLanguage: String?
)
