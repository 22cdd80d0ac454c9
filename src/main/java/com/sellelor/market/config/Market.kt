/*
 * Holds page path constants and helpers that build a URL inside a StringBuffer. buildUrl joins a
 * server and a path, and appendParam adds key=value pairs, choosing the separator by whether the
 * buffer already holds a '?'. Config is a Serializable bundle that screens receive through
 * intents, and its equality depends on url alone.
 */
package com.sellelor.market.config

import java.io.Serializable

object Market {

  /**
   * 计费界面
   */
  val vipHomeUrl: String = "/eamsmembermobile/#/pages/vipHome/vipHome"

  /**
   * 工具箱
   */
  val toolBoxUrl: String = "/eamsmembermobile/#/pages/toolBox/toolBox"

  /**
   * 消息页
   */
  val messageUrl: String = "/eamsmemberweb/message"

  /**
   * 新手引导页
   */
  val noviceGuideUrl: String = "https://www.vendor.example/support/product/meeting/xinshou"

  fun StringBuffer.toText(): String {
    return this.toString()
  }

  @JvmName("toTextOf")
  fun toText(buffer: StringBuffer): String = buffer.toText()

  @JvmName("appendParamTo")
  fun appendParam(buffer: StringBuffer, key: String, value: String): StringBuffer = buffer.appendParam(key, value)

  fun buildUrl(server: String, path: String): StringBuffer {
    return StringBuffer(server).append(path)
  }

  fun StringBuffer.appendParam(key: String, value: String): StringBuffer {
    if (this.contains("?")) {
      this.append("&")
    } else {
      this.append("?")
    }
    return this.append(key).append("=").append(value)
  }

  enum class UiMode : Serializable {
    VIP, ADMIN
  }

  data class Config(
    var url: String? = null
  ) : Serializable {
    var title: String? = null

    var contractStatus = 0

    var uiMode: UiMode? = null

    var showToolbox: Boolean = false

    var showBuyVip: Boolean = false

    var showTitleBar: Boolean = false

    /**
     * Two Configs with the same url are equal even when title, uiMode or the flags differ.
     * hashCode matches this by hashing url alone, and uses 0 when url is null.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Config) return false
      if (url != other.url) return false
      return true
    }

    override fun hashCode(): Int {
      return url?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "Config(url=$url, title=$title, contractStatus=$contractStatus, uiMode=$uiMode, showTitleBar=$showTitleBar)"
    }

  }
}
