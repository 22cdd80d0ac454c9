/*
 * Holds one environment entry: id, title, meeting service URL and URL.
 */
package com.sellelor.common.mvvm.bean.cas

import androidx.annotation.Keep

@Keep
data class EnvBean(val id: String, val meetServiceURL: String, val title: String, val url: String)
