/*
 * Builds fallback avatars for a name. The avatar is either a colored circle holding the name's
 * first non-space character, or a bundled default image when the name has no such character. The
 * circle color comes from the sum of the name's UTF-8 bytes modulo the three palette entries, so a
 * given name always gets the same color. getTextAvatarFile names a PNG from an MD5 of the name and
 * returns it if it already exists in the pictures directory. Otherwise it draws the bitmap with
 * generateBitmap and writes it through saveToDir.
 */
package com.sellelor.common.widget.avatar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import com.sellelor.common.R
import com.sellelor.common.mvvm.http.intercept.URLUtil
import com.sellelor.common.utils.file.FileManager
import com.sellelor.common.utils.helper.DisplayHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import kotlin.math.abs
import kotlin.math.ceil

/**
 *@Description  兜底头像生成工具类 默认头像包括: 名称头像 / 默认头像
 */
object GnetAvatarFactoty {
    const val TAG = "GnetAvatarFactoty"

    /**
     * 底板文字颜色
     */
    private val defaultTextColor = R.color.gnet_white

    /**
     * 底板文字默认大小
     */
    private val defaultTextSize = 72

    /**
     * 默认cavas大小的比例
     */
    private val defaultScale = 2.5f

    /**
     * 头像储存文件夹
     */
    private val avatarDir = FileManager.getAppPicturesDir()?.absolutePath

    /**
     * 头像生成版本号 方便统一改版
     */
    const val version = "v1"

    /**
     * 头像底板颜色彩值数组
     */
    private var colors = arrayOf(
        "#4f8bff",
        "#01b896",
        "#fe9162"
    )

    /**
     * 将name转换为对应的ascii字符总和
     */
    fun sumStrAscii(name: String): Int {
        var result = 0
        // Bytes are masked with 0xff so non-ASCII bytes add 128 to 255 instead of negative values;
        // for "Ab" the sum is 65 + 98 = 163.
        val charArray = name.toByteArray(Charsets.UTF_8)
        for (c in charArray) {
            result += (c.toInt() and 0xff)
        }
        return result
    }

    /**
     * 根据username来产生头像颜色
     * return color int
     */
    fun generateAvatarColor(username: String?): Int {
        return Color.parseColor(generateAvatarColorString(username))
    }

    /**
     * 根据username来产生头像颜色
     * return color string rgb
     */
    fun generateAvatarColorString(username: String?): String {
        // A null or empty name keeps index 0, the first palette color.
        var i = 0
        if (!username.isNullOrEmpty()) {
            // Continuing the example, 163 % 3 = 1 picks "#01b896".
            i = sumStrAscii(username) % 3
        }
        return colors[i]
    }

    /**
     * 根据name 生成文字
     */
    fun generateAvatarText(realName: String, isSmall: Boolean = false): String? {
        var text: String? = null
        // Spaces are removed first, so " bob" yields "B"; a blank name returns null, which callers
        // treat as the default avatar.
        val nickStr = realName.replace(" ", "")
        if (nickStr.isNotEmpty()) {
            text = nickStr.first().toString().uppercase(Locale.ENGLISH)
        }
        return text
    }

    /**
     * 生成 名称头像 bitmap
     */
    fun generateBitmap(context: Context, realName: String, sizeInDp: Int = defaultTextSize, scale: Float = defaultScale, isSmall: Boolean): Bitmap {
        val text = generateAvatarText(realName, isSmall)
        if (text == null) { // 默认头像
            return BitmapFactory.decodeResource(context.resources, R.drawable.gnet_ic_avatar_default_new)
        } else { // 名称头像

            // The base size is the dp value converted to pixels, and the square bitmap is scale
            // times that, so the defaults give 72 dp × 2.5 = 180 dp per side.
            val textSize = DisplayHelper.dp2px(context, sizeInDp).toFloat()
            val sizeInpx = (textSize * scale).toFloat()
            // One-character text is drawn at 1.2 times the base size; longer text shrinks in
            // proportion to its length.
            val textSizeWith = if (text.length < 2) {
                textSize * 1.2f
            } else {
                textSize / text.length * 1.6f
            }

            val circlePaint = Paint()
            circlePaint.color = generateAvatarColor(realName)
            circlePaint.style = Paint.Style.FILL_AND_STROKE
            circlePaint.isAntiAlias = true

            val textPaint = TextPaint()
            textPaint.textSize = textSizeWith
            textPaint.color = context.getResources().getColor(this.defaultTextColor)
            textPaint.setTypeface(Typeface.DEFAULT_BOLD)
            textPaint.setAntiAlias(true)
            val fontMetrics: Paint.FontMetrics = textPaint.getFontMetrics()
            val textWidth = ceil(textPaint.measureText(text).toDouble()).toInt()
            val textHeight = abs(abs(fontMetrics.bottom) - abs(fontMetrics.top))

            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true

            val bitmap = Bitmap.createBitmap(sizeInpx.toInt(), sizeInpx.toInt(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawCircle(sizeInpx / 2, sizeInpx / 2, sizeInpx / 2, circlePaint)
            canvas.drawText(text, (sizeInpx - textWidth) / 2, (sizeInpx + textHeight) / 2, textPaint)
            // Detaches the bitmap from the canvas before it is returned.
            canvas.setBitmap(null)

            return bitmap
        }
    }

    /**
     * 生成头像名称
     * e.g. avatar_v1_<md5>.png
     */
    fun generateFileName(realName: String, isSmall: Boolean): String {
        val text = generateAvatarText(realName, isSmall)
        // Names without avatar text all share one default file, while text avatars get one file
        // per name hash, with a _small suffix for the small variant.
        var fileName = "avatar_v1_default.png"
        if (text != null) {
            fileName = if (isSmall) {
                "avatar_${version}_${URLUtil.generateMD5(realName)}_small.png"
            } else {
                "avatar_${version}_${URLUtil.generateMD5(realName)}.png"
            }

        }
        return fileName
    }

    /**
     * 根据bitmap生成file文件
     */
    fun getTextAvatarFile(context: Context, name: String, isSmall: Boolean = false): File {
        val fileName = generateFileName(name, isSmall)
        val filePath = avatarDir + File.separator + fileName
        // An existing file is returned as is, so a cached PNG is not redrawn when the drawing code
        // changes; the version in text-avatar names keeps such generations apart.
        if (FileManager.fileExists(filePath)) return File(filePath)

        val bitmap = generateBitmap(context, name, isSmall = isSmall)
        val file = saveToDir(filePath, fileName, bitmap)
        return file
    }

    /**
     * return file
     * 保存到文件
     */
    fun saveToDir(filePath: String, fileName: String, bm: Bitmap): File {
        // The target file is created up front, so it exists even if the compress step below fails.
        val f = File(filePath)
        f.createNewFile()
        var fOut: FileOutputStream? = null
        val file = File(avatarDir, fileName)
        try {
            fOut = FileOutputStream(file)
            // PNG is lossless, so the quality argument of 80 has no effect.
            bm.compress(Bitmap.CompressFormat.PNG, 80, fOut)
            fOut?.flush()
        } catch (e: IOException) {
            // Write errors are only logged; the File is still returned and may be empty or
            // partial.
            e.printStackTrace()
        } finally {
            try {
                fOut?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // The bitmap is recycled here, so callers must not draw or reuse it after this call.
            if (!bm.isRecycled) {
                bm.recycle()
                System.gc()
            }
        }
        return file
    }


    /**
     * 是否为中文名称 ，2位到5位全中文
     */
    fun isChineseName(text: String?): Boolean {
        // Matches two to five characters in the basic CJK range, optionally followed by digits.
        return text.toString().matches(Regex("^([\\u4e00-\\u9fa5]{2,5})\\d{0,}$"))
    }

    /**
     * 是否为英文名称 ，两位到20位，汉字不能通过
     */
    fun isEnglishName(text: String?): Boolean {
        // Matches two to twenty ASCII letters, dots or whitespace, optionally followed by digits.
        return text.toString().matches(Regex("^([a-zA-Z.\\s]{2,20})\\d{0,}$"))
    }

}
