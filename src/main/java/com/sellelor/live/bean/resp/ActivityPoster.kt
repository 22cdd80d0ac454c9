/*
 * Holds poster data. ActivityInfoResp.posterUrl reads poster_url and falls back to "".
 */
package com.sellelor.live.bean.resp

class ActivityPoster {
    var poster_url: String? = ""
    var poster_id: String? = ""
    var codeType: String? = ""
}
