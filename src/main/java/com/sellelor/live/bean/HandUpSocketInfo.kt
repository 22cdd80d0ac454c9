/*
 * Pairs a HandUpSocketHeader with a nullable body of any type T.
 */
package com.sellelor.live.bean

class HandUpSocketInfo<T> {
     var header: HandUpSocketHeader? = null
     var body: T? = null
}
