package com.sellelor.smart_meeting.api.bridge

import android.app.Activity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import app.chat.config.SessionManager
import com.sellelor.smart_meeting.DBViewModel
import com.sellelor.smart_meeting.api.request.RequestUtils
import com.sellelor.smart_meeting.api.request.StorageRequest
import com.sellelor.smart_meeting.db.entity.StorageEntity
import org.json.JSONObject

/**
 * Bridge of the web meeting home in the main tabs: the left drawer, the page's key-value storage
 * (StorageDao) and the chat unread count.
 */
open class SmartBridgeHandler(activity: Activity, private val drawerLayout: DrawerLayout?, private val drawerView: View?)
    : BaseBridgeHandler<Activity>(activity) {

    private val dbViewModel by lazy { DBViewModel() }

    override fun openDrawer(param: Any?) {
        getHost()?.runOnUiThread {
            drawerView?.run {
                drawerLayout?.openDrawer(drawerView)
            }
        }
    }

    override fun closeDrawer(param: Any?) {
        getHost()?.runOnUiThread {
            drawerView?.run {
                drawerLayout?.closeDrawer(drawerView)
            }
        }
    }

    override fun lockDrawer(param: Any?) {
        getHost()?.runOnUiThread {
            drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    override fun unLockDrawer(param: Any?) {
        getHost()?.runOnUiThread {
            drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }

    override fun onBack(param: Any?) {
        getHost()?.finish()
    }

    override fun get(param: Any?): String {
        val request = RequestUtils.parse<StorageRequest>(StorageRequest::class.java, param?.toString()) ?: return ""
        return dbViewModel.queryDataOrDefault(request.userId, request.key, request.default) ?: ""
    }

    override fun save(param: Any?) {
        val request = RequestUtils.parse<StorageRequest>(StorageRequest::class.java, param?.toString()) ?: return
        dbViewModel.save(StorageEntity(request.userId ?: -1, request.key, request.value))
    }

    override fun getMessageUnreadCount(param: Any?): String {
        return JSONObject().apply { put("unreadCount", SessionManager.getInstance().calculateTotalMsgNum()) }.toString()
    }
}
