package web

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens a web page (AppProvider.openWebPage) in the browser the phone offers for it.
 */
object WebPageLauncher {
    fun open(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
