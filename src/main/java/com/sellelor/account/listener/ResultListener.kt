/*
 * Reports an operation's outcome: success, or failure with an integer code.
 */
package com.sellelor.account.listener

interface ResultListener {
    fun onSuccess()
    fun onFailure(code: Int)
}
