/*
 * Declares three parameterless hooks (primary action, secondary action, reset), none returning a
 * value.
 */
package com.sellelor.confchat.activity.chat

interface ChatSessionCallback {

    fun onPrimaryAction()

    fun onSecondaryAction()

    fun onReset()

}
