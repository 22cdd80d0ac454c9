/*
 * Mutable join rule: type defaults to 0, and value and description default to empty strings.
 */
package com.sellelor.live.bean.resp

class JoinRule {
    var type = 0
    var value = ""
    var description = ""
}
