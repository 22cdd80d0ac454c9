/*
 * Shows one web page in a CustomWebFragment, with a back button that closes the activity and a
 * title bar that the fragment fills in. onCreate wraps the URL from the launch intent in a CUSTOM
 * tab descriptor, passes it to the fragment and keeps a reference to the fragment.
 * onActivityResult later uses that reference to send a picked image to the page as Base64 text.
 * Callers should start the activity through launch so that the URL extra is set.
 */
package com.sellelor.onemeeting.ui.main.custom

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.sellelor.common.utils.LogUtil
import com.sellelor.onemeeting.R
import com.sellelor.settings.AppFeatureManager
import com.cydelix.interact.third.JsBridgeHandler
import com.cydelix.media.MediaHelper
import com.cydelix.meeting.comment.Base64ImageUtil

class CustomWebActivity : AppCompatActivity() {

    /**
     * The value is read once, on first use. A missing intent or extra gives an empty string, and
     * that string is still passed to the fragment.
     */
    private val url: String by lazy {
        intent?.extras?.getString(EXTRA_URL) ?: ""
    }

    /**
     * This reference lets onActivityResult reach the fragment. It stays null until onCreate has
     * run.
     */
    private var customWebFragment: CustomWebFragment? = null

    private var jsBridge: JsBridgeHandler? = null

    companion object {
        private const val EXTRA_URL = "extra_url"
        private const val TAG = "CustomWebActivity"

        /**
         * Stores the URL under EXTRA_URL, the key that the url property reads back.
         */
        fun launch(context: Context, url: String) {
            val intent = Intent(context, CustomWebActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gnet_activity_custom_web)

        findViewById<View>(R.id.btn_back).setOnClickListener {
            finish()
        }

        // Only the type, the URL, the open type, the 0L and the final string are set here. The
        // other positional arguments are null.
        val tab = AppFeatureManager.Tab(
            AppFeatureManager.Tab.TabType.CUSTOM,
            null,
            null,
            null,
            null,
            url,
            AppFeatureManager.Tab.LinkOpenType.TAB,
            0L,
            "CUSTOM"
        )
        val fragment = CustomWebFragment.newInstance(tab)
        // The callback is attached before the commit, so it is in place before the fragment can
        // report a page title.
        fragment.onReceivedTitle = { title ->
            findViewById<TextView>(R.id.tv_title).text = title
        }
        customWebFragment = fragment
        // replace, rather than add, swaps out any fragment that was restored into fl_container
        // after the activity is recreated, instead of stacking the new one on top of it.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment)
            .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.i(TAG, "onActivityResult()，" +
                " requestCode = $requestCode，" +
                " resultCode = $resultCode" +
                ", data = $data")

        // Result of the photo picker: pass the first selected image to the page as Base64
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            val mediaList = MediaHelper.handleSelect(this, data)
            // Only the first selected item is used, and any further selections are ignored.
            if (mediaList.isNotEmpty()) {
                // The compressed file is preferred, and the original path is used when
                // compressPath is null.
                val firstPath = mediaList[0].compressPath ?: mediaList[0].path
                val photoUrl = Base64ImageUtil.bitmapToBase64(BitmapFactory.decodeFile(firstPath))
                // If the fragment reference is null, the encoded image is dropped and nothing is
                // sent.
                customWebFragment?.onPhotoSelected(photoUrl)
            }
        }
    }

}
