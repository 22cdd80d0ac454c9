/*
 * Carries the generic type List<LiveMessage> so Gson can deserialize message arrays.
 */
package com.sellelor.sdk.messenger.test

import com.google.gson.reflect.TypeToken

class LiveMessageTypeToken : TypeToken<List<LiveMessage>>()
