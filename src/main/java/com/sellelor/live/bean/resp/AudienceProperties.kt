/*
 * Immutable wrapper around a single nullable Net value.
 */
package com.sellelor.live.bean.resp

data class AudienceProperties(val net: Net?)
