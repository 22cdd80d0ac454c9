/*
 * Wraps one mutable string field, the screen projection code.
 */
package com.sellelor.projection.bean.body

data class BoxInfoBody(
    /**
     * 投屏码
     */
    var spc: String
)
