/*
 * Supports an online customer-service screen: it builds the service page URL from a CsParam
 * carried in an Intent, creates camera and gallery intents, colors text, checks external storage
 * and resolves a picked file's path. Most methods return their result directly. translateUriToPath
 * instead resolves the Uri on the IO dispatcher and publishes the path through the filePath
 * LiveData, so callers observe filePath rather than expecting a return value.
 */
package com.sellelor.customer.vm

import kotlinx.coroutines.Dispatchers
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.sellelor.customer.bean.CsParam
import com.sellelor.customer.widget.MimeTypes
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * viewModel
 */
class OnlineCsViewModel : BaseViewModel() {
    companion object {
        private val TAG = "OnlineCsViewModel"
    }
    /**
     * 文件路径
     */
    val filePath = MutableLiveData<String>()

    /**
     * getAppPackageInfo 获取包
     * @param context Context
     * @return PackageInfo?
     */
    private fun getAppPackageInfo(context: Context) : PackageInfo? {
        // Returns null instead of throwing when the package cannot be found, which buildCsUrl
        // turns into version -1.
        var pi: PackageInfo? = null
        try {
            pi = context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return pi
    }

    /**
     * 拍照
     * @param context Context
     * @param filename String?
     * @return Intent
     */
    fun createImageCaptureIntent(context: Context, filename: String?): Intent {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE) //"android.media.action.IMAGE_CAPTURE"
        // Without a filename no EXTRA_OUTPUT is set, so the camera app returns only a small
        // thumbnail in the result instead of writing a file.
        filename?.let {
            val file = File(it)
            val outputUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(context, context.packageName + ".fileSelect.fileprovider", file)
            } else {
                Uri.fromFile(file)
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
        }
        return intent
    }

    /**
     * 构建url
     * @param context Context
     * @return String
     */
    fun buildCsUrl(context: Context, intent: Intent): String {
        var url = "https://service.example/online.do"
        val param = intent.getSerializableExtra("param")
        // A missing extra, or one of another type, leaves url as the bare base address with no
        // query string.
        if (param is CsParam) {
            val csParam = param
            val sb = StringBuffer(url)
            val pkg = getAppPackageInfo(context)
            val version = pkg?.versionCode ?: -1
            try {
                // Only name, email, phone, company, pType and source are URL-encoded. uid goes
                // through the CsParam getter, so a stored "0" is sent as empty.
                sb.append("?uid=").append(csParam.uid)
                sb.append("&name=").append(URLEncoder.encode(csParam.userName, "UTF-8"))
                sb.append("&email=").append(csParam.email?.let { URLEncoder.encode(it, "UTF-8") })
                sb.append("&phone=").append(csParam.phone?.let { URLEncoder.encode(it, "UTF-8") })
                sb.append("&ccode=").append(csParam.customerCode)
                sb.append("&company=").append(URLEncoder.encode(csParam.company, "UTF-8"))
                sb.append("&os=").append("android")
                sb.append("&pType=").append(URLEncoder.encode(csParam.pType, "UTF-8"))
                sb.append("&env=").append(csParam.env)
                sb.append("&version=").append(version)
                // source carries the encoded display name and sType the number, so the default
                // beforeMeeting entry gives sType=2.
                sb.append("&source=").append(URLEncoder.encode(csParam.sourceName, "UTF-8"))
                sb.append("&sType=").append(csParam.source)
                sb.append("&subconfId=").append(csParam.subConfId)
                sb.append("&confId=").append(csParam.confId)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            // If encoding fails, the URL keeps whatever parameters were appended before the
            // exception.
            url = sb.toString()
        }
        LogUtil.d(TAG, "load url is $url")
        return url
    }

    /**
     * 选择图片
     * @return Intent
     */
    fun createPickImageIntent(): Intent {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // setDataAndType sets both values at once; calling setType alone would clear the Uri
        // passed to the constructor.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MimeTypes.imageMimeType())
        return intent
    }

    /**
     * 文字颜色
     * @param color Int
     * @param source String
     * @return CharSequence
     */
    fun createColoredText(color: Int, source: CharSequence)
            : CharSequence {
        val coloredText = SpannableString(source)
        // The span covers the whole text; with INCLUSIVE_EXCLUSIVE, text later inserted at the
        // start takes the color but text appended at the end does not.
        coloredText.setSpan(ForegroundColorSpan(color),
                0, coloredText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return coloredText
    }

    /**
     * 判断外部存储是否可用
     * @return Boolean
     */
    fun isExternalStorageMounted(): Boolean {
        // Only a writable mount counts; MEDIA_MOUNTED_READ_ONLY and every other state return
        // false.
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    /**
     * 获取文件绝对路径
     * @param context Context
     * @param fileUri Uri?
     */
    fun translateUriToPath(context: Context, fileUri: Uri?) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                fileUri?.let {
                    val scheme = it.scheme
                    var filePath = ""
                    // A Uri with no scheme, or with the file scheme, already holds the filesystem
                    // path.
                    if (scheme == null) {
                        filePath = it.path ?: ""
                    } else if (ContentResolver.SCHEME_FILE == scheme) {
                        filePath = it.path ?: ""
                    } else if (ContentResolver.SCHEME_CONTENT == scheme) {
                        // For content Uris the path comes from the DATA column of the first row;
                        // no row, no such column or a null value leaves it empty. Other schemes
                        // also produce an empty string.
                        context.contentResolver?.query(it, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null).also { cursor ->
                            if (null != cursor) {
                                if (cursor.moveToFirst()) {
                                    val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                                    if (index > -1) {
                                        filePath = cursor.getString(index) ?: ""
                                    }
                                }
                                cursor.close()
                            }
                        }
                    }
                    return@withContext filePath
                }
                return@withContext ""
            }
            LogUtil.d(TAG, "file path is $result")
            // This is the filePath LiveData, not the local variable inside the let block; an empty
            // string is posted whenever no path was found, including for a null Uri.
            filePath.postValue(result)
        }
    }

}
