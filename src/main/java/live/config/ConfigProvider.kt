package live.config

import config.LiveConfig

interface ConfigProvider {
    /**
     * Null when no config is available; callers must handle that.
     */
    val config: LiveConfig?
}
