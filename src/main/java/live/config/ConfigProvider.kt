/*
 * Supplies an optional LiveConfig to callers that need live settings.
 */
package live.config

import com.cydelix.service.conf.LiveConfig

interface ConfigProvider {
    val config: LiveConfig?
}
