package com.cydelix.service.base

import com.cydelix.service.PluginType

/**
 * **Functions**: 插件管理
 */
abstract class IPluginService : BaseService() {

    //获取资源文件夹
    abstract fun getPluginDirPath(): String

    //获取插件资源文件夹
    abstract fun getPluginDirPath(plugin: PluginType): String

    /**
     *获取不同插件的资源路径--AR ,VR等等
     * @param plugin Plugin 插件类型
     * @param platformId String 资源ID
     */
    abstract fun getPluginResourcePath(plugin: PluginType, platformId: String): String

    /**
     *获取不同插件的贴纸路径
     * @param plugin Plugin
     * @param platformId String
     */
    abstract fun getStickerResourcePath(plugin: PluginType, platformId: String): String

    /**
     * 检查插件是否可用
     *
     *
     * 检查插件含：
     *
     * 插件模块、插件资源、插件签名  均成功返回true;
     *
     *
     * 如果返回false，请调用“installPlugin”方法下载对应的插件。
     * @param plugin Plugin 插件类型
     */
    abstract fun checkAvailable(plugin: PluginType): Boolean

    /**
     * 安装下载对应插件
     * @param plugin Plugin 插件类型
     */
    abstract fun installPlugin(plugin: PluginType)

    /**
     * 是否正在下载
     * @param plugin Plugin
     * @return Boolean
     */
    abstract fun isDownloading(plugin: PluginType): Boolean

}
