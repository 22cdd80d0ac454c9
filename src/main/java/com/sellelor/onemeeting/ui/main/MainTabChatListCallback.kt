/*
 * Connects ChatListFragment events to the main tab activity. Initialisation starts the activity's
 * markertDelegate, and each assistant entry builds an Intent with the activity as context but
 * starts it through the fragment.
 */
package com.sellelor.onemeeting.ui.main

import android.content.Intent
import app.chatlist.ChatListFragment
import com.sellelor.confchat.activity.chat.RoomManagerActivity as AdminAssistantActivity
import com.sellelor.confchat.activity.product.ProductMsgActivity as CydelixAssistantActivity

internal class MainTabChatListCallback(private val activity: MainTabActivity, private val chatFragment: ChatListFragment) : ChatListFragment.ChatListCallback {
    override fun onInit() {
        activity.markertDelegate.init()
    }

    override fun openAdminAssistant() {
        Intent(activity, AdminAssistantActivity::class.java).apply {
            chatFragment.startActivity(this)
        }
    }

    override fun openCydelixAssistant() {
        Intent(activity, CydelixAssistantActivity::class.java).apply {
            chatFragment.startActivity(this)
        }
    }
}
