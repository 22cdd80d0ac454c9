/*
 * Turns a JSON signal string into SignalData, reading an optional effect object into EffectData
 * plus the command, sequence number and data object; any failure is logged and yields null.
 */
package signal

import com.sellelor.common.baselib.util.LogUtil
import im.listener.EffectData
import im.listener.SignalData
import org.json.JSONObject

internal object SignalJsonParser {
    /**
     * 解析信令
     */
    fun parseSignal(content: String): SignalData? {
        return try {
            val rootObj = JSONObject(content)
            var effectData: EffectData? = null
            val effectObject = rootObj.optJSONObject("effect")
            // Without an "effect" object effectData stays null, and missing fields inside it read
            // as an empty string or 0.
            if (effectObject != null) {
                val mode = effectObject.optString("mode")
                val randomSeeds = effectObject.optInt("random_seeds")
                val delayTime = effectObject.optInt("delay_time")
                effectData = EffectData(mode, randomSeeds, delayTime)
            }
            val command = rootObj.optString("command")
            val seq = rootObj.optLong("seq")
            val dataObject = rootObj.optJSONObject("data")
            SignalData(command, effectData, seq, dataObject)
        } catch (throwable: Throwable) {
            LogUtil.w("JsonUtil", "json2SignalData -> ", throwable)
            null
        }
    }
}
