/*
 * Reports how a task ended: success, or failure with an integer code.
 */
package com.sellelor.account.api

interface OnTaskFinishListener {

    fun onSuccess()

    fun onFailure(code: Int)

}
