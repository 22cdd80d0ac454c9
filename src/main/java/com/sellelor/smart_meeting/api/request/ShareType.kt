/*
 * Lists the three kinds of shared content: info, image and card.
 */
package com.sellelor.smart_meeting.api.request

enum class ShareType {
    INFO, IMAGE, CARD
}
