/*
 * Supplies Gson; each call builds a fresh instance rather than sharing one.
 */
package com.sellelor.interaction

import com.google.gson.Gson

internal val gsonProvider = { Gson() }
