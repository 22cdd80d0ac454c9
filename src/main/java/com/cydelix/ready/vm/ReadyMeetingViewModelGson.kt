/*
 * Holds one lazily created Gson instance for this file, built on the first read of its value.
 */
package com.cydelix.ready.vm

import com.google.gson.Gson

private val gson = lazy {
    Gson()
}
