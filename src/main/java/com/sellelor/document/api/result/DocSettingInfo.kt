/*
 * Settings result with both fields nullable: confProps defaults to null, cloudSharingHealthcare to
 * 0.
 */
package com.sellelor.document.api.result

data class DocSettingInfo(val confProps: PropsBean? = null,val cloudSharingHealthcare:Int? = 0)
