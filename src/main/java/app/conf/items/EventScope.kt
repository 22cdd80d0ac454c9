/*
 * Holds an int array of scope flags, which the nested Builder collects without duplicates.
 */
package app.conf.items

class EventScope(vararg val scope: Int) {
    class Builder {
        /**
         * Repeated adds are dropped, and build copies the flags in insertion order.
         */
        private val scopes = LinkedHashSet<Int>()
        fun withFlag1003() = apply { scopes.add(1003) }
        fun withFlag1006() = apply { scopes.add(1006) }
        fun withFlag1007() = apply { scopes.add(1007) }
        fun build() = EventScope(*scopes.toIntArray())
    }

    companion object
}
