/*
 * Lists fifteen drawable shapes, from plain lines to polygons, solids and figures, each paired
 * with a camelCase string key.
 */
package com.cydelix.meeting.comment.bean

enum class CommentToolShape(val type: String) {

    LINE("line"),

    LINE_DASH("lineDash"),

    LINE_ARROW("lineArrow"),

    TRIANGLE("triangle"),

    RT_TRIANGLE("rtTriangle"),

    ELLIPSE("ellipse"),

    RECT("rect"),

    PARALLELOGRAM("parallelogram"),

    TRAPEZOID("trapezoid"),

    PENTAGON("pentagon"),

    CAN("can"),

    CUBE("cube"),

    STAR5("star5"),

    HEART("heart"),

    SMILEY_FACE("smileyFace")

}
