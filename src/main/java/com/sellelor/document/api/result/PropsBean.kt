/*
 * Carries one cloudDocPermission code, which defaults to 0 when omitted.
 */
package com.sellelor.document.api.result

data class PropsBean(val cloudDocPermission: Int = 0)
