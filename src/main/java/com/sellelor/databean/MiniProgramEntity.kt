package com.sellelor.databean

import android.graphics.Bitmap

/**
 *<pre>
 *    desc   : 邀请小程序实体
 *</pre>
 */
data class MiniProgramEntity(
    var title: String,                      //小程序标题
    var description: String,                //描述
    var userName: String,                   //小程序路径
    var avatar: String,                     //小程序要打开的页面
    var cover: Bitmap,                      //缩略图封面
    var programEntity: Any                  //bean的new数据
) {
    /**
     * Declared in the body, so equals and copy ignore it, and copy resets it to 0.
     */
    var type : Int = 0 //小程序

    /**
     * Also excluded from equals; every instance holds this same fixed value.
     */
    val id = "gh_xxxxxxxxxxxx"
}
