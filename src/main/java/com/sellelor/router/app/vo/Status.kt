/*
 * A serializable, mutable holder whose three nullable fields default to null, false and false.
 */
package com.sellelor.router.app.vo

import java.io.Serializable

data class Status(var v: String? = null, var l: Boolean? = false, var h: Boolean? = false) :
    Serializable
