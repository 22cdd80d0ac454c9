/*
 * Enumerates fifteen annotation tool colors, each stored as a six-digit hex RGB string with a
 * leading hash.
 */
package com.cydelix.meeting.comment.bean

enum class CommentToolColor(val color: String) {
    COLOR1("#FFFFFF"),
    COLOR2("#FF261B"),
    COLOR3("#FFDE33"),
    COLOR4("#82C786"),
    COLOR5("#4F8BFF"),
    COLOR6("#B479FF"),
    COLOR7("#FF38C7"),
    COLOR8("#FF8A01"),
    COLOR9("#49D61E"),
    COLOR10("#52D8EB"),
    COLOR11("#000000"),
    COLOR12("#7F0D01"),
    COLOR13("#774408"),
    COLOR14("#0B7228"),
    COLOR15("#144FC3")
}
