/*
 * Holds an invitee's answer: decide later, or already joined another.
 */
package com.cydelix.service.room

enum class AnswerStatus {
    //稍后再说
    LATER,

    //已加入其他
    JOIN_OTHER,
}
