/*
 * Wraps one nullable string, base_viewer_num, which defaults to an empty string.
 */
package com.sellelor.live.bean.resp

class ActivityViewerNum {
    var base_viewer_num: String? = ""
}
