/*
 * Immutable label with optional content, read through explicit getters rather than properties.
 */
package detail

data class MemberDetail(private val label: String, private val content: String?) {

    fun getContent(): String? {
        return content
    }

    fun getLabel(): String {
        return label
    }

}
