/*
 * Nullable effect settings carried inside SignalData, with no defaults or checks.
 */
package im.listener

data class EffectData(
    val mode: String?,
    val randomSeedsInSecs: Int?,
    val delayTimeInSecs: Int?
)
