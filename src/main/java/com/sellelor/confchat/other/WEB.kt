/*
 * Enumerates the three web targets GUIDE, TOOLBOX and VIP.
 */
package com.sellelor.confchat.other

/**
 * @Description    3个web
 */
enum class WEB {
    GUIDE, TOOLBOX, VIP
}
