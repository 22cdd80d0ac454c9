/*
 * Distinguishes two hand-up types, SOCKET and MESSAGE, as plain enum constants.
 */
package com.sellelor.live.service.voice

enum class HandUpType {
    SOCKET,
    MESSAGE
}
