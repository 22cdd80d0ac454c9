/*
 * Same business type, deployment and uid fields as DocShortCreateReq, without the URL and extra.
 */
package com.sellelor.document.api.body

data class DocShortReq(val businessType:Int,
                       val deployment:Int,
                       val uid:Long)
