package com.sellelor.sdk.bean

/**
 * Request body that GnetApi callers build and ConfApiService sends to the uniform server.
 */
class ConferenceDetailParam
