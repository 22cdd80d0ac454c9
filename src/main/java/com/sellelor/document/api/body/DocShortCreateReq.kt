/*
 * Immutable request body pairing an original URL and extra text with business type, deployment and
 * uid.
 */
package com.sellelor.document.api.body

data class DocShortCreateReq(val businessType:Int,
                             val deployment:Int,
                             val originalUrl:String,
                             val extra:String,
                             val uid:Long)
