/*
 * Declares an empty singleton object that has no members or behavior.
 */
package com.sellelor.sdk.live.util

object ParseUtil {

}
