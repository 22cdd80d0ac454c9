package config

object CastConfig {
    private var spc = ""

    fun setSpc(spc: String) {
        this.spc = spc
    }

    fun defaultSpc(): String = spc
}
