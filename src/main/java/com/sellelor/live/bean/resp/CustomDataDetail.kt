/*
 * Page customisation data: advertising settings, logo, like count, page style, a theme and a list
 * of panels. The theme combines a background and a button colour, each with its own value string.
 * Every field is nullable except pageStyle, which defaults to 0.
 */
package com.sellelor.live.bean.resp

class CustomDataDetail {

    /**
     * The setter is private, so outside code can read advConfig but cannot assign it.
     */
    var advConfig: AdvConfig? = null
        private set

    var advImgUrl: String? = null

    var advLinkUrl: String? = null

    var likeNum: String? = null

    var logo: String? = null

    var pageStyle = 0

    var panels: MutableList<PanelsDTO>? = null

    var theme: ThemeDTO? = null

    class ThemeDTO {
        var background: BackgroundDTO? = null

        var btnColor: BtnColorDTO? = null

    }

    class BackgroundDTO {
        var url: String? = null

        var value: String? = null

    }

    class BtnColorDTO {
        var color: String? = null

        var value: String? = null
    }

    class PanelsDTO {
        var component: String? = null

        var id: String? = null

        var title: String? = null

        /**
         * Typed as Any, so callers must check or convert the payload; nothing here ties it to
         * ValuesDTO.
         */
        var values: Any? = null

        class ValuesDTO {
            var activityForm = 0

            var allowHandFun: String? = null

            var like = false

            var likeNum: String? = null

            var share = false
        }
    }
}
