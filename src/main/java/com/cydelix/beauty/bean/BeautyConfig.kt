/*
 * Stores each user's beauty settings as JSON files and loads the shared beauty resource config
 * from app assets. Every status file sits in the app directory under Beauty/<userId>, with 0 used
 * when there is no meeting request or user id, and is named by its BeautyStatusEnum path. Readers
 * create a missing file and write a default through the matching writer before parsing it back
 * with Gson. The asset config is parsed on first access and cached; small helpers sort media files
 * by extension and look up localized titles.
 */
package com.cydelix.beauty.bean

import android.content.Context
import com.sellelor.common.utils.file.FileManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cydelix.TangSdkApp
import com.cydelix.beauty.vm.BeautyViewModel
import com.cydelix.service.BeautyService
import com.cydelix.service.ConfigService
import java.io.File
import java.io.InputStreamReader
import java.nio.charset.Charset

object BeautyConfig {

    /**
     * Comma-separated list of accepted MIME patterns: any image plus three video containers.
     */
    const val MEDIA_TYPE = "image/*,video/mp4,video/mov,video/avi"

    /**
     * str feeds the string resource name built in getBeautyString; path is appended to the
     * per-user directory, so each category maps to one JSON file.
     */
    enum class BeautyStatusEnum(val str: String, val path: String) {
        COMMON("", "/common.json"),
        BACKGROUND("background", "/background.json"),
        DECOR("decor", "/decor.json"),
        BEAUTIFY("beautify", "/beautify.json"),
        EFFECT("effect", "/effect.json");
    }

    private lateinit var beautyData: BeautyData

    /**
     * Rebuilt on every call, so a change of user id switches to another folder; for user id 42 the
     * result ends in /Beauty/42, and mkdirs creates it if absent.
     */
    private fun getBeautyUserPath(): String {
        val meetReq = ConfigService.getMeetingReq()
        val path = "${FileManager.getAppDir()?.absolutePath}/Beauty/${meetReq?.userId ?: 0}"
        File(path).mkdirs()
        return path
    }

    /**
     * 将美颜状态值写入文件内
     * @param path 状态文件的相对路径
     * @param obj 状态值
     */
    private fun writeStatus(path: String, obj: Any?) {
        // Relative paths start with a slash, so concatenation places the file directly inside the
        // user folder.
        val file = File(getBeautyUserPath() + path)
        FileManager.writeFile(
            file.absolutePath, Gson().toJson(obj), Charset.defaultCharset().name(), true
        )
    }

    /**
     * 获取存储用户自定义背景的路径，方便后续不同用户的资源隔离
     */
    val userCustomPath: String get() {
        // Subfolder of the per-user folder, created on each read of this property.
        val path = "${getBeautyUserPath()}/custom"
        File(path).mkdirs()
        return path
    }

    /**
     * 判断文件是否为支持的图片或视频类型
     */
    fun isValidFile(path: String) =
        path.endsWith(".mp4", true) || path.endsWith(".mov", true) ||
                path.endsWith(".avi", true) || path.endsWith(".png", true) ||
                path.endsWith(".jpg", true) || path.endsWith(".jpeg", true)

    /**
     * 判断文件是否为视频类型
     */
    fun getType(path: String): Int {
        // Matching ignores case, so clip.MOV counts as video; every other extension, including
        // unsupported ones, maps to the image type.
        return if (path.endsWith(".mp4", true) || path.endsWith(".mov", true) ||
            path.endsWith(".avi", true)
        ) {
            BeautyService.Type.MP4.type
        } else {
            BeautyService.Type.IMAGE.type
        }
    }

    /**
     * 获取背景美颜资源的i18n字符串
     * @param type 分类
     * @param title 资源id
     */
    fun getBeautyString(context: Context, type: BeautyStatusEnum, title: String): String? {
        // For BACKGROUND and title beach the looked-up name is gnet_beauty_background_beach;
        // COMMON has an empty str, which gives a double underscore.
        val id = context.resources.getIdentifier(
            "gnet_beauty_${type.str}_$title", "string", BeautyViewModel.context.packageName
        )
        // getIdentifier yields 0 when no such resource exists, which this turns into null.
        return if (id != 0) BeautyViewModel.getString(id) else null
    }

    /**
     * 获取美颜资源配置信息
     */
    val data: BeautyData get() {
        // The asset is read only while the cache is empty; later calls return the same object.
        if (!::beautyData.isInitialized) {
            val json =
                InputStreamReader(
                    TangSdkApp.getAppContext().assets.open("beauty/ai_config.json"),
                    Charset.defaultCharset()
                )
            // use closes the reader whether parsing succeeds or throws.
            beautyData = json.use { Gson().fromJson<BeautyData>(it, object : TypeToken<BeautyData>() {}.type) }
        }
        return beautyData
    }

    /**
     * 读取背景美颜状态值来自文件
     */
    fun readBackgroundStatus(): BeautyBackgroundStatus {
        val file = File(getBeautyUserPath() + BeautyStatusEnum.BACKGROUND.path)
        // A missing file is created and then filled with defaults: no selection, green screen off,
        // green as key colour, no picked colour and a tip count of zero.
        if (!file.exists()) {
            file.createNewFile()
            writeBackgroundStatus(
                BeautyBackgroundStatus(
                    selectedId = null, enableGreen = false,
                    greenScreenType = BeautyColorEnum.COLOR_GREEN.type, pickColor = null, tipCount = 0
                )
            )
        }
        // Read or parse failures are not caught here, unlike in readBeautifyStatus.
        return Gson().fromJson(
            FileManager.readFile(
                file.absolutePath, Charset.defaultCharset().name()
            ), object : TypeToken<BeautyBackgroundStatus>() {}.type
        )
    }

    /**
     * 读取美颜调节状态值来自文件
     */
    fun readBeautifyStatus(): BeautyBeautifyStatus {
        val file = File(getBeautyUserPath() + BeautyStatusEnum.BEAUTIFY.path)
        if (!file.exists()) {
            file.createNewFile()
            val status = BeautyBeautifyStatus(
                selectedId = null,
                filterList = arrayListOf()
            )
            // Initial slider values come from the config's beauty list; only the ids eye, face,
            // skin and light are copied, and others are skipped.
            data.beauty.beautyList.forEach { item ->
                when (item.id) {
                    "eye" -> {
                        status.eye = item.default.toFloat()
                    }
                    "face" -> {
                        status.face = item.default.toFloat()
                    }
                    "skin" -> {
                        status.skin = item.default.toFloat()
                    }
                    "light" -> {
                        status.light = item.default.toFloat()
                    }
                }
            }
            writeBeautifyStatus(status)
        }
        // Empty content, a null parse result or any exception all give a status with every slider
        // at zero, not the config defaults used when the file is first created.
        return try {
            val json = FileManager.readFile(
                file.absolutePath, Charset.defaultCharset().name()
            )
            if (json.isNotEmpty()) {
                Gson().fromJson<BeautyBeautifyStatus>(json, object : TypeToken<BeautyBeautifyStatus>() {}.type)
                    ?: BeautyBeautifyStatus(
                        selectedId = null, eye = 0f, face = 0f, skin = 0f, light = 0f,
                        filterList = arrayListOf()
                    )
            } else {
                BeautyBeautifyStatus(
                    selectedId = null, eye = 0f, face = 0f, skin = 0f, light = 0f,
                    filterList = arrayListOf()
                )
            }
        } catch (e: Exception) {
            BeautyBeautifyStatus(
                selectedId = null, eye = 0f, face = 0f, skin = 0f, light = 0f,
                filterList = arrayListOf()
            )
        }
    }

    /**
     * 读取特效状态值来自文件
     */
    fun readEffectStatus(): BeautyEffectStatus {
        val file = File(getBeautyUserPath() + BeautyStatusEnum.EFFECT.path)
        if (!file.exists()) {
            file.createNewFile()
            writeEffectStatus(BeautyEffectStatus(null))
        }
        return Gson().fromJson(
            FileManager.readFile(
                file.absolutePath, Charset.defaultCharset().name()
            ), object : TypeToken<BeautyEffectStatus>() {}.type
        )
    }

    /**
     * 读取base状态值来自文件
     */
    @Throws(Exception::class)
    fun readCommonStatus(): BeautyCommonStatus {
        // Rendering starts enabled when no common file exists yet; parse failures reach the
        // caller, as the Throws annotation declares.
        val file = File(getBeautyUserPath() + BeautyStatusEnum.COMMON.path)
        if (!file.exists()) {
            file.createNewFile()
            writeCommonStatus(BeautyCommonStatus(isEnableRender = true))
        }
        return Gson().fromJson(
            FileManager.readFile(file.absolutePath, Charset.defaultCharset().name()),
            object : TypeToken<BeautyCommonStatus>() {}.type
        )
    }

    /**
     * 将背景美颜状态值写入文件内
     */
    fun writeBackgroundStatus(status: BeautyBackgroundStatus) {
        // Each writer passes its own enum path, so readers and writers share one file per
        // category.
        writeStatus(BeautyStatusEnum.BACKGROUND.path, status)
    }

    /**
     * 将美颜调节状态值写入文件内
     */
    fun writeBeautifyStatus(status: BeautyBeautifyStatus) {
        writeStatus(BeautyStatusEnum.BEAUTIFY.path, status)
    }

    /**
     * 将特效状态值写入文件内
     */
    fun writeEffectStatus(status: BeautyEffectStatus) {
        writeStatus(BeautyStatusEnum.EFFECT.path, status)
    }

    /**
     * 将其他状态值写入文件内
     */
    fun writeCommonStatus(status: BeautyCommonStatus) {
        writeStatus(BeautyStatusEnum.COMMON.path, status)
    }

}
