/*
 * Pairs a UI event with conference info, which may be null.
 */
package com.sellelor.ui

import com.sellelor.network.ConfInfoResponse

data class ConfWrapper(val event: UIEvent, val conf: ConfInfoResponse?)
