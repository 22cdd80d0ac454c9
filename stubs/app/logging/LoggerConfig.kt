// Stands in for the xLog configuration (renamed app.logging), which no registry serves: level and tag of the log.
package app.logging

class LoggerConfig(val level: Int, val name: String) {
    class Builder {
        private var level = Int.MIN_VALUE
        private var name = "LOG"

        fun setLevel(level: Int) = apply { this.level = level }
        fun setName(name: String) = apply { this.name = name }
        fun withDefaults() = this
        fun build() = LoggerConfig(level, name)
    }
}
