/*
 * Declares the calling and contact-opening operations an implementer must supply; only getBaseUrl
 * has a default, and it returns an empty string.
 */
package com.sellelor.contact.api

import android.content.Context

interface CallDelegate {

    fun isReady(): Boolean

    fun isActive(): Boolean

    fun getAccountId(): String?

    fun getBaseUrl(): String{
        return ""
    }

    fun setEnabled(enable : Boolean)

    fun makeCall(number:String, isVideo:Boolean, resultCallback: CallResultCallback?=null)

    fun openContact(context: Context, contactId: String)

    interface CallResultCallback {
    }
}
