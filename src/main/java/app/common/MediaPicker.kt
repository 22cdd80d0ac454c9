/*
 * Helps an Activity obtain images. It can launch the camera so that the photo is written to a
 * chosen path, open the system gallery picker, and copy a picked content Uri into the app cache.
 * Camera and gallery both check runtime permissions first and deliver their result through
 * startActivityForResult, so the Activity receives the image in onActivityResult under the request
 * code it passed. copyContentToCache handles the next step: it takes a name from the Uri path,
 * checks that the target sits directly inside cacheDir, copies the bytes, and returns the path
 * only if the file exists afterwards.
 */
package app.common

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.Toast
import androidx.core.content.FileProvider
import com.sellelor.common.utils.helper.OnPermissionCallback
import com.sellelor.common.utils.helper.runOnPermissions
import com.sellelor.onemeeting.R
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class MediaPicker {

    companion object {

        /**
         * Runs with the camera permission answer. When permission is granted, EXTRA_OUTPUT points
         * at fullPathFileName, so the camera writes the full photo there rather than returning a
         * thumbnail. A denied permission and a missing camera app show the same toast, and
         * endCallback is called after either branch.
         */
        @SuppressLint("ObsoleteSdkInt")
        private fun launchCamera(
            picker: MediaPicker,
            fullPathFileName: String,
            activity: Activity, requestCode: Int,
            endCallback: (Unit) -> Unit,
            granted: Boolean
        ) {
            if (granted) {
                try {
                    val photoFile = File(fullPathFileName)
                    val imageUri: Uri
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE,
                        null as Uri?)

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imageUri = FileProvider.getUriForFile(activity,
                            activity.packageName + ".fileSelect.fileprovider",
                            photoFile)
                    } else {
                        imageUri = Uri.fromFile(photoFile)
                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                    activity.startActivityForResult(intent, requestCode)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(activity,
                        activity.getString(R.string.gnet_open_camera_error),
                        Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(activity,
                    activity.getString(R.string.gnet_open_camera_error),
                    Toast.LENGTH_SHORT).show()
            }
            endCallback(Unit)
        }
    }

    /**
     * 将Uri文件拷贝到指定的cache路径中
     * @param context context
     * @param srcUri 源Uri文件路径
     * @param dstFile 目的文件对象
     */
    private fun copyUriToFile(context: Context, srcUri: Uri, dstFile: File) {
        try {
            // openInputStream can return null, and in that case the copy stops before dstFile is
            // opened.
            val inputStream = context.getContentResolver().openInputStream(srcUri) ?: return
            inputStream.use {
                FileOutputStream(dstFile).use { outputStream ->
                    IOUtil2.copy(inputStream, outputStream)
                }
            }
        } catch (e: IOException) {
            // Copy failures are printed and the partial dstFile is removed.
            e.printStackTrace()
            dstFile.delete()
        }
    }

    /**
     * 从Uri中解析出文件名称
     * @param uri 文件对应的Uri
     * @return String 文件名称
     */
    private fun getFileName(uri: Uri?): String? {
        //检查uri为空则直接返回路径为空
        if (uri == null) {
            return null
        }
        val path = uri?.path
        //查询最后一个"/"出现的位置
        val pos = path!!.lastIndexOf('/')
        return if (pos != -1) {
            //截取文件名称
            path.substring(pos + 1)
        } else null
        //Uri中不包含"/"则直接返回null
    }

    /**
     * 拷贝Uri文件到应用cache路径下
     * @param context 上下文
     * @param contentUri 文件对应的URI
     * @return String 缓存文件的绝对路径
     */
    fun copyContentToCache(context: Context, contentUri: Uri): String? {
        //得到文件名称
        val fileName = getFileName(contentUri)
        if (!TextUtils.isEmpty(fileName)) {
            //拼接出应用cache路径下目的文件对象
            val cacheFile = File(context.cacheDir.toString() + File.separator + fileName)
            // Compares canonical paths so that a name resolving outside cacheDir is refused. For
            // the name "..", cacheDir/.. resolves to cacheDir's parent, whose own parent is not
            // cacheDir, so null is returned and nothing is copied.
            if (!isDirectChild(context.cacheDir, cacheFile)) {
                return null
            }
            copyUriToFile(context, contentUri, cacheFile)
            // The path is returned only when the copied file exists.
            return if (cacheFile.exists()) cacheFile.absolutePath else null
        }
        return null
    }

    private fun isDirectChild(dir: File, file: File): Boolean {
        return try {
            file.canonicalFile.parentFile == dir.canonicalFile
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Returns the same fixed file under the app-specific "tangPictures" external directory on
     * every call, so each capture that uses it overwrites the previous image.
     */
    fun getTempImagePath(context: Context): String {
        val storageDir = context.getExternalFilesDir("tangPictures")
        return storageDir!!.absolutePath + "/tempIMPic.jpg"
    }

    fun requestCamera(
        context: Activity,
        requestCode: Int,
        fullPathFileName: String,
        endCallback:(Unit) -> Unit
    ): Disposable {
        // RxPermissions emits one Boolean for the CAMERA request and passes it to launchCamera.
        // The caller holds the returned Disposable and can dispose it to keep launchCamera from
        // running.
        val checker = RxPermissions(context)
        return checker.request(Manifest.permission.CAMERA)
            .subscribe { granted ->
                launchCamera(this, fullPathFileName, context, requestCode, endCallback, granted)
            }
    }

    fun pickImage(
            activity: Activity,
            requestCode: Int,
            startCallback: (Boolean) -> Unit
    ) {
        try {
            val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            // Android 13 (TIRAMISU) splits media access, so reading images needs READ_MEDIA_IMAGES
            // from that level and READ_EXTERNAL_STORAGE below it.
            val permission =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    Manifest.permission.READ_MEDIA_IMAGES
                else Manifest.permission.READ_EXTERNAL_STORAGE
            activity.runOnPermissions(
                        arrayOf(permission),
                        object : OnPermissionCallback {
                            // The picker starts only once the permission is granted, and its
                            // result returns to the Activity under requestCode.
                            override fun onAllGranted() {
                                activity.startActivityForResult(pickIntent, requestCode)
                            }

                            // Tells startCallback whether the permission tip is shown (true) or
                            // hidden (false).
                            override fun onShowTips() {
                                startCallback(true)
                            }

                            override fun onHideTips() {
                                startCallback(false)
                            }
                        }
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, activity.getString(R.string.gnet_camera_failed), Toast.LENGTH_LONG).show()
        }
    }

}
